/*
 * Bundles a day's stress slots with min and max values that this class doesn't check against them.
 */
package stress.data.model

data class StressDataDayAggregation(
    val quarterHourSlots: List<StressLevelByTimePeriodSlot>,
    val minValue: Int,
    val maxValue: Int,
)
