package com.jalvivo.obvibex.reduxcore.workout.distance

/**
 * The treadmill setting a click opens: speed or incline.
 */
enum class TreadmillSettingsArea {
    Speed,
    Incline,
}
