package com.jalvivo.obvibex.calorietracker.domain.entities.foodscore

/**
 * The food score of a set of logged dishes (the score response of the calorie tracker API): the
 * score (0..100), the nutrients it was computed from, the level of each macro and the good and
 * bad tags with the dishes ("ingredients") they were given for.
 */
data class FoodScoreDetails(
    val score: Int,
    val calories: Double,
    val carbs: Double,
    val fats: Double,
    val proteins: Double,
    val macroLevels: MacroLevels,
    val insights: Insights,
) {
    data class MacroLevels(
        val carbs: MacroLevel,
        val fat: MacroLevel,
        val protein: MacroLevel,
    )

    /** percentage is on a 0..100 scale. */
    data class MacroLevel(
        val level: Level,
        val percentage: Int,
    ) {
        enum class Level {
            LOW,
            OK,
            OPTIMAL,
            HIGH,
        }
    }

    data class Insights(
        val goodTags: List<Good>,
        val badTags: List<Bad>,
    )

    data class Good(
        val tag: FoodScoreGoodTag,
        val ingredients: List<String>,
    )

    data class Bad(
        val tag: FoodScoreBadTag,
        val ingredients: List<String>,
    )
}
