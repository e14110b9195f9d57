package com.jalvivo.obvibex.reduxcore.course.utils

/**
 * The sound state of a course video after a change.
 */
enum class CourseVideoSoundResultSource {
    OFF,
    ON
}
