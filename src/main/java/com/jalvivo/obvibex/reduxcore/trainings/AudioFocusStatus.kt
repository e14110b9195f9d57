package com.jalvivo.obvibex.reduxcore.trainings

/**
 * The audio focus the workout music holds, as the system last reported it.
 */
enum class AudioFocusStatus {
    Gain,
    Loss,
    LossTransient,
    LossTransientCanDuck,
}
