package com.jalvivo.obvibex.calorietracker.domain.entities.foodscore

/** Which of a meal's food score tags are there: none, only good ones, only bad ones, or both (as the food score insights read them). */
enum class FoodScoreTags {
    NO_TAGS,
    GOOD_ONLY,
    BAD_ONLY,
    GOOD_AND_BAD,
}
