package com.jalvivo.obvibex.course.screens.stories.childhoodtrauma

/**
 * The childhood trauma course's welcome story pages, in the order ChildhoodTraumaStoriesContent
 * draws them. CourseStoriesStore_Factory keeps at most one of LIFE_COACH and AI_COACH.
 */
enum class ChildhoodTraumaStoriesPage {
    WELCOME,
    STEP_BY_STEP,
    TURN_INSIGHTS,
    LIFE_COACH,
    AI_COACH,
    START_JOURNEY,
}
