/*
 * A dated exercise entry: time in seconds and the activity type.
 */
package records

import com.jalvivo.obvibex.fitnesstracker.data.history.model.ExerciseType

data class ExerciseRecord(
    val date: Int,
    val timeSeconds: Long,
    val activityType: ExerciseType,
)
