/*
 * Banner row model holding an optional icon URL, a list of banner images and initials. All three
 * fields take part in equals. hashCode counts a null icon as 0 but calls hashCode on bannerImages
 * and initials directly, so it throws NullPointerException if either is null.
 */
package app.offers4;

import java.util.ArrayList;
import java.util.List;

import d9.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class Banner extends OfferDetailItem {
    public final String icon;
    public final List bannerImages;
    public final String initials;

    public Banner(String icon, String initials, ArrayList bannerImages) {
        this.icon = icon;
        this.bannerImages = bannerImages;
        this.initials = initials;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Banner)) {
            return false;
        }
        Banner banner = (Banner) obj;
        if (!Intrinsics.areEqual(this.icon, banner.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerImages, banner.bannerImages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, banner.initials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String iconValue = this.icon;
        // For example, a null icon, an empty list (hash 1) and initials "A" (hash 65) give (0 * 31
        // + 1) * 31 + 65 = 96.
        return this.initials.hashCode() + ((this.bannerImages.hashCode() + ((iconValue == null ? 0 : iconValue.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Banner(icon=");
        sb.append(this.icon);
        sb.append(", bannerImages=");
        sb.append(this.bannerImages);
        sb.append(", initials=");
        return StringFormatter.appendAndClose(sb, this.initials, ")");
    }
}
