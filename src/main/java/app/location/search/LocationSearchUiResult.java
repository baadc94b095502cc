/*
 * Immutable value for one location search row: a history flag, a title, a subtitle and a required
 * GeoPoint. equals compares all four fields, hashCode mixes all four, and toString lists them.
 */
package app.location.search;

import strings.StringFormatter;

import app.geo.GeoPoint;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSearchUiResult {
    public final boolean isHistoryItem;
    public final String title;
    public final String subTitle;
    public final GeoPoint locationInfo;

    public LocationSearchUiResult(boolean isHistoryItem, String title, String subTitle, GeoPoint locationInfo) {
        // Only locationInfo is checked here, so title and subTitle may be null; equals handles
        // null for them through areEqual.
        Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
        this.isHistoryItem = isHistoryItem;
        this.title = title;
        this.subTitle = subTitle;
        this.locationInfo = locationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSearchUiResult)) {
            return false;
        }
        LocationSearchUiResult other = (LocationSearchUiResult) obj;
        if (this.isHistoryItem != other.isHistoryItem) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, other.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationInfo, other.locationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the Boolean.hashCode constants, then passes the running value
        // through hashStep for title and then subTitle; locationInfo's hash is added last, with no
        // further multiply.
        int iH = (this.isHistoryItem ? 1231 : 1237) * 31;
        int titleHash = StringFormatter.hashStep(this.title, iH, 31);
        int subTitleHash = StringFormatter.hashStep(this.subTitle, titleHash, 31);
        return this.locationInfo.hashCode() + subTitleHash;
    }

    @Override
    public final String toString() {
        return "LocationSearchUiResult(isHistoryItem=" + this.isHistoryItem + ", title=" + this.title + ", subTitle=" + this.subTitle + ", locationInfo=" + this.locationInfo + ")";
    }
}
