/*
 * Pairs two counts of goal-achieved days, one for millilitres and one for ounces.
 */
package com.jalvivo.obvibex.domain.objects.water

data class AchievedDays(
    val achievedGoalDaysMl: Int,
    val achievedGoalDaysOz: Int,
)
