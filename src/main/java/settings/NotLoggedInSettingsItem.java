/*
 * Settings row holding login, buy-membership and activate-membership actions, with its kind fixed
 * to SignalSource.NOT_LOGGED_IN. Equality and hashing use the three actions in that order and skip
 * the constant type. All three actions must be non-null for hashCode to work.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.settings2.ActionLambda;

public final class NotLoggedInSettingsItem implements SettingsItem {
    public final Function0 activateMembershipAction;

    public final Function0 buyMembershipAction;

    public final Function0 loginAction;

    public final SignalSource type;

    public NotLoggedInSettingsItem(ActionLambda function0, ActionLambda function02, ActionLambda function03) {
        this.loginAction = function0;
        this.buyMembershipAction = function02;
        this.activateMembershipAction = function03;
        this.type = SignalSource.NOT_LOGGED_IN;
    }

    @Override
    public SignalSource getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NotLoggedInSettingsItem)) {
                return false;
            }
            NotLoggedInSettingsItem notLoggedInSettingsItem = (NotLoggedInSettingsItem) obj;
            // Rows match only when all three actions match in their own slots, so the same actions
            // assigned to different slots compare unequal.
            return Intrinsics.areEqual(this.loginAction, notLoggedInSettingsItem.loginAction) && Intrinsics.areEqual(this.buyMembershipAction, notLoggedInSettingsItem.buyMembershipAction) && Intrinsics.areEqual(this.activateMembershipAction, notLoggedInSettingsItem.activateMembershipAction);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the hashes as (login * 31 + buy) * 31 + activate; for example, hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        return this.activateMembershipAction.hashCode() + ((this.buyMembershipAction.hashCode() + (this.loginAction.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "NotLoggedInSettingsItem(loginAction=" + this.loginAction + ", buyMembershipAction=" + this.buyMembershipAction + ", activateMembershipAction=" + this.activateMembershipAction + ")";
    }
}
