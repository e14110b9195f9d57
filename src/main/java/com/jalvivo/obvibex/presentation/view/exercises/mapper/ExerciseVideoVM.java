/*
 * Holds a video's width, height and list of video file entries, with value equality and a
 * hand-written Parcel format. writeToParcel writes the width, the height, the list size and then
 * each VideoFileData inline. ExerciseVideoVMCreator reads that same sequence back into a new
 * ArrayList and passes it to the constructor.
 */
package com.jalvivo.obvibex.presentation.view.exercises.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.obvibex.domain.objects.training.VideoFileData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ExerciseVideoVM implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ExerciseVideoVM.ExerciseVideoVMCreator();

    private final int width;
    private final int height;
    private final List<VideoFileData> videoFileData;

    public final List<VideoFileData> getVideoFileData() {
        return this.videoFileData;
    }

    public int describeContents() {
        return 0;
    }

    public ExerciseVideoVM(int width, int height, List<VideoFileData> videoFileData) {
        super();
        // Only the list is checked for null, and an empty list is accepted.
        Intrinsics.checkParameterIsNotNull(videoFileData, "videoFileData");
        this.width = width;
        this.height = height;
        this.videoFileData = videoFileData;
    }

    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof ExerciseVideoVM) {
                ExerciseVideoVM other = (ExerciseVideoVM)o;
                if(this.width == other.width && this.height == other.height && Intrinsics.areEqual(this.videoFileData, other.videoFileData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Computes (width * 31 + height) * 31 + list hash; for example, width 2, height 3 and an
        // empty list (hash 1) give (62 + 3) * 31 + 1 = 2016.
        int result = (Integer.valueOf(this.width).hashCode() * 31 + Integer.valueOf(this.height).hashCode()) * 31;
        List<VideoFileData> files = this.videoFileData;
        int filesHash;
        if(files != null) {
            filesHash = files.hashCode();
        } else {
            filesHash = 0;
        }

        return result + filesHash;
    }

    public String toString() {
        return "ExerciseVideoVM(width=" + this.width + ", height=" + this.height + ", videoFileData=" + this.videoFileData + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        Collection files = this.videoFileData;
        // The count goes first because the entries carry no type tag or end marker, so the reader
        // needs it to know how many follow.
        parcel.writeInt(files.size());
        Iterator iterator = files.iterator();

        while(iterator.hasNext()) {
            ((VideoFileData)iterator.next()).writeToParcel(parcel, 0);
        }

    }

    public static final class ExerciseVideoVMCreator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            int width = in.readInt();
            int height = in.readInt();
            int length = in.readInt();
            Collection videoFileData = new ArrayList(length);

            // Counts down from the stored size, so a size of 0 reads no entries. A negative size
            // would already have made the ArrayList constructor throw.
            while(length != 0) {
                videoFileData.add(VideoFileData.CREATOR.createFromParcel(in));
                --length;
            }

            return new ExerciseVideoVM(width, height, (List)videoFileData);
        }

        public final Object[] newArray(int size) {
            return new ExerciseVideoVM[size];
        }
    }

}
