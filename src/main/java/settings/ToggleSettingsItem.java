/*
 * Settings row with text, an icon resource id, a current on/off state and a one-argument action,
 * with its kind fixed to SignalSource.TOGGLE. The constructor stores the same action in both
 * toggleAction and onToggle. Equality, hashing and toString use toggleAction alongside text, icon
 * and state.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.settings2.BooleanAction;

public final class ToggleSettingsItem implements SettingsItem {
    public final boolean enabled;

    public final int icon;

    public final SignalSource type;

    public final Function1 toggleAction;

    /** The same action, as the row's click listener calls it. */
    public final Function1 onToggle;

    public final String text;

    public ToggleSettingsItem(String str, int i, boolean z, BooleanAction function1) {
        this.text = str;
        this.icon = i;
        this.enabled = z;
        this.toggleAction = function1;
        this.onToggle = function1;
        this.type = SignalSource.TOGGLE;
    }

    @Override
    public SignalSource getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleSettingsItem)) {
            return false;
        }
        ToggleSettingsItem toggleSettingsItem = (ToggleSettingsItem) obj;
        // onToggle always holds the same object as toggleAction, so comparing toggleAction alone
        // covers both fields.
        return Intrinsics.areEqual(this.text, toggleSettingsItem.text) && this.icon == toggleSettingsItem.icon && this.enabled == toggleSettingsItem.enabled && Intrinsics.areEqual(this.toggleAction, toggleSettingsItem.toggleAction);
    }

    @Override
    public int hashCode() {
        // The state adds 1231 when true and 1237 when false, the values Boolean.hashCode uses;
        // with icon 7 and state true, this step gives ((text.hashCode() * 31 + 7) * 31 + 1231) *
        // 31.
        int hashCode = ((this.text.hashCode() * 31 + this.icon) * 31 + (this.enabled ? 1231 : 1237)) * 31;
        return this.toggleAction.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "ToggleSettingsItem(text=" + this.text + ", icon=" + this.icon + ", isEnabled=" + this.enabled + ", toggleAction=" + this.toggleAction + ")";
    }
}
