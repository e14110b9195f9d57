/*
 * Subtitles a weekly chart page. Positions below 2 show the week range from
 * ChartLabelFormatter.getWeekRange in the long date format. Higher positions show the localized
 * "current" string.
 */
package app.providers.graph

import app.statschart.ChartLabelFormatter
import com.jalvivo.workoutme.R
import java.time.LocalDate
import java.util.Locale

class WeekLabelFormatter(
    private val currentDate: LocalDate,
    private val locale: Locale,
    private val owner: StatsDashboardBuilder
) : (Int) -> String {
    override fun invoke(position: Int): String {
        // The range and format are computed on every call, even when the fixed title is returned.
        val pair = ChartLabelFormatter.getWeekRange(
            position, currentDate, locale
        )
        val startDate = pair.first
        val endDate = pair.second
        val dateFormatProvider = owner.dateFormatProvider
        val localizationProvider = owner.localizationProvider
        val longDateFormat = dateFormatProvider.getLongDateFormat()
        val currentTitle = localizationProvider.getString3(R.string.steps_stats_dashboard_current)
        return if (position < 2) {
            ChartLabelFormatter.formatDateRange(startDate, endDate, longDateFormat, locale)
        } else {
            currentTitle
        }
    }
}
