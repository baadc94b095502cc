/*
 * Parcelable voucher value: an optional Asset, an external flag and three strings. Unlike Asset,
 * any reference field may be null. equals, hashCode and writeToParcel therefore each handle null
 * explicitly. Equality compares all five fields in declaration order and stops at the first
 * mismatch.
 */
package com.obralix.coupons.domain.voucher.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import com.obralix.coupons.domain.offers.model.Asset;


import kotlin.jvm.internal.Intrinsics;

public final class VoucherDetails implements Parcelable {

    public static final Parcelable.Creator<VoucherDetails> CREATOR = new a_2(26);

    public final Asset asset;

    public final boolean external;

    public final String code;

    public final String instructions;

    public final String uri;

    /**
     * No null checks here: asset, code, instructions and uri may each be null.
     */
    public VoucherDetails(Asset asset, boolean external, String code, String instructions, String uri) {
        this.asset = asset;
        this.external = external;
        this.code = code;
        this.instructions = instructions;
        this.uri = uri;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoucherDetails(asset=");
        sb.append(this.asset);
        sb.append(", isExternal=");
        sb.append(this.external);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", instructions=");
        sb.append(this.instructions);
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
        if (!(other instanceof VoucherDetails)) {
            return false;
        }
        VoucherDetails voucherDetails = (VoucherDetails)other;
        Asset asset = voucherDetails.asset;
        if (!Intrinsics.areEqual(this.asset, asset)) {
            return false;
        }
        // Negating both sides leaves a plain inequality test on the two external flags.
        if (!this.external != !voucherDetails.external) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, voucherDetails.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructions, voucherDetails.instructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, voucherDetails.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Asset asset = this.asset;
        // Uses the same 31-based chain as Asset, with 0 for a null field and 1231 or 1237 for true
        // or false, as Boolean.hashCode does. With a null asset and external true, the chain
        // starts at (0 * 31 + 1231) * 31 = 38161.
        int i = ((asset == null ? 0 : asset.hashCode()) * 31 + (this.external ? 1231 : 1237)) * 31;
        String code = this.code;
        int i1 = (i + (code == null ? 0 : code.hashCode())) * 31;
        String instructions = this.instructions;
        int i2 = (i1 + (instructions == null ? 0 : instructions.hashCode())) * 31;
        String uri = this.uri;
        return i2 + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel dst, int flags) {
        Asset asset;
        Intrinsics.checkNotNullParameter(dst, "out");
        asset = this.asset;
        // A presence int precedes the asset: 0 means absent, and 1 means the asset's own two
        // strings follow. The reader uses it to decide whether to read an Asset at all.
        if (asset == null) {
            dst.writeInt(0);
        } else {
            dst.writeInt(1);
            asset.writeToParcel(dst, flags);
        }
        // The flag is written as the int 1 or 0, then the three strings in order. writeString
        // accepts null, so the strings need no presence marker.
        dst.writeInt(this.external ? 1 : 0);
        dst.writeString(this.code);
        dst.writeString(this.instructions);
        dst.writeString(this.uri);
    }
}
