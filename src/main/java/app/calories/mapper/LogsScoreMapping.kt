package app.calories.mapper

import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreBadTag
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreGoodTag
import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerLogsScoreResponse
import com.jalvivo.obvibex.data.calories.remote.dto.FoodScoreMacroLevelDto

/**
 * The score response to the domain's food score details. Levels and tags are matched by name; a
 * tag the domain does not know is left out, a level it does not know reads as OK.
 */
internal fun CalorieTrackerLogsScoreResponse.toLogsScore(): FoodScoreDetails = FoodScoreDetails(
    score = score,
    calories = calories,
    carbs = carbs,
    fats = fats,
    proteins = proteins,
    macroLevels = FoodScoreDetails.MacroLevels(
        carbs = balance.carbs.toMacroLevel(),
        fat = balance.fats.toMacroLevel(),
        protein = balance.proteins.toMacroLevel(),
    ),
    insights = FoodScoreDetails.Insights(
        goodTags = tags.positive.mapNotNull { tag ->
            FoodScoreGoodTag.entries.firstOrNull { it.name.equals(tag.type.name, ignoreCase = true) }
                ?.let { FoodScoreDetails.Good(it, tag.dishes) }
        },
        badTags = tags.negative.mapNotNull { tag ->
            FoodScoreBadTag.entries.firstOrNull { it.name.equals(tag.type.name, ignoreCase = true) }
                ?.let { FoodScoreDetails.Bad(it, tag.dishes) }
        },
    ),
)

private fun FoodScoreMacroLevelDto.toMacroLevel(): FoodScoreDetails.MacroLevel = FoodScoreDetails.MacroLevel(
    level = FoodScoreDetails.MacroLevel.Level.entries.firstOrNull { it.name.equals(level.name, ignoreCase = true) }
        ?: FoodScoreDetails.MacroLevel.Level.OK,
    percentage = percent,
)
