package app.offers

import android.os.Parcel
import android.os.Parcelable

/** How an offer is redeemed; [value] is the redemption type code the API uses. */
enum class OfferFlag(@JvmField val value: String) : Parcelable {
    INSTORE("INSTORE"),
    CLICKTHRU("CLICKTHRU"),
    PRINT("PRINT"),
    ONLINE("ONLINE");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferFlag> = object : Parcelable.Creator<OfferFlag> {
            override fun createFromParcel(source: Parcel): OfferFlag = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<OfferFlag?> = arrayOfNulls(size)
        }

        /** The flag with the code [value], or null for an unknown code. */
        @JvmStatic
        fun from(value: String?): OfferFlag? = entries.firstOrNull { it.value == value }
    }
}
