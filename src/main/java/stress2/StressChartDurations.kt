package stress2

import java.time.Duration

/**
 * Duration is immutable, so these single instances can be shared freely.
 */
object StressChartDurations {
    val OneHour: Duration = Duration.ofHours(1)
    val FiveMinutes: Duration = Duration.ofMinutes(5)

    /**
     * Markers of one activity closer than this are drawn as one: a quarter-hour slot, the day
     * chart's resolution (value read from its name; no file gives it).
     */
    val markerMergeGap: Duration = Duration.ofMinutes(15)
}
