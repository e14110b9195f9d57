/*
 * Builds locale-aware text labels for statistics charts: date-range captions, percentage-band
 * captions derived from one integer, hourly slot labels, six-hour axis ticks and weekday headers.
 * Numbers go through NumberFormatter, and times go through java.time formatters carrying the
 * locale's DecimalStyle, so digits follow the locale. getFirstDayOfWeek2 turns Calendar's week
 * start into a DayOfWeek and is shared by getShortWeekdayNames and getWeekRange, so header order
 * and week boundaries agree. The object keeps no state, and every result depends only on its
 * arguments.
 */
package app.statschart

import app.domain.model.DateFormatter
import app.livedata.PairFormatter
import format.NumberFormatter
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import math.MathRounder

object ChartLabelFormatter {

    /**
     * Picks the most compact form that stays unambiguous: the same month prints the month and year
     * once, the same year prints the year once, and otherwise both dates are printed in full. Only
     * an exact match with Locale.US puts the month first (for example "Mar 3-9, year"); every
     * other locale puts the days first ("3-9 Mar, year").
     */
    fun formatDateRange(startDate: LocalDate,
                        endDate: LocalDate,
                        longDateFormat: String,
                        locale: Locale): String {
        return when {
            // Both year and month must match, because a month match alone would merge the same
            // month of two different years.
            startDate.year == endDate.year && startDate.month == endDate.month ->
                if (locale == Locale.US) {
                    "${startDate.month.getDisplayName(TextStyle.SHORT, locale)} " +
                            NumberFormatter.formatNumber(startDate.dayOfMonth, locale) + "-" +
                            NumberFormatter.formatNumber(endDate.dayOfMonth, locale) +
                            ", " + NumberFormatter.formatNumber(
                        startDate.year, locale
                    )
                } else {
                    NumberFormatter.formatNumber(startDate.dayOfMonth, locale) + "-" +
                            NumberFormatter.formatNumber(endDate.dayOfMonth, locale) +
                            " ${startDate.month.getDisplayName(TextStyle.SHORT, locale)}" +
                            ", ${NumberFormatter.formatNumber(startDate.year, locale)}"
                }

            // Months differ here, so each side names its own month, while the shared year appears
            // once at the end.
            startDate.year == endDate.year ->
                if (locale == Locale.US) {
                    "${startDate.month.getDisplayName(TextStyle.SHORT, locale)} " +
                            NumberFormatter.formatNumber(startDate.dayOfMonth, locale) +
                            "-${endDate.month.getDisplayName(TextStyle.SHORT, locale)} ${
                                NumberFormatter.formatNumber(
                                    endDate.dayOfMonth, locale
                                )
                            }, ${NumberFormatter.formatNumber(startDate.year, locale)}"
                } else {
                    NumberFormatter.formatNumber(startDate.dayOfMonth, locale) +
                            " ${startDate.month.getDisplayName(TextStyle.SHORT, locale)}" +
                            "-${NumberFormatter.formatNumber(endDate.dayOfMonth, locale)} ${
                                endDate.month.getDisplayName(TextStyle.SHORT, locale)
                            }, ${NumberFormatter.formatNumber(startDate.year, locale)}"
                }

            else -> {
                // The years differ, so each date is rendered whole with longDateFormat and the two
                // are joined by PairFormatter around "-".
                PairFormatter.format(
                    DateFormatter.formatLocalDate(longDateFormat, startDate, locale), "-",
                    DateFormatter.formatLocalDate(longDateFormat, endDate, locale)
                )
            }
        }
    }

    /**
     * Marks the band just below formatRange50Percent: value 100 gives 100*0.5-1 = 49, so "≤49",
     * which sits under the 50 that starts the next band.
     */
    fun formatAtMostHalf(value: Int, locale: Locale): String {
        return "≤" +
            NumberFormatter.formatNumber(MathRounder.round(value * 0.5 - 1), locale)
    }

    /**
     * Each band runs from its own fraction of value to one less than the next band's start, so
     * adjacent bands never share a number: value 200 gives 100 and 0.6*200-1 = 119, so "100-119".
     */
    fun formatRange50Percent(value: Int, locale: Locale): String {
        return PairFormatter.format(
            NumberFormatter.formatNumber(MathRounder.round(0.5 * value), locale), "-",
            NumberFormatter.formatNumber(MathRounder.round(0.6 * value - 1), locale)
        )
    }

    fun formatRange60Percent(value: Int, locale: Locale): String {
        return PairFormatter.format(
            NumberFormatter.formatNumber(MathRounder.round(0.6 * value), locale), "-",
            NumberFormatter.formatNumber(MathRounder.round(0.7 * value - 1), locale)
        )
    }

    fun formatRange70Percent(value: Int, locale: Locale): String {
        return PairFormatter.format(
            NumberFormatter.formatNumber(MathRounder.round(0.7 * value), locale), "-",
            NumberFormatter.formatNumber(MathRounder.round(0.8 * value - 1), locale)
        )
    }

    fun formatRange80Percent(value: Int, locale: Locale): String {
        return PairFormatter.format(
            NumberFormatter.formatNumber(MathRounder.round(0.8 * value), locale), "-",
            NumberFormatter.formatNumber(MathRounder.round(0.9 * value - 1), locale)
        )
    }

    /**
     * The top band ends at value-1 without rounding, so value 200 gives "180-199".
     */
    fun formatRange90Percent(value: Int, locale: Locale): String {
        return PairFormatter.format(
            NumberFormatter.formatNumber(MathRounder.round(0.9 * value), locale), "-",
            NumberFormatter.formatNumber(value - 1, locale)
        )
    }

    /**
     * Produces 24 labels, each joining an hour to the next one. The last wraps through %24, so
     * with pattern "HH:mm" it reads "23:00-00:00". Both ends use currentDate, which only shows if
     * hoursFormat prints date fields.
     */
    fun formatHourlyRanges(hoursFormat: String, currentDate: LocalDate, locale: Locale): List<String> {
        return List(24) { hour ->
            LocalDateTime.of(
                currentDate, LocalTime.of(
                    hour, 0
                )
            ).format(
                DateTimeFormatter.ofPattern(
                    hoursFormat, locale
                ).withLocale(locale).withDecimalStyle(DecimalStyle.of(locale))
            ) + "-" +
                    LocalDateTime.of(
                        currentDate, LocalTime.of((hour + 1) % 24, 0)
                    ).format(
                        DateTimeFormatter.ofPattern(
                            hoursFormat, locale
                        ).withLocale(locale).withDecimalStyle(DecimalStyle.of(locale))
                    )
        }
    }

    fun formatSixHourLabels(hoursFormat: String, currentDate: LocalDate, locale: Locale): List<String> {
        // Midnight comes last so that it closes the day at the right end of the axis instead of
        // opening it.
        val hours = listOf(6, 12, 18, 0)
        return hours.map { hour ->
            LocalDateTime.of(
                currentDate, LocalTime.of(
                    hour, 0
                )
            ).format(
                DateTimeFormatter.ofPattern(
                    hoursFormat, locale
                ).withLocale(locale).withDecimalStyle(DecimalStyle.of(locale))
            )
        }
    }

    /**
     * Walks seven days from the locale's first weekday. A do-while is needed because the loop
     * stops when it gets back to that same start day, so a plain while would never run.
     */
    fun getShortWeekdayNames(locale: Locale): List<String> {
        val dayNames = mutableListOf<String>()
        var day = getFirstDayOfWeek2(locale)
        val targetLocale = Locale(locale.language) // Simplified locale without country variant
        do {
            dayNames.add(day.getDisplayName(TextStyle.SHORT, targetLocale))
            // DayOfWeek.plus wraps modulo 7, so Sunday + 1 is Monday and the walk cannot run past
            // the week.
            day = day + 1
        } while (day != getFirstDayOfWeek2(locale))
        return dayNames
    }

    /**
     * Calendar numbers days Sunday=1 through Saturday=7, while DayOfWeek uses Monday=1 through
     * Sunday=7. Sunday therefore maps to 7, and any other day drops by one, so Calendar's Monday
     * (2) becomes 1.
     */
    fun getFirstDayOfWeek2(locale: Locale): DayOfWeek {
        val calendar = Calendar.getInstance(locale)
        val firstDayOfWeek = calendar.firstDayOfWeek
        return DayOfWeek.of(
            if (firstDayOfWeek == Calendar.SUNDAY) 7 else firstDayOfWeek - 1
        )
    }

    /**
     * Rolls currentDate forward 0 to 6 days to the last day of its week, then steps back
     * weekOffset whole weeks. With a Monday start and a Wednesday currentDate, the reference is
     * the following Sunday. Offset 0 gives the Monday to Sunday week holding currentDate, offset 1
     * gives the week before, and a negative offset moves forward.
     */
    fun getWeekRange(
        weekOffset: Int, currentDate: LocalDate, locale: Locale
    ): Pair<LocalDate, LocalDate> {
        // The day before the week start is the week's last day, and minus wraps, so a Monday start
        // yields Sunday.
        val targetDayOfWeek = getFirstDayOfWeek2(locale).minus(1)
        var weekReference = currentDate
        while (weekReference.dayOfWeek != targetDayOfWeek) {
            weekReference = weekReference.plusDays(1)
        }

        val startDate = weekReference.minusDays(6L + weekOffset * 7L)
        val endDate = weekReference.minusDays(weekOffset * 7L)
        return Pair(startDate, endDate)
    }
}
