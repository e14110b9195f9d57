/*
 * Carries a single LocalDate as the input for SaveUpgradeToTelneToTask.
 */
package app.sync.requests

import java.time.LocalDate

data class SaveUpgradeToTelneToRequest(
    val localDate: LocalDate
)
