package com.jalvivo.obvibex.domain.objects.training;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A workout of a program, as the older workout screens hand it between them; the workouts list
 * reads whether it is finished.
 */
public final class Workout implements Parcelable {

    public static final Parcelable.Creator<Workout> CREATOR = new Parcelable.Creator<Workout>() {
        @Override
        public Workout createFromParcel(Parcel in) {
            return new Workout(in.readInt() != 0);
        }

        @Override
        public Workout[] newArray(int size) {
            return new Workout[size];
        }
    };

    private final boolean finished;

    public Workout(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(finished ? 1 : 0);
    }
}
