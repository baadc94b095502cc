/*
 * Immutable description of an offers request: whether to force a network fetch, an optional search
 * term, category and merchant id, a required sort, and a filter flag. The mask constructor fills
 * in defaults and forwards to the full constructor. copy rebuilds a request with only
 * forceFromNetwork replaced. equals and hashCode cover all six fields.
 */
package app.offers;

import com.obralix.coupons.domain.search.model.OfferCategory;
import kotlin.jvm.internal.Intrinsics;

public final class OffersRequest {
    public final boolean filterResults;
    public final boolean forceFromNetwork;
    public final Integer merchantId;
    public final OfferCategory offerCategory;
    public final MeasureType offerSort;
    public final String searchTerm;

    // Bits of mask mark arguments replaced by defaults; bit 0x20 itself gives filterResults.
    public OffersRequest(boolean forceFromNetwork, String searchTerm, OfferCategory offerCategory, Integer merchantId, MeasureType offerSort, int mask) {
        // Defaults are false, null, null, null and MeasureType.DISTANCE. Example: mask 0x30 keeps
        // the first four arguments, forces offerSort to DISTANCE even if null was passed, and sets
        // filterResults true. Mask 0 passes everything through with filterResults false.
        this((mask & 1) != 0 ? false : forceFromNetwork, (mask & 2) != 0 ? null : searchTerm, (mask & 4) != 0 ? null : offerCategory, (mask & 8) != 0 ? null : merchantId, (mask & 16) != 0 ? MeasureType.DISTANCE : offerSort, (mask & 32) != 0);
    }

    public OffersRequest(boolean forceFromNetwork, String searchTerm, OfferCategory offerCategory, Integer merchantId, MeasureType offerSort, boolean filterResults) {
        // offerSort is the one required field; every other reference may be null and hashes as 0.
        Intrinsics.checkNotNullParameter(offerSort, "offerSort");
        this.forceFromNetwork = forceFromNetwork;
        this.searchTerm = searchTerm;
        this.offerCategory = offerCategory;
        this.merchantId = merchantId;
        this.offerSort = offerSort;
        this.filterResults = filterResults;
    }

    /**
     * Keeps searchTerm, offerCategory, merchantId, offerSort and filterResults from request and
     * replaces only forceFromNetwork. It returns a new instance and leaves request unchanged.
     */
    public static OffersRequest copy(OffersRequest request, boolean forceFromNetwork) {
        String searchTerm = request.searchTerm;
        OfferCategory offerCategory = request.offerCategory;
        Integer merchantId = request.merchantId;
        MeasureType offerSort = request.offerSort;
        boolean filterResults = request.filterResults;
        Intrinsics.checkNotNullParameter(offerSort, "offerSort");
        return new OffersRequest(forceFromNetwork, searchTerm, offerCategory, merchantId, offerSort, filterResults);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OffersRequest)) {
            return false;
        } else {
            OffersRequest that = (OffersRequest) other;
            if (this.forceFromNetwork != that.forceFromNetwork) {
                return false;
            } else if (!Intrinsics.areEqual(this.searchTerm, that.searchTerm)) {
                return false;
            } else if (this.offerCategory != that.offerCategory) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchantId, that.merchantId)) {
                return false;
            } else if (this.offerSort != that.offerSort) {
                return false;
            } else {
                return this.filterResults == that.filterResults;
            }
        }
    }

    public int hashCode() {
        // Starts from 1231 or 1237 for forceFromNetwork, so two requests differing only in that
        // flag hash differently as well as being unequal.
        int result = (this.forceFromNetwork ? 1231 : 1237) * 31;
        String searchTerm = this.searchTerm;
        result = (result + (searchTerm == null ? 0 : searchTerm.hashCode())) * 31;
        OfferCategory offerCategory = this.offerCategory;
        result = (result + (offerCategory == null ? 0 : offerCategory.hashCode())) * 31;
        Integer merchantId = this.merchantId;
        result = (result + (merchantId == null ? 0 : merchantId.hashCode())) * 31;
        // offerSort is hashed without a guard, which the constructor's non-null check makes
        // possible.
        return (this.offerSort.hashCode() + result) * 31 + (this.filterResults ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OffersRequest(forceFromNetwork=");
        builder.append(this.forceFromNetwork);
        builder.append(", searchTerm=");
        builder.append(this.searchTerm);
        builder.append(", offerCategory=");
        builder.append(this.offerCategory);
        builder.append(", merchantId=");
        builder.append(this.merchantId);
        builder.append(", offerSort=");
        builder.append(this.offerSort);
        builder.append(", filterResults=");
        builder.append(this.filterResults);
        builder.append(")");
        return builder.toString();
    }
}
