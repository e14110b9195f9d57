package com.jalvivo.obvibex.trainings.screens.workout.fitness.ui.exercise

/**
 * Where the "get ready" overlay of a fitness exercise stands: first in the centre of the screen,
 * then moved down to the bottom.
 */
enum class GetReadyOverlayPosition {
    Center,
    Bottom
}
