/*
 * Settings row carrying a version text and a no-argument action, with its kind fixed to
 * SignalSource.APP_VERSION. Equality, hashing and toString cover text and action only; type is
 * left out because every instance holds the same value.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.settings2.PayloadLambda;

public final class AppVersionSettingsItem implements SettingsItem {
    public final Function0 action;

    public final SignalSource type;

    public final String text;

    public AppVersionSettingsItem(String str, PayloadLambda function0) {
        this.text = str;
        this.action = function0;
        this.type = SignalSource.APP_VERSION;
    }

    @Override
    public SignalSource getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppVersionSettingsItem)) {
                return false;
            }
            AppVersionSettingsItem appVersionSettingsItem = (AppVersionSettingsItem) obj;
            return Intrinsics.areEqual(this.text, appVersionSettingsItem.text) && Intrinsics.areEqual(this.action, appVersionSettingsItem.action);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, unlike in equals; for the text "ab" the text part is
        // 3105 * 31 = 96255, and the action's hash is added to that.
        return this.action.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AppVersionSettingsItem(text=" + this.text + ", action=" + this.action + ")";
    }
}
