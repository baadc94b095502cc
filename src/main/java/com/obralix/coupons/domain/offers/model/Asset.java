/*
 * Immutable value pairing two non-null strings, a type and a uri, that can travel through a
 * Parcel. Equality, hash code and string form all derive from both fields.
 */
package com.obralix.coupons.domain.offers.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;


import kotlin.jvm.internal.Intrinsics;

public final class Asset implements Parcelable {

    public static final Parcelable.Creator<Asset> CREATOR = new a_2(22);

    public final String type;

    public final String uri;

    public Asset(String type, String uri) {
        // Passing null for either argument throws here, which is why hashCode can call hashCode on
        // both fields without null checks.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.type = type;
        this.uri = uri;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Asset(type=");
        sb.append(this.type);
        sb.append(", uri=");
        return sb.append(this.uri).append(")").toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Asset)) {
            return false;
        }
        Asset asset = (Asset)other;
        String type = asset.type;
        if (!Intrinsics.areEqual(this.type, type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, asset.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as type.hashCode() * 31 + uri.hashCode(). For example, field hashes
        // 2 and 5 give 2 * 31 + 5 = 67.
        int i = this.type.hashCode() * 31;
        return this.uri.hashCode() + i;
    }

    @Override
    public final void writeToParcel(Parcel dst, int flags) {
        Intrinsics.checkNotNullParameter(dst, "out");
        // Type is written before uri, and the reading side must take them in that same order.
        dst.writeString(this.type);
        dst.writeString(this.uri);
    }
}
