package app.velverix

import app.quamevex.CycleHistoryKey
import app.mivoria.CalendarCyclesProps
import app.mivoria.CycleInfoProps
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Stateless utility that resolves the matching cycle and menstrual phase for a
 * given date from a [CalendarCyclesProps] snapshot.
 */
object MenstrualCycleCalculator {

    /**
     * Find the [CycleInfoProps] whose date range contains [date].
     *
     * For dates before the predicted cycle start the history is looked up with
     * [CycleHistoryKey.forDate] as key; for other dates the predicted cycle is
     * returned if [date] is within its range.
     */
    fun findCycleForDate(
        calendarCycles: CalendarCyclesProps, date: LocalDate
    ): CycleInfoProps? {
        val prediction = calendarCycles.prediction
        // A date equal to the predicted start goes to the prediction, not history.
        return if (date < prediction.start) {
            // Only cycles stored under this date's key are searched, and the first covering cycle
            // wins.
            calendarCycles.history[CycleHistoryKey.forDate(date)]?.firstOrNull { cycle ->
                val dayRelativeToCycle = ChronoUnit.DAYS.between(cycle.start, date)
                // Half-open range: a cycle starting after the date gives a negative day and is
                // skipped.
                dayRelativeToCycle in 0 until cycle.lutealEndDay
            }
        } else {
            val dayRelativeToCycle = ChronoUnit.DAYS.between(prediction.start, date)
            // Example: start on the 1st and lutealEndDay 28 cover the 1st to the 28th; the 29th
            // gives null.
            if (dayRelativeToCycle in 0 until prediction.lutealEndDay) prediction else null
        }
    }

    /**
     * Determine the menstrual phase for [day] within [cycle].
     */
    fun phaseForDay(
        cycle: CycleInfoProps, day: Long
    ): MenstrualCyclePhase? = when (day) {
        in 0 until cycle.menstrualEndDay -> MenstrualCyclePhase.MENSTRUAL
        in cycle.menstrualEndDay until cycle.follicularEndDay -> MenstrualCyclePhase.FOLLICULAR
        in cycle.follicularEndDay until cycle.ovulatoryEndDay -> MenstrualCyclePhase.OVULATORY
        in cycle.ovulatoryEndDay until cycle.lutealEndDay -> MenstrualCyclePhase.LUTEAL
        else -> null
    }

    /**
     * Resolve the menstrual phase for [date].
     *
     * Dates before the predicted cycle start use the first history cycle that
     * contains them; other dates use the predicted cycle, where [wrapToCycle]
     * maps the day back into the predicted cycle length.
     */
    fun phaseForDate(
        calendarCycles: CalendarCyclesProps,
        date: LocalDate,
        wrapToCycle: Boolean,
    ): MenstrualCyclePhase? {
        val prediction = calendarCycles.prediction
        return when {
            date < prediction.start -> {
                // The cycle is paired with its day, so phaseForDay reuses the day without
                // recomputing it.
                calendarCycles.history[CycleHistoryKey.forDate(date)]?.firstNotNullOfOrNull {
                    val dayRelativeToCycleStart = ChronoUnit.DAYS.between(it.start, date)
                    if (dayRelativeToCycleStart in 0 until it.lutealEndDay) {
                        it to dayRelativeToCycleStart
                    } else {
                        null
                    }
                }?.let { (cycle, day) -> phaseForDay(cycle, day) }
            }

            else -> {
                // The date is on or after the start here, so the day is never negative.
                val dayRelativeToCycleStart = ChronoUnit.DAYS.between(prediction.start, date)
                // Example: lutealEndDay 28 and day 30 wraps to day 2, which is MENSTRUAL;
                // unwrapped it gives null. A lutealEndDay of 0 makes % throw ArithmeticException.
                val currentCycleDayFromStart =
                    if (wrapToCycle) dayRelativeToCycleStart % prediction.lutealEndDay else dayRelativeToCycleStart
                phaseForDay(prediction, currentCycleDayFromStart)
            }
        }
    }
}
