package app.mivoria

/**
 * history is a LinkedHashMap, so its entries keep insertion order.
 */
data class CalendarCyclesProps(
    val history: LinkedHashMap<*, *>,
    val prediction: CycleInfoProps,
)
