/*
 * Builds a user-agent style string. The client versions given at construction are joined once into
 * a fixed prefix, and describe() appends whatever the registry holds when it is called. Both parts
 * use the same name/version format, separated by single spaces.
 */
package versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgent {
    public final String userAgent;
    public final VersionRegistry registry;

    public UserAgent(Set clientVersions, VersionRegistry registry) {
        this.userAgent = joinVersions(clientVersions);
        this.registry = registry;
    }

    public final String describe() {
        VersionRegistry registry = this.registry;
        Set versions;
        boolean isEmpty;
        String joined;
        // The unmodifiable set is a live view of the backing set, so checking it for emptiness and
        // joining it both happen while that set's lock is held.
        synchronized (registry.versions) {
            versions = Collections.unmodifiableSet(registry.versions);
            isEmpty = versions.isEmpty();
            joined = joinVersions(versions);
        }
        String selfVersion = this.userAgent;
        // When the registry is empty the prefix is returned alone, with no trailing space.
        if (isEmpty) {
            return selfVersion;
        } else {
            return selfVersion + " " + joined;
        }
    }

    public static String joinVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        // A space follows an entry only if another entry comes after it, so {a/1, b/2} gives "a/1
        // b/2".
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            boolean hasNext = it.hasNext();
            if (hasNext) {
                sb.append(' ');
            }
        }
        String result = sb.toString();
        return result;
    }
}
