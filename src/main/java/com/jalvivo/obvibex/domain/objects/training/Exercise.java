package com.jalvivo.obvibex.domain.objects.training;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An exercise of a workout, as the older workout screens hand it between them: its id and title.
 */
public final class Exercise implements Parcelable {

    public static final Parcelable.Creator<Exercise> CREATOR = new Parcelable.Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in.readLong(), in.readString());
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };

    private final long id;
    private final String title;

    public Exercise(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
    }
}
