/*
 * Records one program activity's progress, with an optional timestamp.
 */
package app.program.model

import java.time.OffsetDateTime

data class ProgramWorkoutProgressEntry(
    val programKey: String,
    val programRevision: String,
    val programDayId: String,
    val programActivityId: String,
    val dateTime: OffsetDateTime?,
)
