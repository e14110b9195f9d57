package com.jalvivo.obvibex.course.screens

/**
 * The state of a lesson bookmark on the course screen: done, not reached yet, or the one to read now.
 */
enum class BookmarkStatus {
    COMPLETE,
    INCOMPLETE,
    CURRENT
}
