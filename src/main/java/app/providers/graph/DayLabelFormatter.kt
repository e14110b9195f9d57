/*
 * Turns a daily chart position, counted back from currentDate, into a title: 0 and 1 give the
 * localized today and yesterday strings, and any other position gives that day's date in the
 * owner's day-label format.
 */
package app.providers.graph

import app.compat.CompatUtils
import com.jalvivo.workoutme.R
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class DayLabelFormatter(
    private val currentDate: LocalDate,
    private val locale: Locale,
    private val owner: StatsDashboardBuilder
) : (Int) -> String {
    override fun invoke(position: Int): String {
        val dateFormatProvider = owner.dateFormatProvider
        val localizationProvider = owner.localizationProvider
        // Both titles are looked up on every call, even when the date branch is used.
        val todayTitle = localizationProvider.getString3(R.string.steps_stats_dashboard_today)
        val yesterdayTitle = localizationProvider.getString3(R.string.steps_stats_dashboard_yesterday)
        return when (position) {
            0 -> todayTitle
            1 -> yesterdayTitle
            else -> {
                // With currentDate 2024-03-10, position 5 gives 2024-03-05. Negative positions
                // also reach this branch and produce later dates.
                val targetDate = currentDate.minusDays(position.toLong())
                val pattern = dateFormatProvider.getDayLabelFormat()
                targetDate.atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
                    .let(Date::from)
                    .let { CompatUtils.formatDate(it, locale, pattern, "format(...)") }
            }
        }
    }
}
