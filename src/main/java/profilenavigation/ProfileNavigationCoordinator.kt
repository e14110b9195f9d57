package profilenavigation

import com.jalvivo.workoutme.R

/**
 * Navigation of the profile screens: the context and navigator the profile presenter opens its
 * destinations with, and the profile's own moves (leaving a screen, the activities picker, the
 * consents that a choice requires).
 */
class ProfileNavigationCoordinator(
    val navigation: ProfileNavigation,
) {
    /** Leaves the current profile screen, back to the one it was opened from. */
    fun closeScreen() {
        navigation.navigator.navigateUp()
    }

    /** Opens the activities picker. */
    fun openActivities() {
        navigation.navigator.navigateToDestination(R.id.action_show_activities)
    }

    /** Opens the screen asking for the consents that the chosen limitations require. */
    fun showConsentsRequired() {
        navigation.navigator.navigateToDestination(R.id.action_show_consents_required)
    }

    /** Leaves the consents screen. */
    fun closeConsents() {
        navigation.navigator.navigateUp()
    }
}
