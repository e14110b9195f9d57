package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * What on the screen opened a lesson: its button, its day or the next-up card.
 */
enum class CourseLessonOpenFromSource {
    BUTTON,
    DAY,
    NEXT_UP
}
