package app.calorietracker

import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.CalorieTrackerRecommendedNutrients

object MacroCalculator {

    // Splits the calorie goal by the macro percentages (50/25/25 when none are set)
    // and converts it to grams: 4.1 kcal/g for carbs and protein, 9.2 kcal/g for fat.
    @JvmStatic
    fun calculateMacros(
        calorieGoal: Int,
        macrosGoal: CalorieTrackerMacrosGoal?,
    ): CalorieTrackerRecommendedNutrients {
        // The Triple order must match the destructured names: carbs, then fat, then protein. Goal
        // values are whole percentages and their sum is not checked here.
        val (carbsPercent, fatPercent, proteinPercent) = macrosGoal?.let {
            Triple(
                it.carbs / 100.0,
                it.fat / 100.0,
                it.protein / 100.0
            )
        } ?: Triple(0.5, 0.25, 0.25)

        val carbsCalories = calorieGoal * carbsPercent
        val fatCalories = calorieGoal * fatPercent
        val proteinCalories = calorieGoal * proteinPercent

        // For 2000 kcal with the defaults: carbs 1000/4.1 ≈ 243.9 g, protein 500/4.1 ≈ 122.0 g,
        // fat 500/9.2 ≈ 54.3 g.
        return CalorieTrackerRecommendedNutrients(
            carbs = carbsCalories / 4.1,
            proteins = proteinCalories / 4.1,
            fats = fatCalories / 9.2
        )
    }
}
