/*
 * Handles navigation for the reminders screens through the navigator held in
 * ReminderNavigationDeps. Toggling and leaving move up the back stack. Opening advanced settings
 * builds a deep link from a string resource and the source, then navigates there with a reverse
 * horizontal slide.
 */
package reminders.navigation

import android.net.Uri
import app.navigation9.withReverseHorizontalSlide
import androidx.navigation.NavOptions
import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource
import com.jalvivo.workoutme.R

class ReminderNavigationActions(internal val navigator: ReminderNavigationDeps) {

    fun toggleAdvancedSettings(showAdvanced: Boolean) {
        if (showAdvanced) {
            navigator.navController.clearBackStack { navigator.navController.navigateUp() }
        } else {
            navigator.navController.navigateUp()
        }
    }

    fun openAdvancedSettings(source: RemindersNavigationSource) {
        // The source fills the format argument of the deep-link string resource.
        val advancedSettingsDeepLink = navigator.resources.getString(
            R.string.deep_link_reminders_advanced_settings,
            source
        )
        val navOptionsBuilder = NavOptions.Builder().apply {
            // When the user comes from workouts, the workout reminders settings screen is popped,
            // itself included, so going back from advanced settings skips it.
            if (source == RemindersNavigationSource.WORKOUTS) {
                setPopUpTo(R.id.workout_reminders_settings_fragment, inclusive = true)
            }
        }
        val navOptions = navOptionsBuilder.withReverseHorizontalSlide()
        navigator.navController.navigateToDeepLink(
            deepLink = Uri.parse(advancedSettingsDeepLink),
            navOptions = navOptions
        )
    }

    /** Leaves the reminders screen (written from its caller, the screen's back press). */
    fun navigateTo() {
        navigator.navController.navigateUp()
    }
}
