/*
 * Zero-argument callback that hides the soft keyboard for one text field. SearchFragment attaches
 * it, with mode 0, to the search field's editor-action listener. Mode chooses among nested switch
 * branches, but each of the four branches makes the same null check and hideKeyboard call, so the
 * outcome does not depend on mode.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ViewUtils;

import com.google.android.material.textfield.TextInputEditText;

public final class ClearFocusAction extends Lambda implements Function0 {

    public final int mode;
    public final TextInputEditText textField;

    public ClearFocusAction(TextInputEditText textField, int mode) {
        super(0);
        this.mode = mode;
        this.textField = textField;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        TextInputEditText field = this.textField;
        int mode = this.mode;
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
                        // The check throws if the field is null, before the keyboard call.
                        Intrinsics.checkNotNullExpressionValue(field, "$this_apply");
                        ViewUtils.hideKeyboard(field);
                        break;
                    default:
                        Intrinsics.checkNotNullExpressionValue(field, "$this_apply");
                        ViewUtils.hideKeyboard(field);
                        break;
                }
                // Every branch returns Unit, because Function0 requires a value.
                return result;
            default:
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullExpressionValue(field, "$this_apply");
                        ViewUtils.hideKeyboard(field);
                        break;
                    default:
                        Intrinsics.checkNotNullExpressionValue(field, "$this_apply");
                        ViewUtils.hideKeyboard(field);
                        break;
                }
                return result;
        }
    }
}
