package app.calorietracker.domain

/**
 * Macro goals are plain Ints, unlike the Weight-based recommended nutrients.
 */
data class CalorieTrackerMacrosGoal(
    val carbs: Int,
    val fat: Int,
    val protein: Int,
) {
    // The names the repository (CalorieTrackerRepositoryImpl) saves the goal by.
    val proteins: Int get() = protein

    val fats: Int get() = fat
}
