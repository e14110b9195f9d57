package stress2

import java.time.Duration

/**
 * Duration is immutable, so these single instances can be shared freely.
 */
object StressChartDurations {
    val OneHour: Duration = Duration.ofHours(1)
    val FiveMinutes: Duration = Duration.ofMinutes(5)
}
