/*
 * Forwards each checked change of a toggle row's switch to that row's toggleAction, with the new
 * state.
 */
package app.settings;

import android.widget.CompoundButton;

import app.ui.base.BaseViewHolder;
import settings.ToggleSettingsItem;

/** Hands a toggle row's new switch state to the row's action. */
public final class ToggleChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseViewHolder holder;
    public final ToggleSettingsItem item;

    public ToggleChangeListener(BaseViewHolder holder, ToggleSettingsItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Android calls this on every change of the checked state, including setChecked from code,
        // not only on taps.
        item.toggleAction.invoke(checked);
    }
}
