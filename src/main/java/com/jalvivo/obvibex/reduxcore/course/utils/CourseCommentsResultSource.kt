package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * Whether a lesson comment was liked or unliked.
 */
enum class CourseCommentsResultSource {
    LIKE,
    UNLIKE
}
