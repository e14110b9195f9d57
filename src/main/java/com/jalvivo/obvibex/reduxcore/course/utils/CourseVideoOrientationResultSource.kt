package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * Whether a course video was made full screen or brought back.
 */
enum class CourseVideoOrientationResultSource {
    MAXIMIZE,
    MINIMIZE
}
