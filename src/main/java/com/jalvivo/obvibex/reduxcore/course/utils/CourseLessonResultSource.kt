package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * Whether a course day was opened or closed.
 */
enum class CourseLessonResultSource {
    OPEN,
    CLOSE
}
