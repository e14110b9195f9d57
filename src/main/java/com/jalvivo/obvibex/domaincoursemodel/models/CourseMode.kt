package com.jalvivo.obvibex.domaincoursemodel.models

/**
 * The kind of a course: a regular one, or a mental-health one (toCourseMode maps each CourseType).
 */
enum class CourseMode {
    REGULAR,
    MENTAL,
}
