/*
 * Parcelable value object carrying a login message's title, optional body and a MessageStyle
 * between Android components. The constructor requires a non-null title and style, while the body
 * may be null. equals, hashCode and toString all cover the same three fields, so two messages with
 * equal text and the same style compare equal. writeToParcel writes title, body and then the
 * style, and the reader must take them back in that order.
 */
package com.obralix.coupons.ui.login.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class LoginMessageData implements Parcelable {

    /**
     * Android requires this static Parcelable.Creator to rebuild instances from a Parcel; it must
     * read fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<LoginMessageData> CREATOR = new a_2(28);
    public final String title;
    public final String body;
    public final MessageStyle messageStyle;

    public LoginMessageData(String title, String body, MessageStyle messageStyle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(messageStyle, "messageStyle");
        this.title = title;
        // body is not null-checked, so null is a valid value that equals, hashCode and toString
        // all handle.
        this.body = body;
        this.messageStyle = messageStyle;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginMessageData)) {
            return false;
        }
        LoginMessageData loginMessageData = (LoginMessageData) obj;
        return Intrinsics.areEqual(this.title, loginMessageData.title) && Intrinsics.areEqual(this.body, loginMessageData.body) && this.messageStyle == loginMessageData.messageStyle;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over the three fields, with a null body counting as 0,
        // so the style alone differs the hash when title and body match.
        int hashCode = this.title.hashCode() * 31;
        String str = this.body;
        return this.messageStyle.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginMessageData(title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", messageStyle=");
        sb.append(this.messageStyle);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.body);
        // The style serialises itself into the same parcel after the two strings, so a reader must
        // read title, body, then style.
        this.messageStyle.writeToParcel(parcel, i);
    }
}
