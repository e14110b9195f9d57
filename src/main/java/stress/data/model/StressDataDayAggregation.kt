package stress.data.model

import util.mapentries.MutableOptionList

/**
 * One day of stress data in quarter-hour slots, plus minimum and maximum values.
 */
internal data class StressDataDayAggregation(
    val quarterHourSlots: MutableOptionList<StressLevelByTimePeriodSlot>,
    val minValue: Int,
    val maxValue: Int,
)
