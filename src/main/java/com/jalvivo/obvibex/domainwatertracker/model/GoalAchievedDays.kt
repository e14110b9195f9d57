package com.jalvivo.obvibex.domainwatertracker.model

/**
 * The number of days whose intake met the goal, counted in ml and in oz separately.
 */
data class GoalAchievedDays(
    val mlGoalAchievedDays: Int,
    val ozGoalAchievedDays: Int,
) {
    fun metricCount(): Int = mlGoalAchievedDays

    fun imperialCount(): Int = ozGoalAchievedDays
}
