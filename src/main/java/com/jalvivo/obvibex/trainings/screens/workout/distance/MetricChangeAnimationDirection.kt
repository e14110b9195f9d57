package com.jalvivo.obvibex.trainings.screens.workout.distance

/**
 * Which way a treadmill metric (speed or incline) moved since the last value; the metric text
 * animates and takes a colour by it.
 */
enum class MetricChangeAnimationDirection {
    Up,
    Down
}
