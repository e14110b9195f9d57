/*
 * Immutable value for one day: a timestamp, a flag marking the current day and a display title,
 * with value equality and Parcel round-tripping. The Parcel constructor reads a long, an int flag
 * and a string in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.jalvivo.obvibex.presentation.view.food.main;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DayModel implements Parcelable {
    private final long time;
    private final boolean isToday;
    private final String title;

    protected DayModel(Parcel in) {
        // The boolean travels as an int, where any nonzero value means true, which matches the 0
        // or 1 written below.
        this(in.readLong(), in.readInt() != 0, in.readString());
    }

    public static final Creator<DayModel> CREATOR = new Creator<DayModel>() {
        @Override
        public DayModel createFromParcel(Parcel in) {
            return new DayModel(in);
        }

        @Override
        public DayModel[] newArray(int size) {
            return new DayModel[size];
        }
    };

    public DayModel(long time, boolean isToday, String title) {
        this.time = time;
        this.isToday = isToday;
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public boolean isToday() {
        return isToday;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayModel)) return false;
        DayModel dayModel = (DayModel) other;
        // Intrinsics.areEqual compares titles null-safely, so two days with null titles are equal
        // when their time and flag match.
        return time == dayModel.time &&
                isToday == dayModel.isToday &&
                Intrinsics.areEqual(title, dayModel.title);
    }

    @Override
    public int hashCode() {
        // The hash mixes the same three fields that equals compares, and a null title adds 0, so
        // equal objects always hash alike.
        int result = Long.hashCode(time);
        result = 31 * result + (isToday ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DayModel(time=" + time +
                ", isToday=" + isToday +
                ", title=" + title +
                ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        // The byte cast leaves 1 or 0 unchanged before it widens back to int, so readInt on the
        // other side sees exactly 0 or 1.
        dest.writeInt((byte) (isToday ? 1 : 0));
        dest.writeString(title);
    }
}
