package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import logging.LoggingDetails

/**
 * State of the manual dish search; searchMode tells whether it stands alone or adds dishes to an
 * AI, barcode or nutrition summary.
 */
data class ManualSearchState(
    val searchMode: SearchMode,
    val result: SearchResult2? = null,
    // What the search's readers (the calorie tracker effects) read beside the result: the portions
    // picked in the search, the cart's values once edited there, how each picked dish came in, the
    // suggested and recent portions, and the amounts typed (raw text) and edited (grams) per dish key.
    val portions: List<CalorieTrackerDishPortion> = emptyList(),
    val cartValues: List<CalorieTrackerDishPortion>? = null,
    val logTypes: Map<Int, LoggingDetails> = emptyMap(),
    val suggestedPortions: List<CalorieTrackerDishPortion>? = null,
    val recentPortions: List<CalorieTrackerDishPortion> = emptyList(),
    val enteredAmounts: Map<String, String> = emptyMap(),
    val editedAmounts: Map<String, Double> = emptyMap(),
    val isActive: Boolean = true,
    val excludedIds: List<String> = emptyList(),
) {
    /** The names the readers give the result and the fields above. */
    val searchResult: SearchResult2? get() = result
    val searchStatus: SearchStatus get() = if (result == null) SearchStatus.IN_PROGRESS else SearchStatus.DONE
    val weights: List<CalorieTrackerDishPortion> get() = portions
    val dishes: List<CalorieTrackerDishPortion> get() = portions
    val selectedDishes: Map<Int, LoggingDetails> get() = logTypes
    val loggingTypes: Map<Int, LoggingDetails> get() = logTypes
    val loggingInfoById: Map<Int, LoggingDetails> get() = logTypes
    val mode: SearchMode get() = searchMode
    val allItems: List<CalorieTrackerDishPortion> get() = portions
    val searchResults: List<CalorieTrackerDishPortion>? get() = suggestedPortions
    /** The dishes the search found; null until it succeeds. */
    val results: List<CalorieTrackerDish>? get() = (result as? SearchResult2.Success)?.dishes

    enum class SearchMode {
        STANDALONE,
        ADD_TO_AI_SUMMARY,
        ADD_TO_BARCODE_SUMMARY,
        ADD_TO_NUTRITION_SUMMARY,
    }
}
