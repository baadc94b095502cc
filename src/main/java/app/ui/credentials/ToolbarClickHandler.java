/*
 * Handles clicks for ChangeCredentialsFragment. Type 0, set on the toolbar's navigation icon,
 * navigates up through the HomeNavigator; any other type, set on the submit button, calls
 * submitForm.
 */
package app.ui.credentials;

import app.navigation.HomeNavigator;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickHandler implements View.OnClickListener {
    public final int type;
    public final ChangeCredentialsFragment owner;

    public ToolbarClickHandler(ChangeCredentialsFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = ChangeCredentialsFragment.EMPTY_FLAG;
                // The first getValue call on navigationHolder builds the navigator, which then
                // navigates up from the owner fragment.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                ((HomeNavigator) this.owner.navigationHolder.getValue()).navigateUp(this.owner);
                return;
            default:
                int i2 = ChangeCredentialsFragment.EMPTY_FLAG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Submission itself starts with the password and confirm comparison in submitForm.
                this.owner.submitForm();
                return;
        }
    }
}
