/*
 * Deep link actions are no-argument functions made by companion factories, so callers run them as
 * action(); toWorkout looks up its URI string from resources on each run, not when the action is
 * made.
 */
package app.workout.navigation

import android.net.Uri
import com.jalvivo.workoutme.R
import androidx.compose.runtime.MutableState

interface DeepLinkAction : () -> Unit {
    companion object {
        // Opens the home launch deep link without navigation options.
        fun toWorkout(navigator: DeepLinkNavigator) = object : DeepLinkAction {
            override fun invoke() {
                navigator.navController.navigateToDeepLink(
                    uri = Uri.parse(
                        navigator.resources
                            .getString(R.string.deep_link_home_launch)
                    ),
                    navOptions = null
                )
            }
        }

        /**
         * Each run writes false; nothing here sets the state back to true.
         */
        fun setLocked(state: MutableState<Boolean>) = object : DeepLinkAction {
            override fun invoke() {
                state.value = false
            }
        }
    }
}
