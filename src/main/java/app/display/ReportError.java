/*
 * A field-free view event reached through INSTANCE. Every instance equals every other.
 */
package app.display;

public final class ReportError extends ViewEvent {

    public static final ReportError INSTANCE = new ReportError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReportError)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash that agrees with equals for every instance.
        return -1148092827;
    }

    @Override
    public final String toString() {
        return "ReportError";
    }
}
