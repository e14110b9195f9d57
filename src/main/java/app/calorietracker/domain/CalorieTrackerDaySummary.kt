package app.calorietracker.domain

/**
 * Today's log as the repository reads it: the entries that are not archived, their servings and
 * dishes, and the changes not yet synced (archived entries included).
 */
data class CalorieTrackerDaySummary(
    val entries: List<CalorieTrackerEntry>,
    val servings: List<CalorieTrackerServing>,
    val dishes: List<CalorieTrackerDish>,
    val changes: List<EntryChange>,
)
