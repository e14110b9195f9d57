package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * How the course welcome stories were left: their back button or the device back.
 */
enum class CourseWelcomeStoriesInteraction {
    BUTTON,
    DEVICE
}
