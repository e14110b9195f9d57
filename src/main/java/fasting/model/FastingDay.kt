/*
 * Holds one day's fasting schedule: a start time, recommended fasting and eating lengths, and
 * optional eating and session end times. The fasting end is derived from the start rather than
 * stored.
 */
package fasting.model

import java.time.Duration
import java.time.OffsetDateTime

data class FastingDay(
    val id: Int,
    val fastingStartTime: OffsetDateTime,
    val minFastingStartTimeAllowed: OffsetDateTime?,
    val eatingStartTime: OffsetDateTime?,
    val eatingEndTime: OffsetDateTime?,
    val recommendedFastingDuration: Duration,
    val recommendedEatingDuration: Duration,
    val completedFastingPhase: Boolean,
    val fullSessionEndTime: OffsetDateTime?
) {
    /**
     * Computed on every read, so a copy() with a new start or duration moves it too; for example,
     * a start at 20:00 plus 16h gives 12:00 the next day.
     */
    val fastingEndTime: OffsetDateTime
        get() = fastingStartTime + recommendedFastingDuration

    /**
     * Builds a day with id 0, no eating or session end times, and the fasting phase not completed.
     */
    constructor(
        fastingStartTime: OffsetDateTime,
        minFastingStartTimeAllowed: OffsetDateTime?,
        recommendedFastingDuration: Duration,
        recommendedEatingDuration: Duration
    ) : this(
        0,
        fastingStartTime,
        minFastingStartTimeAllowed,
        null,
        null,
        recommendedFastingDuration,
        recommendedEatingDuration,
        false,
        null
    )
}
