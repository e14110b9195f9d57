/*
 * Turns epoch-millisecond timestamps into chart labels. The current date is read once, at
 * construction, from the time provider in the system default zone. A timestamp on that date is
 * labelled with the localized "today" string in upper case. Any other date gets its weekday name
 * in the default locale. Since the base date never changes, an instance kept past midnight still
 * labels the earlier day as today.
 */
package profile.chart

import java.time.ZoneId
import app.domain.model.TimeProvider
import app.domain.model.WeekdayMapper
import app.locale.formatting.LocalizedStrings
import com.jalvivo.workoutme.R
import java.time.DayOfWeek
import java.time.Instant
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.util.Locale

internal class DayOfWeekLabelFormatter(
    private val localizationProvider: LocalizedStrings,
    timeProvider: TimeProvider,
) : WeekdayMapper {
    private val baseYear: Int
    private val baseDayOfYear: Int

    /**
     * Year and day-of-year are stored together because together they identify one calendar date.
     */
    init {
        val today = Instant.ofEpochMilli(timeProvider.getCurrentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate()
        baseYear = today[ChronoField.YEAR]
        baseDayOfYear = today[ChronoField.DAY_OF_YEAR]
    }

    override fun formatWeekday(timestamp: Long): String {
        val date = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
        val year = date[ChronoField.YEAR]
        val dayOfYear = date[ChronoField.DAY_OF_YEAR]

        // When the strings are localized, the short form such as "Mon" is used; otherwise the
        // narrow form such as "M" is used.
        val textStyle = when (localizationProvider.isLocalized) {
            true -> TextStyle.SHORT
            false -> TextStyle.NARROW
        }
        return when {
            // The year must be compared too: a timestamp from the same day last year has the same
            // day-of-year but a different year, so it gets a weekday name, not "today".
            year != baseYear || dayOfYear != baseDayOfYear ->
                when (DayOfWeek.of(date[ChronoField.DAY_OF_WEEK])) {
                    DayOfWeek.MONDAY -> DayOfWeek.MONDAY
                    DayOfWeek.TUESDAY -> DayOfWeek.TUESDAY
                    DayOfWeek.WEDNESDAY -> DayOfWeek.WEDNESDAY
                    DayOfWeek.THURSDAY -> DayOfWeek.THURSDAY
                    DayOfWeek.FRIDAY -> DayOfWeek.FRIDAY
                    DayOfWeek.SATURDAY -> DayOfWeek.SATURDAY
                    DayOfWeek.SUNDAY -> DayOfWeek.SUNDAY
                    else -> throw IllegalArgumentException("Wrong day of the week")
                }
                    .getDisplayName(
                        textStyle,
                        Locale.getDefault(),
                    )
            else ->
                localizationProvider.getString(R.string.profile_chart_today)
                    .uppercase(Locale.getDefault())
        }
    }
}
