/*
 * Mutable Parcelable record for one media entry: its path, display and folder names, resolution,
 * label, title, duration, date and selection flags. The Parcel constructor and writeToParcel carry
 * six strings and then two boolean bytes. duration, dateModified and thumbnailPath are not
 * written, so a copy rebuilt from a Parcel has 0, 0 and null for them.
 */
package lorlario.videoconvertor.Video_Gallary;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances; MediaModelCreator
     * calls the protected Parcel constructor.
     */
    public static final Creator CREATOR = new MediaModelCreator();
    public long dateModified;
    public long duration;
    public boolean enabled;
    public String folderName;
    public String label;
    public String path;
    public String resolution;
    public boolean selected;
    public String thumbnailPath;
    public String title;
    public String displayName;

    public MediaModel() {
        this.path = null;
        this.title = null;
        this.thumbnailPath = null;
        this.selected = false;
        this.label = null;
    }

    /**
     * Other fields keep their defaults: duration and dateModified 0, enabled false, and every
     * string except path null.
     */
    public MediaModel(String path, boolean selected) {
        this.path = null;
        this.title = null;
        this.thumbnailPath = null;
        this.selected = false;
        this.label = null;
        this.path = path;
        this.selected = selected;
    }

    /**
     * Only path, selected, duration and enabled are set here; dateModified stays 0 and the other
     * strings stay null.
     */
    public MediaModel(String path, boolean selected, long duration, boolean enabled) {
        this.path = null;
        this.title = null;
        this.thumbnailPath = null;
        this.selected = false;
        this.label = null;
        this.path = path;
        this.selected = selected;
        this.duration = duration;
        this.enabled = enabled;
    }

    protected MediaModel(Parcel parcel) {
        this.path = null;
        this.title = null;
        this.thumbnailPath = null;
        this.selected = false;
        this.label = null;
        this.path = parcel.readString();
        this.displayName = parcel.readString();
        this.folderName = parcel.readString();
        this.resolution = parcel.readString();
        this.label = parcel.readString();
        this.title = parcel.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.enabled = parcel.readByte() != (byte) 0;
        this.selected = parcel.readByte() != (byte) 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Must write in the same order as the Parcel constructor reads.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.path);
        parcel.writeString(this.displayName);
        parcel.writeString(this.folderName);
        parcel.writeString(this.resolution);
        parcel.writeString(this.label);
        parcel.writeString(this.title);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeByte((byte) (this.selected ? 1 : 0));
    }
}
