/*
 * Immutable list-item value for a banner. Equality, hash and text form all cover the same four
 * fields, so two banners with equal name, url, merchantId and drawable are interchangeable as keys
 * in sets and maps.
 */
package app.ui.model;

import app.util.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class BannerUi extends ListItem {
    public final int drawable;
    public final Integer merchantId;
    public final String name;
    public final String url;

    /**
     * name is the only parameter checked for null; url and merchantId may be null.
     */
    public BannerUi(String name, int drawable, Integer merchantId, String url) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.url = url;
        this.merchantId = merchantId;
        this.drawable = drawable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BannerUi)) {
            return false;
        }

        BannerUi otherBannerUi = (BannerUi) other;

        if (!Intrinsics.areEqual(this.name, otherBannerUi.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, otherBannerUi.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantId, otherBannerUi.merchantId)) {
            return false;
        }

        return this.drawable == otherBannerUi.drawable;
    }

    public int hashCode() {
        int result = this.name.hashCode() * 31;

        String url = this.url;
        // A null url or merchantId contributes 0. Example: name "a" (hash 97), both nulls and
        // drawable 5 give ((97*31)*31)*31 + 5 = 2889732.
        int urlResult = (result + (url == null ? 0 : url.hashCode())) * 31;

        Integer merchantId = this.merchantId;
        return ((urlResult + (merchantId == null ? 0 : merchantId.hashCode())) * 31) + this.drawable;
    }

    /**
     * drawable and the closing parenthesis are passed to StringFormatter.appendAndBuild instead of
     * being appended here.
     */
    public String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("BannerUi(name=").append(this.name).append(", url=")
                .append(this.url).append(", merchantId=").append(this.merchantId).append(", drawable="),
                this.drawable, ")");
    }
}
