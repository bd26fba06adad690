/*
 * Parcelable creator for SkuDetails. createFromParcel forwards to fromParcel, which passes the
 * whole Parcel to the SkuDetails Parcel constructor, and newArray forwards to createArray.
 */
package lorlario.videoconvertor.In_app_billing;

import android.os.Parcel;
import android.os.Parcelable;

final class SkuDetailsCreator
        implements Parcelable.Creator {
    public SkuDetails fromParcel(Parcel parcel) {
        return new SkuDetails(parcel);
    }

    public SkuDetails[] createArray(int i) {
        return new SkuDetails[i];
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
