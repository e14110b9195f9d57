package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * Whether a course video was played from the start or as a recap.
 */
enum class CourseVideoActionSource {
    PLAY,
    PLAY_RECAP
}
