/*
 * A value holder for a search category banner: the category, a name, an optional url and a
 * merchantId that is always null. equals compares all four fields, with the category compared by
 * reference. hashCode folds them in the order category, name, url, merchantId with factor 31, so
 * name and category must be non-null. A null url or merchantId contributes 0.
 */
package app.search2;

import com.obralix.coupons.domain.search.model.OfferCategory;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryBanner {
    public final OfferCategory category;
    public final String name;
    public final Integer merchantId = null;
    public final String url;

    public CategoryBanner(OfferCategory offerCategory, String str, String str2) {
        this.category = offerCategory;
        this.name = str;
        this.url = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryBanner)) {
            return false;
        }
        CategoryBanner categoryBanner = (CategoryBanner) obj;
        return this.category == categoryBanner.category && Intrinsics.areEqual(this.name, categoryBanner.name) && Intrinsics.areEqual(this.url, categoryBanner.url) && Intrinsics.areEqual(this.merchantId, categoryBanner.merchantId);
    }

    public final int hashCode() {
        int h = (this.name.hashCode() + this.category.hashCode() * 31) * 31;
        String str = this.url;
        int hashCode = (h + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.merchantId;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "CategoryBanner(category=" + this.category + ", name=" + this.name + ", url=" + this.url + ", merchantId=" + this.merchantId + ")";
    }
}
