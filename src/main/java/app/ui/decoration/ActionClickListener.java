/*
 * Click listener that runs a stored no-argument Kotlin function when a view is tapped. The kind
 * value selects a branch, but every branch checks that the function is non-null and invokes it.
 */
package app.ui.decoration;

import kotlin.jvm.functions.Function0;

import android.view.View;

import app.help.HelpCenterFragment;
import app.ui.list.ProfileItemHolder;

import com.obralix.coupons.ui.common.view.ErrorView;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ActionClickListener(int i, Function0 p0) {
        this.kind = i;
        action = p0;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 are labelled primary and secondary button actions, 2 a click action, and
        // any other value a general action. All four branches run the same steps, so kind does not
        // change behaviour.
        switch(this.kind) {
            case 0:
            {
                Function0 $primaryButtonAction = this.action;
                int noFlags = ErrorView.NO_FLAGS;
                // The constructor accepts a null action, so a missing action only surfaces here,
                // as a thrown exception at click time.
                Intrinsics.checkNotNullParameter($primaryButtonAction, "$primaryButtonAction");
                $primaryButtonAction.invoke();
                return;
            }
            case 1:
            {
                Function0 $secondaryButtonAction = this.action;
                int noFlags = ErrorView.NO_FLAGS;
                Intrinsics.checkNotNullParameter($secondaryButtonAction, "$secondaryButtonAction");
                $secondaryButtonAction.invoke();
                return;
            }
            case 2:
            {
                Function0 $clickAction = this.action;
                int defaultType = ProfileItemHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter($clickAction, "$clickAction");
                $clickAction.invoke();
                return;
            }
            default:
            {
                Function0 $action = this.action;
                int requestCode = HelpCenterFragment.requestCode;
                Intrinsics.checkNotNullParameter($action, "$action");
                $action.invoke();
                return;
            }
        }
    }
}
