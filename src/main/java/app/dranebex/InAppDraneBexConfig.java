/*
 * A value type with no fields, so every instance equals every other instance of the class, and
 * hashCode returns the constant 4 to stay consistent with that.
 */
package app.dranebex;

// parallelDownloads is fixed at 4
public final class InAppDraneBexConfig {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppDraneBexConfig)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return 4;
    }

    public final String toString() {
        return "InAppDraneBexConfig(parallelDownloads=4)";
    }
}
