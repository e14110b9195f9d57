/*
 * Turns a picked date into the cycle-editing state to open with. It finds the cycle for the date,
 * then decides from how far the date lies past that cycle's period whether to edit this cycle or
 * the next one, and builds the selection window for that choice. Future dates and dates with no
 * cycle give null.
 */
package app.mivoria

import app.quamevex.CycleHistoryKey as MonthKeys
import app.velverix.MenstrualCycleCalculator.findCycleForDate
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import dalnolor.cycleediting.CycleEditingState

class PeriodRangeLookup(
    private val calendarViewModel: QuameVexMapper,
    private val calendarCycles: CalendarCyclesProps,
    private val today: LocalDate,
) : (LocalDate) -> CycleEditingState? {
    override fun invoke(date: LocalDate): CycleEditingState? {
        if (date > today) return null

        // Falls back to the earliest cycle recorded for the date's month
        val cycle = findCycleForDate(calendarCycles, date)
            ?: calendarCycles.history[MonthKeys.of(date)]?.minByOrNull { it.start }
            ?: return null

        // lutealEndDay serves as the cycle length, since the next cycle is sought at start plus
        // this value.
        val lutealPhaseEndDay = cycle.lutealEndDay.toLong()
        val menstrualPhaseEndDay = cycle.menstrualEndDay.toLong()
        val startDate = cycle.start
        val daysFromCycleStart = ChronoUnit.DAYS.between(startDate, date)
        // This offset is negative for a date inside the period or before a fallback cycle's start,
        // and a negative value fails the test below whenever L exceeds M.
        val daysInFollicularPhase = daysFromCycleStart - menstrualPhaseEndDay

        val nextCycleStart = startDate.plusDays(lutealPhaseEndDay)
        // The test below reduces to 2d >= L - M - 1, where d is the offset past the period. For
        // example, with L = 28 and M = 5, offset 15 gives d = 10 against 12 and stays, while
        // offset 16 gives 11 against 11 and moves on if a next cycle exists.
        val nextCycleForDate = findCycleForDate(calendarCycles, nextCycleStart)
        // Dates in the later half of the days after the period belong to the next cycle
        if (daysInFollicularPhase >= lutealPhaseEndDay - daysInFollicularPhase - menstrualPhaseEndDay - 1L &&
            nextCycleForDate != null
        ) {
            return CycleEditingState(
                originalCycleId = nextCycleForDate.id,
                selectionStart = startDate.plusDays(menstrualPhaseEndDay),
                selectionEnd = nextCycleForDate.start.plusDays(nextCycleForDate.lutealEndDay - 1L),
                cycleStart = nextCycleForDate.start,
                menstrualEndDay = nextCycleForDate.menstrualEndDay,
            )
        }

        // Without a cycle on the day before this start, the selection opens on the first of the
        // start's month.
        val startSelectionDay = startDate.minusDays(1L)
        val previousCycle = findCycleForDate(calendarCycles, startSelectionDay)
        return CycleEditingState(
            originalCycleId = cycle.id,
            selectionStart = previousCycle?.run { start.plusDays(menstrualEndDay.toLong()) }
                ?: startDate.withDayOfMonth(1),
            selectionEnd = startDate.plusDays(lutealPhaseEndDay - 1),
            cycleStart = cycle.start,
            menstrualEndDay = cycle.menstrualEndDay,
        )
    }
}
