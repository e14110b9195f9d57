/*
 * Works out the next edited period from the current one and a tapped date. A tap outside the
 * editable window or after today leaves the state as it is. An empty period is replaced by a fresh
 * one. Otherwise the tap extends, trims or restarts the period, depending on whether it falls
 * before periodStart, after periodEnd or inside the period. Every result goes through
 * buildEditingState, which clamps the period and recounts its length.
 */
package dalnolor.cycleediting

import app.sorting.DateBounds
import java.time.LocalDate
import java.time.temporal.ChronoUnit.DAYS
import kotlin.math.max

/**
 * Works as a plain (state, date) -> state function, and minPeriodLength sets the length of every
 * freshly started period.
 */
class CycleEditingReducer(private val minPeriodLength: Int, private val today: LocalDate) :
    (CycleEditingState, LocalDate) -> CycleEditingState {

    override operator fun invoke(state: CycleEditingState, updatedDate: LocalDate): CycleEditingState = with(state) {
        if (updatedDate < editingStart || updatedDate > editingEnd) return this
        if (updatedDate > today) return this
        // A period of length zero or less has no edges to move, so the tap starts a new period
        // there.
        if (periodLength <= 0) {
            return buildStateFromStart(updatedDate)
        }
        // Tapping the only day of a one-day period moves a fresh period to the day after today, as
        // long as today is still inside the window.
        if (updatedDate == periodStart && periodLength == 1 && today <= editingEnd) {
            return buildStateFromStart(today.plusDays(1))
        }
        // This is the number of days from the tap to the current end, and both the before-start
        // and inside branches use it.
        val endInterval = DAYS.between(updatedDate, periodEnd)
        return when {
            updatedDate < periodStart -> {
                val startInterval = DAYS.between(updatedDate, today)
                when {
                    // Too far before the current period: start a new one here
                    endInterval >= 7L -> buildStateFromStart(updatedDate)
                    // When the period runs past today, a tap at least minPeriodLength days before
                    // today gives a period that ends today.
                    periodEnd > today && startInterval >= minPeriodLength -> buildEditingState(updatedDate, today)
                    periodEnd > today && startInterval < minPeriodLength -> buildStateFromStart(updatedDate)
                    else -> buildEditingState(updatedDate, periodEnd)
                }
            }
            updatedDate > periodEnd -> {
                val startInterval = DAYS.between(periodStart, updatedDate)
                when {
                    // Too far after the current period: start a new one here
                    startInterval >= 7L -> buildStateFromStart(updatedDate)
                    // Tapping today less than minPeriodLength days after the start resets the
                    // period to its default length from the same start.
                    updatedDate == today && startInterval < minPeriodLength -> buildStateFromStart(periodStart)
                    else -> buildEditingState(periodStart, updatedDate)
                }
            }
            else -> {
                // Inside the period: trim from whichever edge is closer
                val startInterval = DAYS.between(periodStart, updatedDate)
                when {
                    // For a period of Jan 1–5, a tap on Jan 2 gives startInterval 1 and
                    // endInterval 3, so the start moves to Jan 3, while a tap on Jan 4 ends the
                    // period on Jan 3.
                    startInterval < endInterval -> {
                        val newStart = updatedDate.plusDays(1)
                        when {
                            periodEnd > today -> buildStateFromStart(newStart)
                            periodEnd == today && endInterval < minPeriodLength -> buildStateFromStart(newStart)
                            else -> buildEditingState(newStart, periodEnd)
                        }
                    }
                    else -> {
                        val newEnd = updatedDate.minusDays(1)
                        buildEditingState(periodStart, newEnd)
                    }
                }
            }
        }
    }

    private fun CycleEditingState.buildStateFromStart(start: LocalDate): CycleEditingState {
        // A start of Jan 10 with minPeriodLength 5 ends on Jan 14.
        val newEnd = start.plusDays(minPeriodLength - 1L)
        return buildEditingState(start, newEnd)
    }

    // Keeps the period inside the editable range; the length never drops below zero
    private fun CycleEditingState.buildEditingState(
        start: LocalDate,
        end: LocalDate
    ): CycleEditingState {
        val newStart = DateBounds.coerceStart(start, editingStart)
        val newEnd = DateBounds.coerceEnd(end, editingEnd)
        // The count is inclusive, so Jan 3 to Jan 5 is 2 + 1 = 3 days, and a clamped end before
        // the start gives 0.
        val length = max(0L, DAYS.between(newStart, newEnd) + 1).toInt()
        return CycleEditingState(cycleId, editingStart, editingEnd, newStart, length)
    }
}
