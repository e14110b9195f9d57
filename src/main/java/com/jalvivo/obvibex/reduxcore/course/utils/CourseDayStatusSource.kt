package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * The state of the course day a lesson was opened from, as sent in course analytics.
 */
enum class CourseDayStatusSource {
    ACTIVE,
    LOCKED,
    COMPLETED
}
