/*
 * Record of one fasting day: the fasting start, nullable eating and session end times, recommended
 * phase durations and a completion flag.
 */
package app.fasting3

import java.time.Duration
import java.time.OffsetDateTime

data class FastingDayEntity(
    val id: Int,
    val fastingStartTime: OffsetDateTime,
    val eatingStartTime: OffsetDateTime?,
    val eatingEndTime: OffsetDateTime?,
    val recommendedFastingDuration: Duration,
    val recommendedEatingDuration: Duration,
    val completedFastingPhase: Boolean,
    val fullSessionEndTime: OffsetDateTime?,
)
