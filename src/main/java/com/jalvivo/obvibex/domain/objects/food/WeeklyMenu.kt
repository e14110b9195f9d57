/*
 * Groups daily menus under a week number plus the total count of weeks.
 */
package com.jalvivo.obvibex.domain.objects.food

data class WeeklyMenu(
    val week: Int,
    val weeksCount: Int,
    val dailyMenus: List<DailyMenu>,
)
