/*
 * Carries one exercise video file's location across Android parcels as a single string, written by
 * writeToParcel and read back by CREATOR.
 */
package com.jalvivo.obvibex.domain.objects.training;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file of an exercise's video: where it is found.
 */
public final class VideoFileData implements Parcelable {

    public static final Parcelable.Creator<VideoFileData> CREATOR = new Parcelable.Creator<VideoFileData>() {
        @Override
        public VideoFileData createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel writes; a null url comes back as null,
            // because Parcel strings can carry null.
            return new VideoFileData(in.readString());
        }

        @Override
        public VideoFileData[] newArray(int size) {
            return new VideoFileData[size];
        }
    };

    private final String url;

    public VideoFileData(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
