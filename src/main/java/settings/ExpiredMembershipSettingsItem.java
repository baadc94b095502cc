package settings;

import functions.Action;

import app.settings2.ActionLambda;

/**
 * Has no equals or hashCode, so two items are equal only when they are the same instance.
 */
public final class ExpiredMembershipSettingsItem implements SettingsItem {
    public final Action renewAction;

    public final SignalSource type;

    public final Action upgradeAction;

    public ExpiredMembershipSettingsItem(ActionLambda function0, ActionLambda function02) {
        this.renewAction = function0;
        this.upgradeAction = function02;
        this.type = SignalSource.EXPIRED_MEMBERSHIP;
    }

    @Override
    public SignalSource getType() {
        return this.type;
    }
}
