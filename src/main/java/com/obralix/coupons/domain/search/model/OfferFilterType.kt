package com.obralix.coupons.domain.search.model

import android.os.Parcel
import android.os.Parcelable

/** The kinds of sub-category an offer search can be filtered by. */
enum class OfferFilterType : Parcelable {
    // In the order the filter screens' ordinal switches expect (cuisine row first, then category).
    CUISINE,
    CATEGORY,
    REDEMPTION,
    DISCOUNT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferFilterType> = object : Parcelable.Creator<OfferFilterType> {
            override fun createFromParcel(source: Parcel): OfferFilterType = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<OfferFilterType?> = arrayOfNulls(size)
        }
    }
}
