/*
 * Carries one store product's id, title, description and price text as a Parcelable, so it can be
 * passed in an Intent or Bundle.
 */
package lorlario.videoconvertor.In_app_billing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product offered in the store.
 */
public class SkuDetails implements Parcelable {
    public static final Creator CREATOR = new SkuDetailsCreator();
    public String productId;
    public String title;
    public String description;
    public String priceText;

    public SkuDetails() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SkuDetails(Parcel parcel) {
        productId = parcel.readString();
        title = parcel.readString();
        description = parcel.readString();
        priceText = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel strings are read back by position, so any field added or reordered here needs the
        // same change in the Parcel constructor, or every later field lands in the wrong member.
        parcel.writeString(productId);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(priceText);
    }
}
