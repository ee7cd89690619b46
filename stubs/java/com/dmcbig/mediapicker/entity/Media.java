// Stand-in for dmcbig MediaPicker's Media (not served): one picked file - path, name, kind (1 image, 3 video,
// as MediaStore's media types), size in bytes; Parcelable so pickers can hand lists back in an Intent.
package com.dmcbig.mediapicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Media implements Parcelable {
    public String path;
    public String name;
    public int mediaType;
    public long size;

    public Media(String path, String name, int mediaType, long size) {
        this.path = path;
        this.name = name;
        this.mediaType = mediaType;
        this.size = size;
    }

    protected Media(Parcel in) {
        path = in.readString();
        name = in.readString();
        mediaType = in.readInt();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeInt(mediaType);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
