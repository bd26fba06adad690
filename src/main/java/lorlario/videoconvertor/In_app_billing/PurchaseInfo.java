/*
 * Holds one store purchase record as four strings, built either from the store's JSON purchase
 * data or from a Parcel. CREATOR, a PurchaseInfoCreator, is what Android uses to rebuild instances
 * from a Parcel.
 */
package lorlario.videoconvertor.In_app_billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it.
 */
public class PurchaseInfo implements Parcelable {
    public static final Creator CREATOR = new PurchaseInfoCreator();
    public String productId;
    public String orderId;
    public String purchaseToken;
    public String purchaseTime;

    public PurchaseInfo() {
    }

    /**
     * Reads the store's purchase data (JSON).
     */
    public PurchaseInfo(String purchaseData) throws JSONException {
        // The JSONObject constructor and each getString throw JSONException on malformed text or a
        // missing key, so a record lacking any of the four fields fails construction instead of
        // leaving a field null.
        JSONObject data = new JSONObject(purchaseData);
        productId = data.getString("productId");
        orderId = data.getString("orderId");
        purchaseToken = data.getString("purchaseToken");
        purchaseTime = data.getString("purchaseTime");
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PurchaseInfo(Parcel parcel) {
        productId = parcel.readString();
        orderId = parcel.readString();
        purchaseToken = parcel.readString();
        purchaseTime = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(productId);
        parcel.writeString(orderId);
        parcel.writeString(purchaseToken);
        parcel.writeString(purchaseTime);
    }
}
