/*
 * Settings row holding only an action, with its kind fixed to SignalSource.LOGOUT.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.settings2.ActionLambda;

public final class LogoutSettingsItem implements SettingsItem {
    public final Function0 action;

    public final SignalSource type;

    public LogoutSettingsItem(ActionLambda function0) {
        this.action = function0;
        this.type = SignalSource.LOGOUT;
    }

    @Override
    public SignalSource getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two rows are equal exactly when their actions are equal; type is not compared
            // because it never varies.
            return (obj instanceof LogoutSettingsItem) && Intrinsics.areEqual(this.action, ((LogoutSettingsItem) obj).action);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The action must be non-null, because its hash is the row's whole hash.
        return this.action.hashCode();
    }

    @Override
    public String toString() {
        return "LogoutSettingsItem(action=" + this.action + ")";
    }
}
