/*
 * Merchant detail row model: merchant id and name, an optional location with its address and
 * distance text, and the total location count with its display text. The constructor rejects a
 * null name through Kotlin's parameter check. Every other reference field may be null; equals
 * compares it null-safely and hashCode counts it as 0. Equality covers all seven fields in order.
 */
package app.offers4;

import d9.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class Detail extends OfferDetailItem {
    public final int merchantId;
    public final String name;
    public final Integer locationId;
    public final String location;
    public final String distance;
    public final int totalLocations;
    public final String totalLocationsText;

    public Detail(int merchantId, String name, Integer locationId, String location, String distance, int totalLocations, String totalLocationsText) {
        // Throws at construction for a null name, so hashCode can fold name in without a null
        // branch.
        Intrinsics.checkNotNullParameter(name, "name");
        this.merchantId = merchantId;
        this.name = name;
        this.locationId = locationId;
        this.location = location;
        this.distance = distance;
        this.totalLocations = totalLocations;
        this.totalLocationsText = totalLocationsText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Detail)) {
            return false;
        }
        Detail detail = (Detail) obj;
        if (this.merchantId != detail.merchantId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, detail.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationId, detail.locationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, detail.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, detail.distance)) {
            return false;
        }
        // The count is a plain int, compared by value.
        if (this.totalLocations != detail.totalLocations) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalLocationsText, detail.totalLocationsText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from merchantId * 31 and folds in name through StringFormatter.addHash before the
        // nullable fields.
        int hash = StringFormatter.addHash(this.name, this.merchantId * 31, 31);
        Integer locationIdValue = this.locationId;
        int hash2 = (hash + (locationIdValue == null ? 0 : locationIdValue.hashCode())) * 31;
        String locationValue = this.location;
        int hash3 = (hash2 + (locationValue == null ? 0 : locationValue.hashCode())) * 31;
        String distanceValue = this.distance;
        // The int count enters the chain directly. For example, with hash3 = 10, a null distance
        // and 3 locations: ((10 + 0) * 31 + 3) * 31 = 9703.
        int hash4 = (((hash3 + (distanceValue == null ? 0 : distanceValue.hashCode())) * 31) + this.totalLocations) * 31;
        String totalLocationsTextValue = this.totalLocationsText;
        // The last field is added without a closing multiply by 31.
        return hash4 + (totalLocationsTextValue != null ? totalLocationsTextValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output lists every field in declaration order.
        StringBuilder sb = new StringBuilder("Detail(merchantId=");
        sb.append(this.merchantId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", totalLocations=");
        sb.append(this.totalLocations);
        sb.append(", totalLocationsText=");
        return StringFormatter.appendAndClose(sb, this.totalLocationsText, ")");
    }
}
