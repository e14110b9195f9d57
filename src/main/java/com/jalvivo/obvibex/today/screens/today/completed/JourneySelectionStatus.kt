/*
 * Declares seven status constants, from INITIAL at 0 to SELECTION_FAILED at 6.
 */
package com.jalvivo.obvibex.today.screens.today.completed

enum class JourneySelectionStatus {
    INITIAL,
    CONTENT_LOADING,

    CONTENT_LOADED,

    CONTENT_LOADING_ERROR,

    SELECTION_IN_PROGRESS,

    SELECTION_SUCCESS,

    SELECTION_FAILED
}
