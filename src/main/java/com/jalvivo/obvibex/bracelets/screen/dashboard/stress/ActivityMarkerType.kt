/*
 * Activity marker kinds, each with a fixed numeric priority level.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.stress

enum class ActivityMarkerType(val priorityLevel: Int) {
    SLEEP(3), WALK(1), WORKOUT(2)
}
