package com.obralix.coupons.ui.login.model

import android.os.Parcel
import android.os.Parcelable

/** How the login screen shows a message: as an error, or as a confirmation that an email was sent. */
enum class MessageStyle : Parcelable {
    ERROR,
    EMAIL_SENT;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageStyle> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<MessageStyle>(size)
        }
    }
}
