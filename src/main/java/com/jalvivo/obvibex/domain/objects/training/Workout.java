package com.jalvivo.obvibex.domain.objects.training;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A workout of a program, as the older workout screens hand it between them; the workouts list
 * reads whether it is finished, the active workout runs its exercises.
 */
public final class Workout implements Parcelable {

    public static final Parcelable.Creator<Workout> CREATOR = new Parcelable.Creator<Workout>() {
        @Override
        public Workout createFromParcel(Parcel in) {
            long id = in.readLong();
            boolean finished = in.readInt() != 0;
            List<Exercise> exercises = new ArrayList<>();
            in.readTypedList(exercises, Exercise.CREATOR);
            return new Workout(id, finished, exercises);
        }

        @Override
        public Workout[] newArray(int size) {
            return new Workout[size];
        }
    };

    private final long id;
    private final boolean finished;
    private final List<Exercise> exercises;

    public Workout(boolean finished) {
        this(0L, finished, Collections.<Exercise>emptyList());
    }

    /** The workout of the given id and exercises, in the order the active workout runs them. */
    public Workout(long id, boolean finished, List<Exercise> exercises) {
        this.id = id;
        this.finished = finished;
        this.exercises = exercises;
    }

    public long getId() {
        return id;
    }

    public List<Exercise> getExercises() {
        return exercises;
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
        dest.writeLong(id);
        dest.writeInt(finished ? 1 : 0);
        dest.writeTypedList(exercises);
    }
}
