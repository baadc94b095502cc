/*
 * Rebuilds an Asset, VoucherDetails or LoginMessageData from a Parcel, chosen by the id given at
 * construction, and makes typed arrays of the same class. Ids other than 22 and 26 give
 * LoginMessageData.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.obralix.coupons.domain.offers.model.Asset;
import com.obralix.coupons.domain.voucher.model.VoucherDetails;
import com.obralix.coupons.ui.login.model.LoginMessageData;
import com.obralix.coupons.ui.login.model.MessageStyle;

/**
 * The Parcelable creators of the app's models, one per id. Each reads the fields in the order the
 * model's writeToParcel writes them.
 */
public final class a_2 implements Parcelable.Creator {
    public final int id;

    public a_2(int id) {
        this.id = id;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (id) {
            case 22:
                // Java evaluates arguments left to right, so the two strings are read in the order
                // the constructor takes them.
                return new Asset(source.readString(), source.readString());
            case 26:
                // A leading int marks whether the nested asset is present: 0 gives null and reads
                // no strings, and any other value reads its two strings. The boolean after it is
                // stored as an int, where nonzero means true.
                Asset asset = source.readInt() == 0 ? null : new Asset(source.readString(), source.readString());
                return new VoucherDetails(asset, source.readInt() != 0, source.readString(), source.readString(), source.readString());
            default:
                // The style is stored by its enum name; an unknown name makes valueOf throw
                // IllegalArgumentException.
                return new LoginMessageData(source.readString(), source.readString(), MessageStyle.valueOf(source.readString()));
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (id) {
            case 22:
                return new Asset[size];
            case 26:
                return new VoucherDetails[size];
            default:
                return new LoginMessageData[size];
        }
    }
}
