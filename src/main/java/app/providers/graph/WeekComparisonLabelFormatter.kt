/*
 * Titles a weekly chart page. Positions 0 and 1 give the localized current and previous week
 * strings. Any other position gives the range from ChartLabelFormatter.getWeekRange, formatted in
 * the long date format.
 */
package app.providers.graph

import app.statschart.ChartLabelFormatter
import com.jalvivo.workoutme.R
import java.time.LocalDate
import java.util.Locale

class WeekComparisonLabelFormatter(
    private val currentDate: LocalDate,
    private val locale: Locale,
    private val owner: StatsDashboardBuilder
) : (Int) -> String {
    override fun invoke(position: Int): String {
        // The week range, format and both titles are computed on every call, even when a fixed
        // title is returned.
        val pair = ChartLabelFormatter.getWeekRange(
            position, currentDate, locale
        )
        val startDate = pair.first
        val endDate = pair.second
        val dateFormatProvider = owner.dateFormatProvider
        val localizationProvider = owner.localizationProvider

        val longDateFormat = dateFormatProvider.getLongDateFormat()
        val currentWeekTitle = localizationProvider.getString3(R.string.steps_stats_dashboard_current)
        val previousWeekTitle = localizationProvider.getString3(R.string.steps_stats_dashboard_previous_week)

        return when (position) {
            0 -> currentWeekTitle
            1 -> previousWeekTitle
            else -> ChartLabelFormatter.formatDateRange(startDate, endDate, longDateFormat, locale)
        }
    }
}
