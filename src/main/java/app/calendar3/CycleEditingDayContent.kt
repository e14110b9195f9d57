/*
 * Draws calendar day cells while a cycle is being edited, picking each cell's composable from the
 * day's position in the month, its order relative to today, and whether it counts as a period day.
 * Dates inside the editing window take period status from the shared editing state, and dates
 * outside it ask the phase provider. Every cell sends taps to the same onDayClick callback.
 */
package app.calendar3

import androidx.compose.runtime.Composable
import app.calendar.CalendarDayCell
import app.calendar.CalendarDayDefaultsTodayCell
import app.calendar.CalendarDayPastCell
import app.calendar.CalendarDaySlot
import app.calendar.CalendarDayTodayCell
import app.calendar.CalendarDayTodayHalf
import app.calendar.PeriodDayCell
import app.calendar.PeriodForecastDay
import app.calendar2.CalendarDay
import androidx.compose.runtime.State
import com.jalvivo.obvibex.dalnolor.ui.calendar.tool.core.CalendarDayPosition
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import dalnolor.cycleediting.CycleEditingState
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Reads cycleEditingState during composition, so each new state value redraws the cells; today is
 * fixed when the object is built.
 */
class CycleEditingDayContent(
    private val today: LocalDate,
    private val cyclePhaseForDateProvider: (LocalDate) -> MenstrualCyclePhase,
    private val cycleEditingState: State<CycleEditingState>,
    private val onDayClick: (LocalDate) -> Unit,
) : CalendarDayContent {

    @Composable
    override fun renderDay(day: CalendarDay) {
        // InDate and OutDate positions render nothing, so only MonthDate days get a cell.
        when (day.position) {
            CalendarDayPosition.InDate -> Unit // nothing
            CalendarDayPosition.MonthDate -> renderEditableDay(day.date)
            CalendarDayPosition.OutDate -> Unit // nothing
        }
    }

    @Composable
    private fun renderEditableDay(date: LocalDate) {
        // Reading value inside composition subscribes this cell to changes in the editing state.
        val state = cycleEditingState.value

        // Both bounds are inclusive: a date equal to editingStart or editingEnd counts as inside
        // the window.
        if (date <= state.editingEnd && date >= state.editingStart) {
            renderCycleDay(date, state)
        } else {
            renderNonCycleDay(date)
        }
    }

    @Composable
    private fun renderCycleDay(date: LocalDate, state: CycleEditingState) {
        val cycleLength = state.cycleLength
        // Signed count, so dates before periodStart give a negative number.
        val daysFromCycleStart = ChronoUnit.DAYS.between(state.periodStart, date)

        // A day is menstrual when it falls in the first cycleLength days from periodStart. For
        // example, with periodStart on the 1st and cycleLength 5, the 3rd gives 2, which is inside
        // 0..4 and so is menstrual; the 6th gives 5 and is not; a cycleLength of 0 marks no day.
        val isMenstrual = daysFromCycleStart in 0..<cycleLength

        // The three date comparisons cover every ordering, so exactly one branch runs.
        when {
            date == today -> {
                if (isMenstrual) {
                    CalendarDayTodayCell(
                        date = date,
                        onClick = onDayClick,
                    )
                } else {
                    CalendarDayDefaultsTodayCell(
                        date = date,
                        onClick = onDayClick,
                    )
                }
            }

            date < today -> {
                if (isMenstrual) {
                    PeriodDayCell(
                        date = date,
                        onClick = onDayClick,
                    )
                } else {
                    CalendarDayPastCell(
                        date = date,
                        onClick = onDayClick,
                    )
                }
            }

            date > today -> {
                if (isMenstrual) {
                    PeriodForecastDay(
                        date = date,
                        null,
                        onClick = onDayClick,
                        isSelected = false,
                    )
                } else {
                    CalendarDayCell(
                        date = date,
                        onClick = onDayClick,
                    )
                }
            }
        }
    }

    @Composable
    private fun renderNonCycleDay(date: LocalDate) {
        // Outside the window the provider decides, and only the MENSTRUAL phase counts as a period
        // day.
        val isMenstrual = cyclePhaseForDateProvider(date) == MenstrualCyclePhase.MENSTRUAL

        // Only today is told apart here; past and future dates outside the window both get the
        // forecast or plain cell.
        when {
            date == today -> {
                if (isMenstrual) {
                    // Today outside the window uses the half and slot cells, not the today cells
                    // used inside it.
                    CalendarDayTodayHalf(
                        date = date,
                        null,
                        onClick = onDayClick,
                        isSelected = false,
                    )
                } else {
                    CalendarDaySlot(
                        date = date,
                        null,
                        onClick = onDayClick,
                        isSelected = false,
                    )
                }
            }

            else -> {
                if (isMenstrual) {
                    PeriodForecastDay(
                        date = date,
                        null,
                        onClick = onDayClick,
                        isSelected = false,
                    )
                } else {
                    CalendarDayCell(
                        date = date,
                        onClick = onDayClick,
                    )
                }
            }
        }
    }
}
