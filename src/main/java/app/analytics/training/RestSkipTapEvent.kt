/*
 * Builds the analytics record sent when a rest is skipped: eight strings go into the parameter map
 * under category "trainings" and name "rest_skip_tap", with "screen_name" fixed to "rest", and the
 * same strings are kept as properties. Equality, hashing and the text form read only those
 * properties, so two events built from the same strings are interchangeable.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
this event is about when user skips a rest
 */
class RestSkipTapEvent(
    training: String,
    programId: String,
    collectionId: String,
    workoutId: String,
    workout: String,
    timeFromStart: String,
    orientation: String,
    result: String
) :
    AnalyticsEvent(
        "trainings",
        "rest_skip_tap",
        mapOf(
            "screen_name" to "rest",
            "training" to training,
            "program_id" to programId,
            "collection_id" to collectionId,
            "workout_id" to workoutId,
            "workout" to workout,
            "time_from_start" to timeFromStart,
            "orientation" to orientation,
            "result" to result
        )
    ) {

    override fun tags(): List<String> {
        return listOf()
    }

    val training: String
    val programId: String
    val collectionId: String
    val workoutId: String
    val workout: String
    val timeFromStart: String
    val orientation: String
    val result: String

    /**
     * The constructor arguments are plain parameters, not properties, so this block copies each
     * one into the val declared above it, and every one of those vals must be assigned here
     * exactly once.
     */
    init {
        this.training = training
        this.programId = programId
        this.collectionId = collectionId
        this.workoutId = workoutId
        this.workout = workout
        this.timeFromStart = timeFromStart
        this.orientation = orientation
        this.result = result
    }

    /**
     * Stops at the first differing field; the category, the name and the screen name are fixed for
     * this class, so they need no check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestSkipTapEvent) return false
        if (training != other.training) return false
        if (programId != other.programId) return false
        if (collectionId != other.collectionId) return false
        if (workoutId != other.workoutId) return false
        if (workout != other.workout) return false
        if (timeFromStart != other.timeFromStart) return false
        if (orientation != other.orientation) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        // Named result1 because the class has a property called result, which a local of that name
        // would shadow, so the last step would hash the running number instead of the property.
        var result1 = training.hashCode()
        result1 = 31 * result1 + programId.hashCode()
        result1 = 31 * result1 + collectionId.hashCode()
        result1 = 31 * result1 + workoutId.hashCode()
        result1 = 31 * result1 + workout.hashCode()
        result1 = 31 * result1 + timeFromStart.hashCode()
        result1 = 31 * result1 + orientation.hashCode()
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String {
        return "RestSkipTapEvent(training=$training, programId=$programId, collectionId=$collectionId, workoutId=$workoutId, workout=$workout, timeFromStart=$timeFromStart, orientation=$orientation, result=$result)"
    }

}
