/*
 * Parcelable creator for TransactionDetails. The raw Creator overrides return Object and delegate
 * to fromParcel, which calls the TransactionDetails Parcel constructor, and to createArray, which
 * returns a typed array of nulls of the requested size.
 */
package lorlario.videoconvertor.In_app_billing;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailsCreator
        implements Parcelable.Creator {
    public TransactionDetails fromParcel(Parcel parcel) {
        return new TransactionDetails(parcel);
    }

    public TransactionDetails[] createArray(int i) {
        return new TransactionDetails[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }
}
