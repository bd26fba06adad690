/*
 * Rebuilds PurchaseInfo objects from a Parcel and sizes arrays for them. The raw Creator overrides
 * return Object and forward to the typed helpers fromParcel and createArray.
 */
package lorlario.videoconvertor.In_app_billing;

import android.os.Parcel;
import android.os.Parcelable;

final class PurchaseInfoCreator
        implements Parcelable.Creator {
    public PurchaseInfo fromParcel(Parcel parcel) {
        return new PurchaseInfo(parcel);
    }

    public PurchaseInfo[] createArray(int i) {
        return new PurchaseInfo[i];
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
