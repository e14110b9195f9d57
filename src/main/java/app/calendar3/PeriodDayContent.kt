/*
 * Draws one calendar day cell per in-month date in the normal view, choosing the composable from
 * the date's cycle phase and its order relative to today. renderDay filters by position,
 * renderPhaseDay asks the phase provider once, and the two branch methods pick the past, today or
 * future cell. Every cell sends taps to onDayClick.
 */
package app.calendar3

import androidx.compose.runtime.Composable
import app.calendar.CalendarDayCell
import app.calendar.CalendarDayDefaultsTodayCell
import app.calendar.CalendarDayPastCell
import app.calendar.CalendarDayTodayCell
import app.calendar.PeriodDayCell
import app.calendar.PeriodForecastDay
import app.calendar2.CalendarDay
import com.jalvivo.obvibex.dalnolor.ui.calendar.tool.core.CalendarDayPosition
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import java.time.LocalDate

class PeriodDayContent(
    private val today: LocalDate,
    private val cyclePhaseForDateProvider: (LocalDate) -> MenstrualCyclePhase,
    private val onDayClick: (LocalDate) -> Unit,
) : CalendarDayContent {

    @Composable
    override fun renderDay(day: CalendarDay) {
        // InDate and OutDate positions render nothing, so only MonthDate days get a cell.
        when (day.position) {
            CalendarDayPosition.InDate -> Unit // nothing
            CalendarDayPosition.MonthDate -> renderPhaseDay(day.date)
            CalendarDayPosition.OutDate -> Unit // nothing
        }
    }

    @Composable
    private fun renderPhaseDay(date: LocalDate) {
        val phase = cyclePhaseForDateProvider(date)

        // Only MENSTRUAL gets period styling; every other phase falls through to the plain cells.
        if (phase == MenstrualCyclePhase.MENSTRUAL) {
            renderMenstrualDay(date)
        } else {
            renderOtherPhaseDay(date)
        }
    }

    @Composable
    private fun renderMenstrualDay(date: LocalDate) {
        // The three comparisons cover every ordering, so exactly one cell is drawn per date;
        // future period days show as forecasts.
        when {
            date > today -> PeriodForecastDay(
                date = date,
                null,
                onClick = onDayClick,
                isSelected = false,
            )

            date < today -> PeriodDayCell(
                date = date,
                onClick = onDayClick,
            )

            date == today -> CalendarDayTodayCell(
                date = date,
                onClick = onDayClick,
            )
        }
    }

    @Composable
    private fun renderOtherPhaseDay(date: LocalDate) {
        when {
            date > today -> CalendarDayCell(
                date = date,
                onClick = onDayClick,
            )

            date < today -> CalendarDayPastCell(
                date = date,
                onClick = onDayClick,
            )

            date == today -> CalendarDayDefaultsTodayCell(
                date = date,
                onClick = onDayClick,
            )
        }
    }
}
