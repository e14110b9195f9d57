/*
 * Stamps an ExerciseType with an integer date and a long time.
 */
package records

import com.jalvivo.obvibex.fitnesstracker.data.history.model.ExerciseType

data class Exercise(
    val date: Int,
    val time: Long,
    val type: ExerciseType
)
