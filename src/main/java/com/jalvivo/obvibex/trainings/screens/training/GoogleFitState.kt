package com.jalvivo.obvibex.trainings.screens.training

/**
 * Represents the state of Google Fit interactions during a workout, indicating whether permissions are needed,
 * granted, or in a default state.
 */
enum class GoogleFitState {

    /**
     * The initial state.
     */
    INITIAL,

    /**
     * Google Fit is not needed for the current workout.
     */
    NOT_NEEDED,

    /**
     * Permission to access Google Fit data has been granted.
     */
    PERMISSION_GRANTED,

    /**
     * Permission to access Google Fit data has been denied.
     */
    PERMISSION_DENIED
}
