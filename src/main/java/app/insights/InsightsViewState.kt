/*
 * Holds the immutable inputs for FoodScoreInsights: the meal type, macro balance, tags and
 * classification select strings and colors, and the two micronutrient strings fill the description
 * placeholders.
 */
package app.insights

import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.FoodScoreClassification
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.MacrosBalanceLevel
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreTags

data class InsightsViewState(
    val mealType: CalorieTrackerMealType,
    val macrosBalanceLevel: MacrosBalanceLevel,
    val tags: FoodScoreTags,
    val goodMicronutrients: String,
    val badMicronutrients: String,
    val scoreClassification: FoodScoreClassification,
)
