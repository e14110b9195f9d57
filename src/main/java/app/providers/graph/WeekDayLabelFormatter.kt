/*
 * Subtitles a daily chart page. Positions below 2, including negatives, get currentDate minus
 * position formatted with the day-label pattern. Every other position gets the localized "today"
 * string.
 */
package app.providers.graph

import app.compat.CompatUtils
import com.jalvivo.workoutme.R
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class WeekDayLabelFormatter(
    private val currentDate: LocalDate,
    private val locale: Locale,
    private val owner: StatsDashboardBuilder
) : (Int) -> String {
    override fun invoke(position: Int): String {
        val dateFormatProvider = owner.dateFormatProvider
        val localizationProvider = owner.localizationProvider
        val todayTitle = localizationProvider.getString3(R.string.steps_stats_dashboard_today)

        return if (position < 2) {
            // With currentDate 2024-03-10, position 1 formats 2024-03-09 at midnight in the system
            // time zone.
            val targetDate = currentDate.minusDays(position.toLong())
            val pattern = dateFormatProvider.getDayLabelFormat()
            targetDate.atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .let(Date::from)
                .let { CompatUtils.formatDate(it, locale, pattern, "format(...)") }
        } else {
            todayTitle
        }
    }
}
