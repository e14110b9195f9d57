package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * The page of the course welcome stories an event happened on.
 */
enum class CourseWelcomeStoriesPageSource {
    WELCOME,
    PEACE,
    CHANGES,
    COACH,
    JOURNEY,
    SUPPORT,
    REFLECTION,
    AI_COACH
}
