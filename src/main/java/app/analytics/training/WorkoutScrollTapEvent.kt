/*
 * Describes the trainings event workout_scroll_tap on the workout screen, carrying the training,
 * workout, workout id, collection id, program id and result as params. All six strings take part
 * in equality and hashing in declaration order, and toString lists them in that same order.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class WorkoutScrollTapEvent(
    val training: String,
    val workout: String,
    val workoutId: String,
    val collectionId: String,
    val programId: String,
    val result: String
) : AnalyticsEvent(
    category = "trainings",
    name = "workout_scroll_tap",
    params = mapOf(
        "screen_name" to "workout",
        "training" to training,
        "workout" to workout,
        "workout_id" to workoutId,
        "collection_id" to collectionId,
        "program_id" to programId,
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()

    /**
     * Checks fields one by one and returns false at the first mismatch, so two events differing
     * only in result are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutScrollTapEvent) return false

        if (training != other.training) return false
        if (workout != other.workout) return false
        if (workoutId != other.workoutId) return false
        if (collectionId != other.collectionId) return false
        if (programId != other.programId) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // The local is result1 so it does not shadow the result property that is folded in last.
        var result1 = training.hashCode()
        result1 = 31 * result1 + workout.hashCode()
        result1 = 31 * result1 + workoutId.hashCode()
        result1 = 31 * result1 + collectionId.hashCode()
        result1 = 31 * result1 + programId.hashCode()
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String {
        return "WorkoutScrollTapEvent(training=$training, workout=$workout," +
                " workoutId=$workoutId, collectionId=$collectionId," +
                " programId=$programId, result=$result)"
    }
}
