/*
 * Bundles the per-page label formatters and button predicates that chart pages call with a page
 * index, under one key.
 */
package app.dashboard.chart

import app.providers.graph.AtLeastTwoPredicate
import app.providers.graph.DateLabelFormatter
import app.providers.graph.DayLabelFormatter
import app.providers.graph.GoalReachedPredicate
import app.providers.graph.PositiveIntPredicate
import app.providers.graph.WeekComparisonLabelFormatter
import app.providers.graph.WeekDayLabelFormatter
import app.providers.graph.WeekLabelFormatter

data class DataAccessors(
    val key: Any,
    val dailyChartTitle: DayLabelFormatter,
    val dailyChartSubtitle: WeekDayLabelFormatter,
    val weeklyChartTitle: WeekComparisonLabelFormatter,
    val weeklyChartSubtitle: WeekLabelFormatter,
    val previousPageButtonEnabled: GoalReachedPredicate,
    val nextPageButtonEnabled: PositiveIntPredicate,
    val isTodayButtonEnabled: AtLeastTwoPredicate,
    val formattedDate: DateLabelFormatter,
) {
    // Equality and hashing depend on the key only.
    override fun equals(other: Any?): Boolean {
        // Null or any other type is never equal. Two instances with the same key are equal even
        // when every formatter differs, and the generated copy keeps that equality when the key is
        // unchanged.
        if (other !is DataAccessors) {
            return false
        }
        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
