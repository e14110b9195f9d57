/*
 * Records a "workout_turn_tap" in the "trainings" group, putting eight caller strings into the
 * parameter map under snake_case keys alongside a fixed screen name of "workout". Hand-written
 * equals, hashCode and toString cover exactly those eight fields in constructor order, so the
 * fixed screen name never affects equality, and the event has no tags.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class WorkoutTurnTapEvent(
    val training: String,
    val workoutId: String,
    val workout: String,
    val programId: String,
    val collectionId: String,
    val result: String,
    val videoType: String,
    val interaction: String
) : AnalyticsEvent("trainings", "workout_turn_tap", mapOf(
    "screen_name" to "workout",
    "training" to training,
    "workout_id" to workoutId,
    "workout" to workout,
    "program_id" to programId,
    "collection_id" to collectionId,
    "result" to result,
    "video_type" to videoType,
    "interaction" to interaction
)) {
    /**
     * Equal only to another WorkoutTurnTapEvent whose eight fields all match by value, and the
     * first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutTurnTapEvent) return false

        if (training != other.training) return false
        if (workoutId != other.workoutId) return false
        if (workout != other.workout) return false
        if (programId != other.programId) return false
        if (collectionId != other.collectionId) return false
        if (result != other.result) return false
        if (videoType != other.videoType) return false
        if (interaction != other.interaction) return false

        return true
    }

    override fun hashCode(): Int {
        // Named result1 so it does not shadow the result property, which is hashed in sixth place.
        // The running value grows as 31 * previous + next field hash and may wrap on overflow.
        var result1 = training.hashCode()
        result1 = 31 * result1 + workoutId.hashCode()
        result1 = 31 * result1 + workout.hashCode()
        result1 = 31 * result1 + programId.hashCode()
        result1 = 31 * result1 + collectionId.hashCode()
        result1 = 31 * result1 + result.hashCode()
        result1 = 31 * result1 + videoType.hashCode()
        result1 = 31 * result1 + interaction.hashCode()
        return result1
    }

    override fun toString(): String {
        return "WorkoutTurnTapEvent(training=$training, workoutId=$workoutId, workout=$workout, programId=$programId, collectionId=$collectionId, result=$result, videoType=$videoType, interaction=$interaction)"
    }

    override fun tags(): List<String> = emptyList()
}
