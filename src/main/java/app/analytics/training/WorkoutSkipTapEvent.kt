/*
 * Describes the trainings event workout_skip_tap on the workout screen, built from thirteen
 * caller-supplied strings that each map to one params key, including event_source, which here
 * comes from the caller rather than being fixed. equals compares all thirteen in declaration
 * order, hashCode folds them with multiplier 31 in that same order, and toString prints them all.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class WorkoutSkipTapEvent(
    val workoutId: String,
    val mode: String,
    val training: String,
    val programId: String,
    val collectionId: String,
    val workout: String,
    val exercise: String,
    val timeFromStart: String,
    val orientation: String,
    val result: String,
    val challengeId: String,
    val challengeName: String,
    val eventSource: String
) : AnalyticsEvent(
    category = "trainings",
    name = "workout_skip_tap",
    params = mapOf(
        "screen_name" to "workout",
        "workout_id" to workoutId,
        "mode" to mode,
        "training" to training,
        "program_id" to programId,
        "collection_id" to collectionId,
        "workout" to workout,
        "exercise" to exercise,
        "time_from_start" to timeFromStart,
        "orientation" to orientation,
        "result" to result,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()

    /**
     * A difference in any single field, even only timeFromStart or orientation, makes two skip
     * events unequal, which keeps equals consistent with hashCode since both use the same thirteen
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutSkipTapEvent) return false

        if (workoutId != other.workoutId) return false
        if (mode != other.mode) return false
        if (training != other.training) return false
        if (programId != other.programId) return false
        if (collectionId != other.collectionId) return false
        if (workout != other.workout) return false
        if (exercise != other.exercise) return false
        // timeFromStart is compared as a string, so values that differ only in formatting count as
        // different.
        if (timeFromStart != other.timeFromStart) return false
        if (orientation != other.orientation) return false
        if (result != other.result) return false
        if (challengeId != other.challengeId) return false
        if (challengeName != other.challengeName) return false
        if (eventSource != other.eventSource) return false

        return true
    }

    override fun hashCode(): Int {
        // The local var is named result, so it shadows the result property for the rest of this
        // method.
        var result = workoutId.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + training.hashCode()
        result = 31 * result + programId.hashCode()
        result = 31 * result + collectionId.hashCode()
        result = 31 * result + workout.hashCode()
        result = 31 * result + exercise.hashCode()
        result = 31 * result + timeFromStart.hashCode()
        result = 31 * result + orientation.hashCode()
        // this.result reads the property; writing result alone would read the running hash and
        // silently drop the field from the hash.
        result = 31 * result + this.result.hashCode()
        result = 31 * result + challengeId.hashCode()
        result = 31 * result + challengeName.hashCode()
        result = 31 * result + eventSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "WorkoutSkipTapEvent(workoutId=$workoutId, mode=$mode, training=$training," +
                " programId=$programId, collectionId=$collectionId, workout=$workout," +
                " exercise=$exercise, timeFromStart=$timeFromStart," +
                " orientation=$orientation, result=$result, challengeId=$challengeId," +
                " challengeName=$challengeName, eventSource=$eventSource)"
    }

}
