/*
 * Immutable data class that pairs each of protein, fat and carbs with its score level and a float
 * percentage; equality compares all six fields.
 */
package food.score

import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails

data class MacrosLevelsViewState(
    val proteinLevel: FoodScoreDetails.MacroLevel.Level,
    val proteinLevelPercentage: Float,
    val fatLevel: FoodScoreDetails.MacroLevel.Level,
    val fatLevelPercentage: Float,
    val carbsLevel: FoodScoreDetails.MacroLevel.Level,
    val carbsLevelPercentage: Float,
)
