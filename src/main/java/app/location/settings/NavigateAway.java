/*
 * An intent to leave the location screen that carries whether the settings were updated. Equality
 * and hash depend only on that flag.
 */
package app.location.settings;

public final class NavigateAway extends LocationIntent {
    public final boolean settingsUpdated;

    public NavigateAway(boolean settingsUpdated) {
        this.settingsUpdated = settingsUpdated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NavigateAway)) {
            return false;
        } else {
            return settingsUpdated == (((NavigateAway) (obj)).settingsUpdated);
        }
    }

    @Override
    public final int hashCode() {
        // 1231 for true and 1237 for false, matching Boolean.hashCode.
        int hash = (settingsUpdated ? (1231) : (1237));
        return hash;
    }

    @Override
    public final String toString() {
        return "NavigateAway(settingsUpdated=" + settingsUpdated + ")";
    }
}
