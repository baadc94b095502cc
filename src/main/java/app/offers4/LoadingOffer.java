/*
 * Stateless loading row: every instance equals every other, hashes to 1231 and prints a fixed
 * string, so any two instances count as the same item.
 */
package app.offers4;

public final class LoadingOffer extends OfferDetailItem {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingOffer)) {
            return false;
        }
        ((LoadingOffer) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 1231;
    }

    @Override
    public final String toString() {
        return "LoadingOffer(extraBottomSpacing=true)";
    }
}
