/*
 * Carries the workout being shown, together with its position, the owning program's name, colour
 * and id, and a demo workout id, so it can travel between screens as a Parcelable. Only
 * currentWorkout can change after construction: setCurrentWorkout swaps it in place, while copy
 * builds a new instance. writeToParcel and Creator.createFromParcel must keep the same field
 * order: the Workout first through its own CREATOR, then int, String, int, long, long. equals and
 * hashCode cover all six fields.
 */
package com.jalvivo.obvibex.presentation.view.workouts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.obvibex.domain.objects.training.Workout;

/**
 * data class for current workout information
 *
 * @property currentWorkout
 * @property activeWorkoutPosition
 */
public final class WorkoutVm implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    private Workout currentWorkout;

    public final Workout getCurrentWorkout() {
        return this.currentWorkout;
    }

    /**
     * Unlike setCurrentWorkout, this returns a new instance and leaves the current one untouched;
     * a null workout or program name throws.
     */
    public final WorkoutVm copy(Workout currentWorkout, int activeWorkoutPosition, String programName, int programColor, long programId, long demoWorkoutId) {
        Intrinsics.checkParameterIsNotNull(currentWorkout, "currentWorkout");
        Intrinsics.checkParameterIsNotNull(programName, "programName");
        return new WorkoutVm(currentWorkout, activeWorkoutPosition, programName, programColor, programId, demoWorkoutId);
    }

    public final void setCurrentWorkout(Workout workout) {
        // Rejects null, so writeToParcel can always call currentWorkout.writeToParcel.
        Intrinsics.checkParameterIsNotNull(workout, "<set-?>");
        this.currentWorkout = workout;
    }

    private final int activeWorkoutPosition;
    private final String programName;
    private final int programColor;
    private final long programId;
    private final long demoWorkoutId;

    public final int getActiveWorkoutPosition() {
        return this.activeWorkoutPosition;
    }

    public final String getProgramName() {
        return this.programName;
    }

    /**
     * workout and programName must be non-null or the checks throw; the numeric fields accept any
     * value, including 0 and negatives.
     */
    public WorkoutVm(Workout workout, int activeWorkoutPosition, String programName, int programColor, long programId,long demoWorkoutId) {
        Intrinsics.checkParameterIsNotNull(workout, "currentWorkout");
        Intrinsics.checkParameterIsNotNull(programName, "programName");
        this.currentWorkout = workout;
        this.activeWorkoutPosition = activeWorkoutPosition;
        this.programName = programName;
        this.programColor = programColor;
        this.programId = programId;
        this.demoWorkoutId = demoWorkoutId;
    }

    public final int getProgramColor() {
        return this.programColor;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public final long getProgramId() {
        return this.programId;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Any other type, or any differing field, returns
        // false, and the fields are checked in declaration order.
        if (this != obj) {
            if (obj instanceof WorkoutVm) {
                WorkoutVm workoutVm = (WorkoutVm) obj;
                if (!Intrinsics.areEqual(this.currentWorkout, workoutVm.currentWorkout)) {
                    return false;
                }
                if ((this.activeWorkoutPosition == workoutVm.activeWorkoutPosition) && Intrinsics.areEqual(this.programName, workoutVm.programName)) {
                    if (this.programColor == workoutVm.programColor) {
                        if (this.programId == workoutVm.programId) {
                            if (this.demoWorkoutId == workoutVm.demoWorkoutId) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final long getDemoWorkoutId() {
        return demoWorkoutId;
    }

    @Override
    public int hashCode() {
        Workout workout = this.currentWorkout;
        int i = 0;
        // Folds the fields in declaration order using a multiplier of 31, with a null field
        // counting as 0. For example, a workout hash of 0 and position 2 give (0*31+2)*31 = 62
        // before the program name's hash is added.
        int hashCode = (((workout != null ? workout.hashCode() : 0) * 31) + Integer.hashCode(this.activeWorkoutPosition)) * 31;
        String programName = this.programName;
        if (programName != null) {
            i = programName.hashCode();
        }
        return ((((((hashCode + i) * 31) + Integer.hashCode(this.programColor)) * 31) + Long.hashCode(this.programId)) * 31) + Long.hashCode(demoWorkoutId);
    }

    @Override
    public String toString() {
        return "WorkoutVm(currentWorkout=" + this.currentWorkout + ", activeWorkoutPosition=" + this.activeWorkoutPosition + ", programName=" + this.programName + ", programColor=" + this.programColor + ", programId=" + this.programId + ", demoWorkoutId="+this.demoWorkoutId+")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The Workout is written first, so createFromParcel must read it first through
        // Workout.CREATOR before reading the primitives.
        this.currentWorkout.writeToParcel(parcel, 0);
        parcel.writeInt(this.activeWorkoutPosition);
        parcel.writeString(this.programName);
        parcel.writeInt(this.programColor);
        parcel.writeLong(this.programId);
        parcel.writeLong(demoWorkoutId);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final WorkoutVm createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Java evaluates arguments left to right, so the reads happen in the exact order
            // writeToParcel wrote them: int, String, int, long, long. Reordering constructor
            // parameters here would misread the parcel.
            return new WorkoutVm(Workout.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public final WorkoutVm[] newArray(int size) {
            return new WorkoutVm[size];
        }
    }
}
