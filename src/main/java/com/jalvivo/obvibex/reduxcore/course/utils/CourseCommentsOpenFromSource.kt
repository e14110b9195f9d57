package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * How the lesson's comments screen was opened: to add a comment, or to show them all.
 */
enum class CourseCommentsOpenFromSource {
    ADD_COMMENT,
    SHOW_ALL,
}
