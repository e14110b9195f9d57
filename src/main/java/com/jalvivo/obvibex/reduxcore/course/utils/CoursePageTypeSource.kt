package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * The kinds of block a course page holds, as sent in course analytics; CourseStatusCalculator
 * joins a page's kinds into one lower-case string.
 */
enum class CoursePageTypeSource {
    TEXT,
    HAS_RESOURCES,
    VIDEO_CONTENT,
    SINGLE_CHOICE,
    COMMENTS,
    HAS_MODULE_LINKS,
    RATING
}
