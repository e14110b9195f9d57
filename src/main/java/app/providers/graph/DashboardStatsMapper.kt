/*
 * Formats the range label and year for a stats period, and turns per-day step totals into a goal
 * status for each day of a range.
 */
package app.providers.graph

import app.domain.model.DateFormatter
import app.formatting2.DateFormatProvider
import com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight.StatsDayGoalStatus
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale

class DashboardStatsMapper(
    val dateFormatProvider: DateFormatProvider,
) {

    /**
     * endDate is printed before startDate. When both are in the same year, short formats are
     * joined by "-" and followed by ", <year>", e.g. 2024-03-01..2024-03-07 gives "<short Mar
     * 7>-<short Mar 1>, 2024"; across years, long formats are joined by " - " and no separate year
     * is added.
     */
    fun formatDateRange(startDate: LocalDate, endDate: LocalDate, locale: Locale): String = if (startDate.year == endDate.year) {
        "${DateFormatter.formatLocalDate(dateFormatProvider.getShortDateFormat(), endDate, locale)}-${
            DateFormatter.formatLocalDate(dateFormatProvider.getShortDateFormat(), startDate, locale)
        }, ${startDate.year.formatNumber(locale)}"
    } else {
        "${DateFormatter.formatLocalDate(dateFormatProvider.getLongDateFormat(), endDate, locale)} - ${
            DateFormatter.formatLocalDate(dateFormatProvider.getLongDateFormat(), startDate, locale)
        }"
    }

    companion object {
        /**
         * Grouping is turned off so that the year 2024 prints as "2024" and not "2,024" in locales
         * that group thousands.
         */
        fun Int.formatNumber(locale: Locale): String =
            NumberFormat.getInstance(locale).apply {
                // NumberFormat.getInstance can return a subclass other than DecimalFormat; only
                // DecimalFormat has its grouping changed here.
                if (this is DecimalFormat) {
                    isGroupingUsed = false
                }
            }.format(this)

        fun mapDailyGoalStatuses(
            from: LocalDate,
            to: LocalDate,
            dailyData: LinkedHashMap<LocalDate, Long>,
            dailyGoal: Long
        ): List<StatsDayGoalStatus> {
            // For Mar 1 to Mar 3, totalDays is 2 and the offsets 0..2 give three dates; when from
            // is after to, no statuses are produced.
            val totalDays = ChronoUnit.DAYS.between(from, to)
            return if (from <= to) {
                (0..totalDays).map { offset -> from.plusDays(offset) }
            } else {
                emptyList()
            }.map { date ->
                val dateSteps = dailyData[date] ?: 0L
                // A missing or zero total maps to NoData even if dailyGoal is 0. With a goal of
                // 1000, 1200 gives Achieved, 800 gives NotAchieved and 0 gives NoData.
                val isGoalReached = if (dateSteps > 0L) {
                    dateSteps >= dailyGoal
                } else {
                    null
                }
                when (isGoalReached) {
                    true -> StatsDayGoalStatus.Achieved
                    false -> StatsDayGoalStatus.NotAchieved
                    null -> StatsDayGoalStatus.NoData
                }
            }
        }
    }
}
