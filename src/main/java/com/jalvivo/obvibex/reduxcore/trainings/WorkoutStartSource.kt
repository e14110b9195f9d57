package com.jalvivo.obvibex.reduxcore.trainings

/**
 * Which control of the workout preview started the workout.
 */
enum class WorkoutStartSource {
    TopButton,
    BottomButton,
    Image,
}
