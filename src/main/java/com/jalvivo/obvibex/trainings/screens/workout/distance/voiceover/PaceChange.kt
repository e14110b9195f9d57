package com.jalvivo.obvibex.trainings.screens.workout.distance.voiceover

/** How the pace changes from one distance exercise to the next (the voice-over's speed message). */
enum class PaceChange {
    Increase,
    Decrease,
    Same,
}
