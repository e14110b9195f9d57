/*
 * Two counters for the statistics section: completed days and current streak length.
 */
package app.tortatia.progress

data class YourStatisticsProps(
    val completedDays: Int,
    val currentStreak: Int
)
