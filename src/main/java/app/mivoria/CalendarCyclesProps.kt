package app.mivoria

import java.time.YearMonth

/**
 * history is a LinkedHashMap, so its entries keep insertion order.
 */
data class CalendarCyclesProps(
    val history: LinkedHashMap<YearMonth, List<CycleInfoProps>>,
    val prediction: CycleInfoProps,
) {
    companion object {
        /** QuameVexMapper's form: the cycles listed under each month they span, and the predicted cycle. */
        operator fun invoke(
            calendarCyclesInfoMap: Map<YearMonth, List<CycleInfoProps>>,
            baseCalendarCyclesInfo: CycleInfoProps,
        ): CalendarCyclesProps = CalendarCyclesProps(LinkedHashMap(calendarCyclesInfoMap), baseCalendarCyclesInfo)
    }
}
