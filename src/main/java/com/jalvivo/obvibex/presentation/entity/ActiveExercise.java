/*
 * Immutable snapshot of the exercise in progress, passed between Android components as a
 * Parcelable. It holds the colour, the position and total, the program and workout names, and the
 * current and next Exercise. writeToParcel and ParcelCreator.createFromParcel must agree field for
 * field on order. equals, hashCode and toString cover all seven fields.
 */
package com.jalvivo.obvibex.presentation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvivo.obvibex.domain.objects.training.Exercise;

import java.util.Objects;

public final class ActiveExercise implements Parcelable {

    private final int color;
    private final int currentIndex;
    private final int total;
    private final String program;
    private final String workout;
    private final Exercise currentExercise;
    private final Exercise nextExercise;
    /**
     * Raw Creator type, so createFromParcel hands back Object and callers must cast it.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public ActiveExercise(int color, int currentIndex, int total, String program, String workout,
        Exercise currentExercise,
        Exercise nextExercise) {
        this.color = color;
        this.currentIndex = currentIndex;
        this.total = total;
        this.program = program;
        this.workout = workout;
        this.currentExercise = currentExercise;
        this.nextExercise = nextExercise;
    }

    /**
     * Same as the main constructor but with the exercises first; it only reorders the arguments.
     */
    public ActiveExercise(Exercise currentExercise, Exercise nextExercise, int color, int currentIndex,
        int total, String program,
        String workout) {
        this(color, currentIndex, total, program, workout, currentExercise, nextExercise);
    }

    public final int getColor() {
        return this.color;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final int getTotal() {
        return this.total;
    }

    public final String getProgram() {
        return this.program;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getWorkout() {
        return this.workout;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActiveExercise) {
                ActiveExercise other = (ActiveExercise)o;
                // Primitive fields compare by value and the rest with Objects.equals, so two null
                // names, or a null next exercise on both sides, still match.
                if (this.color == other.color && this.currentIndex == other.currentIndex && this.total == other.total && Objects.equals(this.program, other.program) && Objects.equals(this.workout, other.workout) && Objects.equals(this.currentExercise, other.currentExercise) && Objects.equals(this.nextExercise, other.nextExercise)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Exercise getCurrentExercise() {
        return this.currentExercise;
    }

    public final Exercise getNextExercise() {
        return this.nextExercise;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual 31 multiplier, in the same order as equals, with null
        // fields adding 0, so equal objects always hash alike.
        int result = Integer.hashCode(this.color);
        result = result * 31 + Integer.hashCode(this.currentIndex);
        result = result * 31 + Integer.hashCode(this.total);
        result = result * 31 + (this.program != null ? this.program.hashCode() : 0);
        result = result * 31 + (this.workout != null ? this.workout.hashCode() : 0);
        result = result * 31 + (this.currentExercise != null ? this.currentExercise.hashCode() : 0);
        result = result * 31 + (this.nextExercise != null ? this.nextExercise.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActiveExercise(color=" + this.color + ", currentIndex=" + this.currentIndex + ", total=" + this.total + ", program=" + this.program + ", workout=" + this.workout + ", currentExercise=" + this.currentExercise + ", nextExercise=" + this.nextExercise + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.color);
        parcel.writeInt(this.currentIndex);
        parcel.writeInt(this.total);
        parcel.writeString(this.program);
        parcel.writeString(this.workout);
        // The current exercise is written with no presence marker, so it must be non-null here.
        this.currentExercise.writeToParcel(parcel, 0);
        // The next exercise is optional: an int 1 comes before its data, and a lone 0 marks its
        // absence. createFromParcel checks this marker before reading.
        if (this.nextExercise != null) {
            parcel.writeInt(1);
            this.nextExercise.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            // Reading depends on Java evaluating arguments left to right, which matches the write
            // order: three ints, two strings, the current exercise, then the marker and the
            // optional next exercise.
            return new ActiveExercise(in.readInt(), in.readInt(), in.readInt(),
                    in.readString(), in.readString(),
                    (Exercise) Exercise.CREATOR
                            .createFromParcel(in),
                    (in.readInt() != 0) ? (Exercise) Exercise.CREATOR
                            .createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            // Allocates an ActiveExercise array even though the signature returns Object[].
            return new ActiveExercise[size];
        }
    }
}
