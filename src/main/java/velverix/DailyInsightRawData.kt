/*
 * Carries the same viewed flag and article offset, plus the date of the last update.
 */
package velverix

import java.time.LocalDate

data class DailyInsightRawData(
    val isViewed: Boolean,
    val lastUpdateDate: LocalDate,
    val articleOffset: Int
)
