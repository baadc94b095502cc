package app.settings;

import android.view.View;

import settings.ExpiredMembershipSettingsItem;

/**
 * The obfuscator's merged click listener of the expired-membership row: kind 0 is the link
 * (upgrade), any other kind the button (renew).
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final ExpiredMembershipSettingsItem item;
    public final int kind;

    public SettingsClickListener(ExpiredMembershipSettingsItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            item.upgradeAction.invoke();
        } else {
            item.renewAction.invoke();
        }
    }
}
