/*
 * A stress entry with a start time, average value and display label.
 */
package stress2

import java.time.OffsetDateTime

data class QuarterHourStressItem(val start: OffsetDateTime, val avgValue: Int, val label: String)
