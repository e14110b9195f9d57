/*
 * Immutable pair of a workout id and a timestamp, both set only in the constructor.
 */
package com.jalvivo.obvibex.data.network.request;

public class ScheduleNextTrainRequest {

    private long workoutId;
    private long timestamp;

    public ScheduleNextTrainRequest(long workoutId, long timestamp) {
        this.workoutId = workoutId;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getWorkoutId() {
        return workoutId;
    }
}
