/*
 * Holds three preformatted strings for a finished workout (start time, finish time and duration)
 * and carries them between screens as a Parcelable. The constructor rejects any null string.
 * writeToParcel writes the strings in field order and Creator reads them back in that same order.
 * equals, hashCode and toString all cover the three fields.
 */
package com.jalvivo.obvibex.presentation.view.workouts.active;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * statistics of the workout
 *
 * @property workoutStartedTime
 * @property workoutFinishedTime
 * @property workoutDuration
 */
public final class WorkoutStats implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    private final String workoutStartedTime;
    private final String workoutFinishedTime;
    private final String workoutDuration;

    public final String getWorkoutStartedTime() {
        return this.workoutStartedTime;
    }

    public final String getWorkoutFinishedTime() {
        return this.workoutFinishedTime;
    }

    public final String getWorkoutDuration() {
        return this.workoutDuration;
    }

    /**
     * Every argument must be non-null or the check throws. createFromParcel goes through here, so
     * a parcel holding a null string also throws when read.
     */
    public WorkoutStats(String workoutStartedTime, String workoutFinishedTime, String workoutDuration) {
        Intrinsics.checkParameterIsNotNull(workoutStartedTime, "workoutStartedTime");
        Intrinsics.checkParameterIsNotNull(workoutFinishedTime, "workoutFinishedTime");
        Intrinsics.checkParameterIsNotNull(workoutDuration, "workoutDuration");
        this.workoutStartedTime = workoutStartedTime;
        this.workoutFinishedTime = workoutFinishedTime;
        this.workoutDuration = workoutDuration;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true; otherwise all three strings must be equal.
        if (this != obj) {
            if (obj instanceof WorkoutStats) {
                WorkoutStats workoutStats = (WorkoutStats) obj;
                if (Intrinsics.areEqual(this.workoutStartedTime, workoutStats.workoutStartedTime) && Intrinsics.areEqual(this.workoutFinishedTime, workoutStats.workoutFinishedTime) && Intrinsics.areEqual(this.workoutDuration, workoutStats.workoutDuration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String startedTime = this.workoutStartedTime;
        int i = 0;
        // Combines the hashes as (start*31 + finish)*31 + duration. For string hashes 1, 2 and 3
        // that gives (31+2)*31+3 = 1026.
        int hashCode = (startedTime != null ? startedTime.hashCode() : 0) * 31;
        String finishedTime = this.workoutFinishedTime;
        int hashCode2 = (hashCode + (finishedTime != null ? finishedTime.hashCode() : 0)) * 31;
        String duration = this.workoutDuration;
        if (duration != null) {
            i = duration.hashCode();
        }

        return hashCode2 + i;
    }


    @Override
    public String toString() {
        return "WorkoutStats(workoutStartedTime=" + this.workoutStartedTime + ", workoutFinishedTime=" + this.workoutFinishedTime + ", workoutDuration=" + this.workoutDuration + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.workoutStartedTime);
        parcel.writeString(this.workoutFinishedTime);
        parcel.writeString(this.workoutDuration);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final WorkoutStats createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The three reads match writeToParcel's order: started, finished, duration.
            return new WorkoutStats(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final WorkoutStats[] newArray(int size) {
            return new WorkoutStats[size];
        }
    }
}
