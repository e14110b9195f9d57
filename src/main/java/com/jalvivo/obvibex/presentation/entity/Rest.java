/*
 * Pairs a rest duration with an Exercise so both can cross component boundaries as a Parcelable.
 * The parcel constructor reads the int and then the exercise, matching the order in which
 * writeToParcel writes them.
 */
package com.jalvivo.obvibex.presentation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvivo.obvibex.domain.objects.training.Exercise;

public class Rest implements Parcelable {
    private final int duration;
    private final Exercise exercise;

    public Rest(int duration, Exercise exercise) {
        this.duration = duration;
        this.exercise = exercise;
    }

    protected Rest(Parcel in) {
        duration = in.readInt();
        // Exercise's own class loader is passed so the class of the nested Parcelable can be
        // resolved on read.
        exercise = in.readParcelable(Exercise.class.getClassLoader());
    }

    public static final Creator<Rest> CREATOR = new Creator<Rest>() {
        @Override
        public Rest createFromParcel(Parcel in) {
            return new Rest(in);
        }

        @Override
        public Rest[] newArray(int size) {
            return new Rest[size];
        }
    };

    public int getDuration() {
        return duration;
    }

    public Exercise getExercise() {
        return exercise;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        // The flags are passed on unchanged to the nested exercise.
        dest.writeParcelable(exercise, flags);
    }
}
