package com.jalvivo.obvibex.reduxcore.course.enumirations

/**
 * The lesson button a result was reported from: next page, next-up lesson or complete.
 */
enum class ActionType {
    NEXT,
    NEXT_UP,
    COMPLETE
}
