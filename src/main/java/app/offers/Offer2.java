/*
 * Immutable record of a single offer with twenty fields: identity and version, texts, dates,
 * savings amounts, discount type, classification, and several lists (categories, redemption types,
 * assets, locations, cuisines, purchase values, terms, tags). equals compares every field in
 * constructor-parameter order and returns at the first difference. hashCode mixes the same fields
 * in the same order with the 31 multiplier, guarding only the nullable ones. toString prints all
 * of them, nesting DiscountType2's own text.
 */
package app.offers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Offer2 {
    public final List<com.obralix.coupons.domain.offers.model.Asset> assets;
    public final List<com.obralix.coupons.domain.search.model.OfferCategory> categories;
    /**
     * Compared by reference with != in equals rather than through equals().
     */
    public final OfferClassification classification;
    public final String conditions;
    public final String description;
    public final DiscountType2 discountType;
    public final Date expiryDate;
    public final int id;
    public final String language;
    public final List locations;
    public final Date lastModified;
    /**
     * Boxed and optional, unlike savingsValue: null is allowed and hashes as 0. equals compares it
     * with Double.equals, which like Double.compare treats NaN as equal to itself.
     */
    public final Double maxSavingsValue;
    public final List offerTerms;
    public final List<OfferFlag> redemptionTypes;
    /**
     * Primitive, so never null. It is compared with Double.compare and hashed from its bit
     * pattern, which keeps the two methods consistent for NaN and signed zero.
     */
    public final double savingsValue;
    public final String summary;
    public final List tags;
    public final List purchaseValue;
    public final List cuisines;
    /**
     * Compared as a plain int alongside id, so two copies of the same offer id with different
     * versionId values are unequal.
     */
    public final int versionId;

    /**
     * categories and purchaseValue must be ArrayList at construction even though they are exposed
     * as List. language, summary and redemptionTypes go through Intrinsics.checkNotNullParameter. hashCode also reads
     * categories, discountType, assets, offerTerms and classification without null checks, so a
     * null in any of them throws NullPointerException when hashing.
     */
    public Offer2(int id, ArrayList categories, String conditions, Date expiryDate, String language, String description, String summary, Date lastModified, double savingsValue, DiscountType2 discountType, int versionId, List redemptionTypes, List assets, List locations, List cuisines, ArrayList purchaseValue, List offerTerms, OfferClassification classification, Double maxSavingsValue, List tags) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(redemptionTypes, "redemptionTypes");
        // Fields are stored as passed. The lists are kept as references, so later changes to a
        // passed list show through this object and alter its hash.
        this.id = id;
        this.categories = categories;
        this.conditions = conditions;
        this.expiryDate = expiryDate;
        this.language = language;
        this.description = description;
        this.summary = summary;
        this.lastModified = lastModified;
        this.savingsValue = savingsValue;
        this.discountType = discountType;
        this.versionId = versionId;
        this.redemptionTypes = redemptionTypes;
        this.assets = assets;
        this.locations = locations;
        this.cuisines = cuisines;
        this.purchaseValue = purchaseValue;
        this.offerTerms = offerTerms;
        this.classification = classification;
        this.maxSavingsValue = maxSavingsValue;
        this.tags = tags;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Offer2)) {
            return false;
        } else {
            Offer2 that = (Offer2)other;
            // id is checked first, so offers with different ids are rejected before any list or
            // date comparison.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.categories, that.categories)) {
                return false;
            } else if (!Intrinsics.areEqual(this.conditions, that.conditions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiryDate, that.expiryDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.language, that.language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.summary, that.summary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastModified, that.lastModified)) {
                return false;
            } else if (Double.compare(this.savingsValue, that.savingsValue) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.discountType, that.discountType)) {
                return false;
            } else if (this.versionId != that.versionId) {
                return false;
            } else if (!Intrinsics.areEqual(this.redemptionTypes, that.redemptionTypes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assets, that.assets)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locations, that.locations)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cuisines, that.cuisines)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purchaseValue, that.purchaseValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerTerms, that.offerTerms)) {
                return false;
            } else if (this.classification != that.classification) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxSavingsValue, that.maxSavingsValue)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tags, that.tags);
            }
        }
    }

    public int hashCode() {
        // Each step folds in one field as (running + fieldHash) * 31, following the equals order.
        // Nullable fields contribute 0 when null.
        int result = this.id * 31;
        result = (this.categories.hashCode() + result) * 31;
        String conditions = this.conditions;
        result = (result + (conditions == null ? 0 : conditions.hashCode())) * 31;
        Date expiryDate = this.expiryDate;
        result = (result + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
        result = (this.language.hashCode() + result) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (this.summary.hashCode() + result) * 31;
        Date lastModified = this.lastModified;
        result = (result + (lastModified == null ? 0 : lastModified.hashCode())) * 31;
        // The 64-bit pattern of savingsValue is folded to 32 bits by xoring its high half onto its
        // low half, as Double.hashCode does.
        long savingsBits = Double.doubleToLongBits(this.savingsValue);
        // Three steps in one expression. With r as the running value, it computes r1 = (r +
        // savingsHash) * 31, then r2 = (r1 + discountType.hashCode()) * 31, then (r2 + versionId)
        // * 31. discountType must be non-null here.
        result = ((this.discountType.hashCode() + (result + (int)(savingsBits ^ savingsBits >>> 32)) * 31) * 31 + this.versionId) * 31;
        result = (this.redemptionTypes.hashCode() + result) * 31;
        result = (this.assets.hashCode() + result) * 31;
        List locations = this.locations;
        result = (result + (locations == null ? 0 : locations.hashCode())) * 31;
        List cuisines = this.cuisines;
        result = (result + (cuisines == null ? 0 : cuisines.hashCode())) * 31;
        List purchaseValue = this.purchaseValue;
        result = (result + (purchaseValue == null ? 0 : purchaseValue.hashCode())) * 31;
        result = (this.offerTerms.hashCode() + result) * 31;
        result = (this.classification.hashCode() + result) * 31;
        Double maxSavingsValue = this.maxSavingsValue;
        // Double.hashCode folds the bits the same way as for savingsValue above, so equal boxed
        // values hash equally.
        result = (result + (maxSavingsValue == null ? 0 : maxSavingsValue.hashCode())) * 31;
        List tags = this.tags;
        return result + (tags == null ? 0 : tags.hashCode());
    }

    public String toString() {
        // Output is long: nested values use their own toString and lists print each element, so an
        // offer with many assets or locations yields a large string.
        StringBuilder builder = new StringBuilder("Offer(id=");
        builder.append(this.id);
        builder.append(", categories=");
        builder.append(this.categories);
        builder.append(", conditions=");
        builder.append(this.conditions);
        builder.append(", expiryDate=");
        builder.append(this.expiryDate);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", lastModified=");
        builder.append(this.lastModified);
        builder.append(", savingsValue=");
        builder.append(this.savingsValue);
        builder.append(", discountType=");
        builder.append(this.discountType);
        builder.append(", versionId=");
        builder.append(this.versionId);
        builder.append(", redemptionTypes=");
        builder.append(this.redemptionTypes);
        builder.append(", assets=");
        builder.append(this.assets);
        builder.append(", locations=");
        builder.append(this.locations);
        builder.append(", cuisines=");
        builder.append(this.cuisines);
        builder.append(", purchaseValue=");
        builder.append(this.purchaseValue);
        builder.append(", offerTerms=");
        builder.append(this.offerTerms);
        builder.append(", classification=");
        builder.append(this.classification);
        builder.append(", maxSavingsValue=");
        builder.append(this.maxSavingsValue);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(")");
        return builder.toString();
    }
}
