/*
 * One time span from start to end, holding its average stress value as an Int.
 */
package stress.data.model

import java.time.OffsetDateTime

data class StressLevelByTimePeriodSlot(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    val avgValue: Int,
)
