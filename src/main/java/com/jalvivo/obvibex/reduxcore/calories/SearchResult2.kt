package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerServing

/**
 * Both outcomes keep the search input, so any result can be matched to its query.
 */
sealed class SearchResult2 {
    abstract val searchInput: ScanValue

    data class Success(
        override val searchInput: ScanValue,
        val dishes: List<CalorieTrackerDish>,
        val servings: Map<Long, CalorieTrackerServing>,
    ) : SearchResult2()

    data class Error(
        override val searchInput: ScanValue,
    ) : SearchResult2()
}
