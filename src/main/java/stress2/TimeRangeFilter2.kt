/*
 * Predicate that keeps stress items whose time falls in the half-open range, with start inclusive
 * and end exclusive.
 */
package stress2

import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelItem
import java.time.OffsetDateTime

class TimeRangeFilter2(
    val start: OffsetDateTime,
    val end: OffsetDateTime
) : (StressLevelItem) -> Boolean {

    override fun invoke(item: StressLevelItem): Boolean =
        item.time >= start && item.time < end
}
