/*
 * Bundles water-intake figures, each given twice, in millilitres and in ounces: overall total,
 * goal-achieved days, current intake, daily rate percent and recommended daily volume.
 */
package com.jalvivo.obvibex.domain.objects.water

data class BriroRaComposedData(
    /** ml */
    val totalWaterDrunkMl: Long,
    /** oz */
    val totalWaterDrunkOz: Long,

    val achievedGoalDaysMl: Int,
    val achievedGoalDaysOz: Int,

    /** ml */
    val currentWaterDrunkMl: Long,
    /** oz */
    val currentWaterDrunkOz: Long,
    /** percent */
    val dailyRatePercentMl: Int,
    val dailyRatePercentOz: Int,

    /** ml */
    val recommendedDailyVolumeInMl: Long,
    /** oz */
    val recommendedDailyVolumeInOz: Long,
)
