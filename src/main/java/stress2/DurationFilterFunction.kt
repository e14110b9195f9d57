package stress2

import java.time.Duration
import sleep.model.SleepSessionDataPoint

/**
 * Kind 0 tells whether a session lasts at least [StressChartDurations.FiveMinutes];
 * other kinds halve an integer.
 */
class DurationFilterFunction<T>(
    private val kind: Int
) : Function1<T, Any?> {
    /**
     * For other kinds, integer division truncates toward zero: 7 gives 3 and -7 gives -3.
     */
    override fun invoke(p1: T): Any? {
        return when (kind) {
            0 -> {
                val session = p1 as SleepSessionDataPoint
                // Inclusive, so exactly five minutes passes. An end before the start gives a
                // negative duration and fails.
                Duration.between(session.startTime, session.endTime) >= StressChartDurations.FiveMinutes
            }
            else -> (p1 as Int) / 2
        }
    }
}
