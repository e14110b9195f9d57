/*
 * Decides whether a proposed period can be saved: its inclusive length must be 2 to 7 days, and
 * its start must lie 21 to 35 days from nearby cycle starts. With a cycle id, the history is
 * sorted by start and the cycles around that one are checked. Without an id, only the latest start
 * is checked.
 */
package cycle.validation

import velverix.CycleInfo
import velverix.CycleTimeline
import kotlin.jvm.functions.Function4 as ComposeFunction4
import app.domain.model.TimeProvider
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Comparator

class CycleValidator(
    val timeProvider: TimeProvider
) : ComposeFunction4<CycleTimeline, String?, LocalDate, LocalDate, Boolean> {

    override fun invoke(
        state: CycleTimeline,
        inputCycleId: String?,
        periodStart: LocalDate,
        periodEnd: LocalDate
    ): Boolean {

        // The count is inclusive: the same start and end give 1, so a one-day period fails the
        // 2..7 check.
        val periodLength = ChronoUnit.DAYS.between(periodStart, periodEnd) + 1

        if (periodLength !in 2..7L) {
            return false
        }

        if (inputCycleId != null) {

            val currentCycleTimeline = state.cycleHistory.sortedWith(CycleDateComparator())
            val inputCycleIndex =
                currentCycleTimeline.indexOfFirst { period -> period.id == inputCycleId }

            // An id that is absent from the history is accepted without any interval check.
            if (inputCycleIndex < 0) return true

            if (inputCycleIndex != currentCycleTimeline.lastIndex) {

                val afterInputCycle = currentCycleTimeline[inputCycleIndex]

                val afterNewPeriodStart =
                    afterInputCycle.start.plusDays(afterInputCycle.cycleLength.toLong())

                if (!isCycleInterval(periodStart, afterNewPeriodStart)) {
                    return false
                }
            }

            // The earliest cycle has no predecessor, so it only needs a start no later than
            // today's date from timeProvider.
            if (inputCycleIndex == 0) {

                return !(periodStart > timeProvider.getLocalDate())
            }

            // Otherwise the new start must fall 21 to 35 days after the previous cycle's start.
            val beforeInputCycle = currentCycleTimeline[inputCycleIndex - 1]

            return isCycleInterval(beforeInputCycle.start, periodStart)

        } else {

            // A new entry is compared only with the latest start, and an empty history accepts any
            // period of valid length.
            val lastCycle = state.cycleHistory.maxByOrNull { period -> period.start }
                ?: return true

            return isCycleInterval(lastCycle.start, periodStart)
        }
    }

    /**
     * Sorting by start makes index neighbours the chronological neighbours.
     */
    private class CycleDateComparator : Comparator<CycleInfo> {

        override fun compare(o1: CycleInfo, o2: CycleInfo): Int =
            compareValues(o1.start, o2.start)
    }

    companion object {

        // A cycle interval is valid when it lasts from 21 to 35 days.
        @JvmStatic
        fun isCycleInterval(firstDate: LocalDate, secondDate: LocalDate): Boolean {

            val days = ChronoUnit.DAYS.between(firstDate, secondDate)

            // DAYS.between is negative when secondDate comes first, so reversed dates always fail;
            // 28 days passes, 36 fails.
            return days in 21..35
        }
    }
}
