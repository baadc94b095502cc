/*
 * Parcel creator that rebuilds a WarningMessage from two ints and allocates typed arrays of it.
 */
package com.obralix.coupons.ui.common.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import t6.Intrinsics;

public final class WarningMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.h(parcel, "parcel");
        // Reads the two ints in the order they were written, the first into the first constructor
        // argument.
        return new EntertainmentDialogFragment.WarningMessage(parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new EntertainmentDialogFragment.WarningMessage[size];
    }
}
