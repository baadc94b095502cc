/*
 * Settings row holding a renew action and an upgrade action, with its kind fixed to
 * SignalSource.EXPIRED_MEMBERSHIP. It overrides neither equals nor hashCode, so two rows match
 * only when they are the same object.
 */
package settings;

import kotlin.jvm.functions.Function0;

import app.settings2.ActionLambda;

public final class ExpiredMembershipSettingsItem implements SettingsItem {
    public final Function0 renewAction;

    public final SignalSource type;

    public final Function0 upgradeAction;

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
