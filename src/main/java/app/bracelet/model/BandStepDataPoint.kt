/*
 * Holds the step count recorded between a start time and an end time.
 */
package app.bracelet.model

import java.time.OffsetDateTime

data class BandStepDataPoint(
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val stepsCount: Int
)
