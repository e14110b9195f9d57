package com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight

/**
 * One day of a goal-highlights chart: the goal was reached, missed, or there is no data for the day
 * (DashboardStatsMapper.mapDailyGoalStatuses).
 */
enum class StatsDayGoalStatus {
    Achieved,
    NotAchieved,
    NoData,
}
