/*
 * Settings row with title text, an optional description, an icon resource id, an optional badge
 * and a click action, with its kind fixed to SignalSource.ARROW_ITEM. The constructor's last
 * argument is a mask that can force the optional texts to null. Equality, hashing and toString
 * cover all five data fields and leave out the constant type.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.settings2.ActionLambda;

public final class ArrowItemSettingsItem implements SettingsItem {
    public final Function0 action;

    public final String badge;

    public final String description;

    public final int icon;

    public final SignalSource type;

    public final String text;

    /**
     * Bit 2 of the mask replaces description with null and bit 8 replaces badge, whatever was
     * passed; other bits are ignored, so a mask of 10 clears both and 0 keeps both.
     */
    public ArrowItemSettingsItem(String str, String str2, int i, String str3, ActionLambda function0, int i2) {
        str2 = (i2 & 2) != 0 ? null : str2;
        str3 = (i2 & 8) != 0 ? null : str3;
        this.text = str;
        this.description = str2;
        this.icon = i;
        this.badge = str3;
        this.action = function0;
        this.type = SignalSource.ARROW_ITEM;
    }

    /** The row's title text. */
    public String getTitle() {
        return this.text;
    }

    /** The row's icon drawable. */
    public int getIconRes() {
        return this.icon;
    }

    @Override
    public SignalSource getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ArrowItemSettingsItem)) {
                return false;
            }
            ArrowItemSettingsItem arrowItemSettingsItem = (ArrowItemSettingsItem) obj;
            return Intrinsics.areEqual(this.text, arrowItemSettingsItem.text) && Intrinsics.areEqual(this.description, arrowItemSettingsItem.description) && this.icon == arrowItemSettingsItem.icon && Intrinsics.areEqual(this.badge, arrowItemSettingsItem.badge) && Intrinsics.areEqual(this.action, arrowItemSettingsItem.action);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        String str = this.description;
        // A null description or badge contributes 0, while text and action are dereferenced and
        // must be non-null; with a null description and icon 5, this step gives ((text.hashCode()
        // * 31) * 31 + 5) * 31.
        int m = ((hashCode + (str == null ? 0 : str.hashCode())) * 31 + this.icon) * 31;
        String str2 = this.badge;
        int hashCode2 = (m + (str2 != null ? str2.hashCode() : 0)) * 31;
        return this.action.hashCode() + hashCode2;
    }

    @Override
    public String toString() {
        return "ArrowItemSettingsItem(text=" + this.text + ", description=" + this.description + ", icon=" + this.icon + ", badge=" + this.badge + ", action=" + this.action + ")";
    }
}
