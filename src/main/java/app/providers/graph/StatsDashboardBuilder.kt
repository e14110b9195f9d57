/*
 * Builds the view state for a paged daily and weekly stats chart. It counts how many day pages and
 * week pages lie between minDate and today, then wires in label formatters and page-button
 * predicates. Each formatter keeps this builder as its owner and reads its format and string
 * providers when it is invoked. So the providers are consulted when a label is drawn, not when the
 * state is built.
 */
package app.providers.graph

import app.dashboard.chart.DashboardChartPagerViewState
import app.dashboard.chart.DataAccessors
import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings
import com.jalvivo.workoutme.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

class StatsDashboardBuilder(
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val localizationProvider: LocalizedStrings,
) {
    /**
     * key is passed through unchanged into DataAccessors.
     */
    fun buildDashboard(
        key: Any,
        minDate: LocalDate,
        locale: Locale,
    ): DashboardChartPagerViewState {
        val currentDate = timeProvider.getLocalDate()
        // This is an inclusive day count: minDate Mar 1 and today Mar 10 give 10 pages. If minDate
        // is after today, the result is zero or negative.
        val dailyEntriesLimit =
            (ChronoUnit.DAYS.between(minDate, currentDate) + 1L).toInt()
        // Walks back from minDate to the locale's first day of the week; this takes at most six
        // steps because each step moves back one weekday.
        var appPrecreationWeekStart = minDate
        while (true) {
            // Calendar numbers days from Sunday = 1, DayOfWeek from Monday = 1
            val calendarFirstDay = Calendar.getInstance(locale).firstDayOfWeek
            // A Calendar value of 1 (Sunday) maps to DayOfWeek 7, and 2 (Monday) maps to 1.
            val firstDayOfWeek = DayOfWeek.of(if (calendarFirstDay == 1) 7 else calendarFirstDay - 1)
            if (appPrecreationWeekStart.dayOfWeek == firstDayOfWeek) break
            appPrecreationWeekStart = appPrecreationWeekStart.minusDays(1L)
        }
        // WEEKS.between counts whole weeks only, and the + 1 adds the current partial week. A
        // Sunday week start of Mar 3 with today Mar 10 gives 1 + 1 = 2.
        val weeklyEntriesLimit =
            ChronoUnit.WEEKS.between(appPrecreationWeekStart, currentDate).toInt() + 1
        // The first title uses getFormattedString and the second uses getString3.
        return DashboardChartPagerViewState(
            chartTypeTitles = listOf(
                localizationProvider.getFormattedString(R.string.steps_stats_dashboard_day),
                localizationProvider.getString3(R.string.steps_stats_dashboard_week)
            ),
            todayDate = currentDate,
            daysCount = dailyEntriesLimit,
            weeksCount = weeklyEntriesLimit,
            dataAccessors = DataAccessors(
                key = key,
                dailyChartTitle = DayLabelFormatter(
                    currentDate = currentDate,
                    locale = locale,
                    owner = this@StatsDashboardBuilder,
                ),
                dailyChartSubtitle = WeekDayLabelFormatter(
                    currentDate = currentDate,
                    locale = locale,
                    owner = this@StatsDashboardBuilder,
                ),
                weeklyChartTitle = WeekComparisonLabelFormatter(
                    currentDate = currentDate,
                    locale = locale,
                    owner = this@StatsDashboardBuilder,
                ),
                weeklyChartSubtitle = WeekLabelFormatter(
                    currentDate = currentDate,
                    locale = locale,
                    owner = this@StatsDashboardBuilder,
                ),
                previousPageButtonEnabled = GoalReachedPredicate(
                    dailyLimit = dailyEntriesLimit,
                    weeklyLimit = weeklyEntriesLimit
                ),
                nextPageButtonEnabled = PositiveIntPredicate(),
                isTodayButtonEnabled = AtLeastTwoPredicate(),
                formattedDate = DateLabelFormatter(
                    locale = locale,
                    owner = this@StatsDashboardBuilder
                )
            )
        )
    }
}
