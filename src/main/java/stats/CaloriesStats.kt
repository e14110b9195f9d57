package stats

/**
 * State of a statistics chart (calories or workouts): loaded, loading (the alternative form) or locked.
 */
sealed class CaloriesStats {
    class WorkoutsStats : CaloriesStats()

    class WorkoutsStatsAlt : CaloriesStats()

    data object Locked : CaloriesStats()
}
