/*
 * Wraps a completed purchase. Its four identifying strings are copied to the top level from a
 * PurchaseInfo, which is also kept whole. As a Parcelable, the nested PurchaseInfo is written
 * after the strings.
 */
package lorlario.videoconvertor.In_app_billing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A completed purchase, with the store's purchase record.
 */
public class TransactionDetails implements Parcelable {
    public static final Creator CREATOR = new TransactionDetailsCreator();
    public String productId;
    public String orderId;
    public String purchaseToken;
    public String purchaseTime;
    public PurchaseInfo purchaseInfo;

    public TransactionDetails() {
    }

    /**
     * The strings are copied at construction, so later changes to info's fields do not reach them,
     * although purchaseInfo still refers to the same object.
     */
    public TransactionDetails(PurchaseInfo info) {
        productId = info.productId;
        orderId = info.orderId;
        purchaseToken = info.purchaseToken;
        purchaseTime = info.purchaseTime;
        purchaseInfo = info;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected TransactionDetails(Parcel parcel) {
        productId = parcel.readString();
        orderId = parcel.readString();
        purchaseToken = parcel.readString();
        purchaseTime = parcel.readString();
        // The class loader of PurchaseInfo lets readParcelable find that class's CREATOR, and a
        // null written by writeParcelable reads back as null.
        purchaseInfo = parcel.readParcelable(PurchaseInfo.class.getClassLoader());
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
        parcel.writeParcelable(purchaseInfo, flags);
    }
}
