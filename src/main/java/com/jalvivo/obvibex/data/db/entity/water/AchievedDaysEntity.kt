/*
 * Immutable pair of achieved-goal day counts, one for millilitres and one for ounces.
 */
package com.jalvivo.obvibex.data.db.entity.water

data class AchievedDaysEntity(
    val achievedGoalDaysMl: Int,
    val achievedGoalDaysOz: Int
)
