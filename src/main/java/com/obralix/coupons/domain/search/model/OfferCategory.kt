package com.obralix.coupons.domain.search.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The six top-level offer categories, in the order of the explore tiles and of the icon table in
 * `app.offers6.CategorySwitchMapHolder`. [key] is the category name the API sends in an offer's
 * `Categories`; it also goes into analytics as [value].
 */
enum class OfferCategory(val key: String) : Parcelable {
    DINING("Dining"),
    SHOPPING("Shopping"),
    ACTIVITIES("Activities"),
    TRAVEL("Travel"),
    SERVICES("Services"),
    ONLINE("Online");

    val value: String
        get() = key

    /** The category as the listing-sort event reports it. */
    val id: String
        get() = key

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferCategory> = object : Parcelable.Creator<OfferCategory> {
            override fun createFromParcel(source: Parcel): OfferCategory = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<OfferCategory?> = arrayOfNulls(size)
        }

        /** The category whose constant name is [code] (already upper case), or null. */
        @JvmStatic
        fun fromCode(code: String?): OfferCategory? = entries.firstOrNull { it.name == code }

        /** The category for an API category name, matched on [key] or constant name, any case. */
        @JvmStatic
        fun find(name: String?): OfferCategory? = entries.firstOrNull {
            it.key.equals(name, ignoreCase = true) || it.name.equals(name, ignoreCase = true)
        }

        @JvmStatic
        fun categoryFor(name: String?): OfferCategory? = find(name)
    }
}
