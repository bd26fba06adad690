/*
 * Parcelable creator that turns a Parcel into a MediaModel through its protected Parcel
 * constructor and builds null-filled MediaModel arrays. The raw Object-typed overrides forward to
 * these typed helpers.
 */
package lorlario.videoconvertor.Video_Gallary;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaModelCreator implements Parcelable.Creator {
    MediaModelCreator() {
    }

    public MediaModel fromParcel(Parcel parcel) {
        return new MediaModel(parcel);
    }

    public MediaModel[] createArray(int size) {
        return new MediaModel[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
