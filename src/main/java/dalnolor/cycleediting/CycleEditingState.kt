package dalnolor.cycleediting

import java.time.LocalDate

data class CycleEditingState(
    val cycleId: String?,
    val editingStart: LocalDate,
    val editingEnd: LocalDate,
    val periodStart: LocalDate,
    val periodLength: Int
) {
    /**
     * Inclusive end, e.g. start Mar 10 and length 5 give Mar 14. Length 0 gives the day before the
     * start.
     */
    val periodEnd: LocalDate = periodStart.plusDays(periodLength - 1L)

    companion object {
        /**
         * PeriodRangeLookup's form: the cycle [originalCycleId] edited between [selectionStart] and [selectionEnd],
         * its period starting with the cycle ([cycleStart]) and lasting its menstrual phase ([menstrualEndDay] days).
         */
        operator fun invoke(
            originalCycleId: String?,
            selectionStart: LocalDate,
            selectionEnd: LocalDate,
            cycleStart: LocalDate,
            menstrualEndDay: Int,
        ): CycleEditingState = CycleEditingState(originalCycleId, selectionStart, selectionEnd, cycleStart, menstrualEndDay)
    }
}
