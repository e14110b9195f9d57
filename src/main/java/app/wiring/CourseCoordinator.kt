package app.wiring

import contextFactory.NavContext

/**
 * Navigation of the course and article screens: the screen's context with its deep-link
 * navigator, and leaving the screen.
 */
class CourseCoordinator(val navigator: NavContext) {

    /** Leaves the current screen, back to the one it was opened from. */
    fun finish() {
        navigator.navController.navigateUp()
    }
}
