package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * How the sound of a course video was changed: its button or the device keys.
 */
enum class CourseVideoSoundInteractionSource {
    BUTTON,
    DEVICE
}
