/*
 * A field-free view event shared through INSTANCE. Every instance equals every other.
 */
package app.display;

public final class UsedVoucher extends ViewEvent {

    public static final UsedVoucher INSTANCE = new UsedVoucher();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UsedVoucher)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash that agrees with equals.
        return 831311202;
    }

    @Override
    public final String toString() {
        return "UsedVoucher";
    }
}
