/*
 * Groups four optional stores in mutable public fields and gives the group value equality. equals
 * compares the fields pairwise through t6.d_2.b, and hashCode combines their hashes with
 * multiplier 31, taking a null field as 0. Both methods read the current field values on each
 * call.
 */
package storage;

import app.assets.AssetsStore;

public final class StoreRegistry {
    public InAppDataStore inAppStore;
    public PrefsAccountStore impressionStore;
    public InAppStore legacyInAppStore;
    public AssetsStore inAppAssetsStore;


    @Override
    public final int hashCode() {
        InAppDataStore inApp = this.inAppStore;
        // The running hash is ((h1*31 + h2)*31 + h3)*31 + h4. For example, only inAppStore set
        // with hash 1 gives 29791, and only inAppAssetsStore set with hash 5 gives 5.
        int result = (inApp == null ? 0 : inApp.hashCode()) * 31;
        PrefsAccountStore impression = this.impressionStore;
        int result2 = (result + (impression == null ? 0 : impression.hashCode())) * 31;
        InAppStore legacyInAppStore = this.legacyInAppStore;
        int result3 = (result2 + (legacyInAppStore == null ? 0 : legacyInAppStore.hashCode())) * 31;
        AssetsStore inAppAssetsStore = this.inAppAssetsStore;
        return result3 + (inAppAssetsStore != null ? inAppAssetsStore.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StoreRegistry(inAppStore=" + this.inAppStore + ", impressionStore=" + this.impressionStore + ", legacyInAppStore=" + this.legacyInAppStore + ", inAppAssetsStore=" + this.inAppAssetsStore + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StoreRegistry)) {
            return false;
        }
        StoreRegistry other = (StoreRegistry) object;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!t6.d_2.b(this.inAppStore, other.inAppStore)) {
            return false;
        }
        if (!t6.d_2.b(this.impressionStore, other.impressionStore)) {
            return false;
        }
        if (!t6.d_2.b(this.legacyInAppStore, other.legacyInAppStore)) {
            return false;
        }
        if (!t6.d_2.b(this.inAppAssetsStore, other.inAppAssetsStore)) {
            return false;
        }
        return true;
    }
}
