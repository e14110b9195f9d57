package com.jalvivo.obvibex.reduxcore.trainings

/**
 * Where the sound settings were opened from; None until they are opened.
 */
enum class SoundSettingsSource {
    None,
    CaltaTix,
    ActiveWorkout,
}
