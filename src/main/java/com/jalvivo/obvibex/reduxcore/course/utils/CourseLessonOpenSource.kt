package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * The screen a lesson was opened from.
 */
enum class CourseLessonOpenSource {
    LESSON,
    COURSES_HOME_SCREEN,
    COURSE_SCREEN
}
