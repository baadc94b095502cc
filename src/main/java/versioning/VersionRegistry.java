/*
 * Keeps a set of versions, guarded by locking the set itself, alongside a shared static instance
 * slot.
 */
package versioning;

import tls.F_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    public final HashSet versions;

    // 1 keeps insertion order, any other value uses a plain hash set
    public VersionRegistry(int i) {
        switch (i) {
            case 1:
                this.versions = new LinkedHashSet();
                break;
            default:
                this.versions = new HashSet();
        }
    }

    public final synchronized void unregister(F_2 route) {
        synchronized (this.versions) {
            this.versions.remove(route);
        }
    }

    public final Set getVersions() {
        synchronized (this.versions) {
            // Returns a live read-only view rather than a copy; callers that iterate it need the
            // same lock, as UserAgent.describe holds.
            return Collections.unmodifiableSet(this.versions);
        }
    }
}
