/*
 * Merchant aggregate made of one MerchantDetail2, lists of locations and offers, and a saved flag.
 * copy builds a new instance from an existing one with selected values replaced. equals, hashCode
 * and toString cover all four fields.
 */
package app.offers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Merchant2 {
    public final MerchantDetail2 detail;
    public final List<Location2> locations;
    public final List<Offer2> offers;
    /**
     * This is the only non-final field. Because equals and hashCode include it, changing it on an
     * instance held in a hash-based set or map leaves that instance filed under its old hash.
     */
    public boolean isSaved;

    public Merchant2(MerchantDetail2 detail, List locations, List offers, boolean isSaved) {
        this.detail = detail;
        this.locations = locations;
        this.offers = offers;
        this.isSaved = isSaved;
    }

    // Copies the merchant; bits of mask select which values are taken from val (2: locations, 4: offers, 8: isSaved).
    public static Merchant2 copy(Merchant2 val, List locations, ArrayList offers, boolean isSaved, int mask) {
        // Example: mask 6 takes locations and offers from val and isSaved from the argument, so
        // copy(m, null, null, true, 6) is m marked as saved. detail always comes from val,
        // whatever mask holds.
        List offerList = offers;
        MerchantDetail2 detail = val.detail;
        if ((mask & 2) != 0) {
            locations = val.locations;
        }

        if ((mask & 4) != 0) {
            offerList = val.offers;
        }

        boolean saved = (mask & 8) != 0 ? val.isSaved : isSaved;
        // offers must end up non-null and is checked here; locations is passed through unchecked
        // and may be null.
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(offerList, "offers");
        return new Merchant2(detail, locations, offerList, saved);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Merchant2)) {
            return false;
        } else {
            Merchant2 that = (Merchant2)other;
            if (!Intrinsics.areEqual(this.detail, that.detail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locations, that.locations)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offers, that.offers)) {
                return false;
            } else {
                return this.isSaved == that.isSaved;
            }
        }
    }

    public int hashCode() {
        int detailHash = this.detail.hashCode() * 31;
        int locationsHash;
        // locations is the one list allowed to be null here. detail and offers are hashed directly
        // and must be non-null.
        if (this.locations == null) {
            locationsHash = 0;
        } else {
            locationsHash = this.locations.hashCode();
        }

        return (((detailHash + locationsHash) * 31 + this.offers.hashCode()) * 31 + (this.isSaved ? 1231 : 1237));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Merchant(detail=");
        builder.append(this.detail);
        builder.append(", locations=");
        builder.append(this.locations);
        builder.append(", offers=");
        builder.append(this.offers);
        builder.append(", isSaved=");
        builder.append(this.isSaved);
        builder.append(")");
        return builder.toString();
    }
}
