package com.jalvivo.obvibex.course.screens.stories.solmelin

/**
 * The attachment style course's welcome story pages, in the order SolmeLinContentLambda draws
 * them. CourseStoriesStore_Factory keeps at most one of LIFE_COACH and AI_COACH.
 */
enum class SolmeLinStoriesPage {
    WELCOME,
    LESSONS,
    PRACTICES,
    LIFE_COACH,
    AI_COACH,
    START_JOURNEY,
}
