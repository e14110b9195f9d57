package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * The display mode of a course video when an event happened.
 */
enum class CourseVideoDisplayTypeSource {
    NORMAL,
    FULL_SCREEN
}
