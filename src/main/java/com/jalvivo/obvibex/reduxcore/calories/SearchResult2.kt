package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.CalorieTrackerDish

/**
 * Both outcomes keep the SearchInput, so any result can be matched to its query.
 */
sealed class SearchResult2 {
    abstract val searchInput: SearchInput

    data class Success(
        override val searchInput: SearchInput,
        val dishes: List<CalorieTrackerDish>,
        val servings: LinkedHashMap<Int, String>,
    ) : SearchResult2()

    data class Error(
        override val searchInput: SearchInput,
    ) : SearchResult2()
}
