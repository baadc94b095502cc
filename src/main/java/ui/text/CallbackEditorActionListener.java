/*
 * Editor action listener that runs a callback when the chosen IME action fires or Enter is
 * pressed. It reports the event as handled only when the callback ran.
 */
package ui.text;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackEditorActionListener implements TextView.OnEditorActionListener {
    public final int actionId;
    public final Function0 callback;

    public CallbackEditorActionListener(int actionId, @NonNull Function0 callback) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The parameter actionId shadows the field, so the configured action is read through this
        // and compared against the incoming one.
        int i = this.actionId;
        boolean handled = true;
        // The configured IME action or an Enter key press (ACTION_DOWN, KEYCODE_ENTER) triggers the callback
        if (actionId == i || (event != null && event.getAction() == 0 && event.getKeyCode() == 66)) {
            callback.invoke();
        } else {
            handled = false;
        }
        // Returning true consumes the action; returning false lets the TextView go on with its
        // default handling.
        return handled;
    }
}
