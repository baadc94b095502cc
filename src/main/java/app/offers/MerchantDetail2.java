/*
 * Immutable description of a merchant: id, name, language, logo, asset list, short copy, website
 * and tags. equals checks the eight fields one by one, starting with the int id. hashCode mixes
 * them in the same order with the 31 multiplier, and toString prints them all.
 */
package app.offers;

import com.obralix.coupons.domain.offers.model.Asset;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MerchantDetail2 {
    public final List<Asset> assets;
    public final int id;
    public final String language;
    public final Asset logoAsset;
    public final String name;
    public final String stubCopy;
    /**
     * Raw List with no element type. Equality and hashing go through List.equals and
     * List.hashCode, so element order matters.
     */
    public final List tags;
    public final String websiteUri;

    public MerchantDetail2(int id, String name, String language, Asset logoAsset, List assets, String stubCopy, String websiteUri, List tags) {
        // Only name and language are rejected when null. logoAsset, stubCopy, websiteUri and tags
        // may be null and hash as 0.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(language, "language");
        this.id = id;
        this.name = name;
        this.language = language;
        this.logoAsset = logoAsset;
        this.assets = assets;
        this.stubCopy = stubCopy;
        this.websiteUri = websiteUri;
        this.tags = tags;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MerchantDetail2)) {
            return false;
        } else {
            MerchantDetail2 that = (MerchantDetail2)other;
            // Comparison stops at the first differing field. areEqual compares the lists element
            // by element in order, and two null optional fields count as equal.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.language, that.language)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logoAsset, that.logoAsset)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assets, that.assets)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stubCopy, that.stubCopy)) {
                return false;
            } else if (!Intrinsics.areEqual(this.websiteUri, that.websiteUri)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tags, that.tags);
            }
        }
    }

    public int hashCode() {
        // For id 1 the chain starts at 31, then adds name.hashCode() and multiplies by 31 again,
        // and so on through tags, whose hash is added last without a final multiplication.
        int result = this.id * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.language.hashCode() + result) * 31;
        Asset logoAsset = this.logoAsset;
        result = (result + (logoAsset == null ? 0 : logoAsset.hashCode())) * 31;
        // assets must be non-null for hashing: unlike the optional fields it has no null guard,
        // and calling hashCode on a null list throws NullPointerException.
        result = (this.assets.hashCode() + result) * 31;
        String stubCopy = this.stubCopy;
        result = (result + (stubCopy == null ? 0 : stubCopy.hashCode())) * 31;
        String websiteUri = this.websiteUri;
        result = (result + (websiteUri == null ? 0 : websiteUri.hashCode())) * 31;
        List tags = this.tags;
        return result + (tags == null ? 0 : tags.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MerchantDetail(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", logoAsset=");
        builder.append(this.logoAsset);
        builder.append(", assets=");
        builder.append(this.assets);
        builder.append(", stubCopy=");
        builder.append(this.stubCopy);
        builder.append(", websiteUri=");
        builder.append(this.websiteUri);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(")");
        return builder.toString();
    }
}
