package com.jalvivo.obvibex.domain.objects.training;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An exercise of a workout, as the older workout screens hand it between them: its id, title and the rest after it.
 */
public final class Exercise implements Parcelable {

    public static final Parcelable.Creator<Exercise> CREATOR = new Parcelable.Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in.readLong(), in.readString(), in.readInt());
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
        }
    };

    private final long id;
    private final String title;
    private final int restDuration;

    public Exercise(long id, String title) {
        this(id, title, 0);
    }

    /** An exercise followed by a rest of restDuration seconds (the active workout's rest step). */
    public Exercise(long id, String title, int restDuration) {
        this.id = id;
        this.title = title;
        this.restDuration = restDuration;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getRestDuration() {
        return restDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(restDuration);
    }
}
