/*
 * Starts the consent SDK with the default launch type when the home activity initialises, with the
 * home activity as the lifecycle owner.
 */
package app.consent

import androidx.lifecycle.lifecycleScope
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import app.init.HomeActivityInitializer
import kotlinx.coroutines.launch

internal class OneTrustInitializer(
    private val oneTrustWrapper: OneTrustManager,
) : HomeActivityInitializer {

    override fun initialize(activity: HomeActivity) {
        // lifecycleScope cancels this launch if the activity is destroyed before startOneTrust
        // returns.
        activity.lifecycleScope.launch {
            oneTrustWrapper.startOneTrust(
                launchType = OneTrustLaunchType.DefaultLaunch,
                viewLifecycleOwner = activity
            )
        }
    }
}
