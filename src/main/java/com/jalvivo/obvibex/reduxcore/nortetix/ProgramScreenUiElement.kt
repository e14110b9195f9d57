package com.jalvivo.obvibex.reduxcore.nortetix

/**
 * The program screen's tappable elements, reported when clicked.
 */
enum class ProgramScreenUiElement {
    MAIN_GOAL,
    TARGET_WEIGHT,
    WORKOUTS_PROGRESS,
}
