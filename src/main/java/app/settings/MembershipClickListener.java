package app.settings;

import kotlin.jvm.functions.Function0;

import settings.NotLoggedInSettingsItem;

/**
 * The obfuscator's merged link action of the logged-out row: kind 0 is "Buy a membership", any
 * other kind "Activate membership".
 */
public final class MembershipClickListener implements Function0<Object> {
    public final NotLoggedInSettingsItem item;
    public final int kind;

    public MembershipClickListener(NotLoggedInSettingsItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind == 0 ? item.buyMembershipAction.invoke() : item.activateMembershipAction.invoke();
    }
}
