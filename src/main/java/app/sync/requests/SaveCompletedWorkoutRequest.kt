/*
 * Carries a single LocalDate as the input for SaveCompletedWorkoutTask.
 */
package app.sync.requests

import java.time.LocalDate

data class SaveCompletedWorkoutRequest(
    val localDate: LocalDate
)
