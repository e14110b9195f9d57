/*
 * Lists screen states: default, one-shot message or error, loading, empty search.
 */
package com.jalvivo.obvibex.calorietracker.screens.dish

enum class CalorieTrackerStatus {
    DEFAULT,
    ONE_SHOT_MESSAGE,
    ONE_SHOT_ERROR_MESSAGE,
    LOADING,
    EMPTY_SEARCH
}
