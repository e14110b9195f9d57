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
    // The names the food score middleware reads.
    val macrosLevels: MacroLevels get() = macroLevels
    val protein: Double get() = proteins
    val fat: Double get() = fats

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
            OPTIMAL,
            HIGH,
        }
    }

    data class Insights(
        val goodTags: List<Good>,
        val badTags: List<Bad>,
    ) {
        /** Which kinds of tags the meal has (the food score's analytics read it). */
        val tags: FoodScoreTags
            get() = when {
                goodTags.isEmpty() && badTags.isEmpty() -> FoodScoreTags.NO_TAGS
                badTags.isEmpty() -> FoodScoreTags.GOOD_ONLY
                goodTags.isEmpty() -> FoodScoreTags.BAD_ONLY
                else -> FoodScoreTags.GOOD_AND_BAD
            }
    }

    data class Good(
        val tag: FoodScoreGoodTag,
        val ingredients: List<String>,
    )

    data class Bad(
        val tag: FoodScoreBadTag,
        val ingredients: List<String>,
    )
}
