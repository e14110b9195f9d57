package healthpoints

import java.time.OffsetDateTime

/**
 * One HRV measurement: its value and the time it was taken, with the offset in force then.
 */
data class HrvDataPoint(
    val hrvValue: Int,
    val startTime: OffsetDateTime,
)
