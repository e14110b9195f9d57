/*
 * Waits, while the activity is STARTED, for the view model's next navigation target and turns it
 * into launch args. It then sets that graph as the start destination, navigates into it, and may
 * follow a deep link with pop-up options. If setup throws IllegalStateException, it falls back to
 * the Home target. In each case the finally block then calls activity.observeNavigationEvents.
 */
package home

import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import bundles.toBundle
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import app.launch.toAppLaunchArgs
import app.navigation9.navigateGraphPreservingIntentData
import app.startup2.NavigationTarget
import timber.log.Timber

internal class NavigationStartObserver(
    private val activity: HomeActivity,
) {
    suspend fun observe() =
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {

            Timber.tag("Deep links")
            Timber.i("observeNavigationStart receive")

            // receive suspends until a target arrives and takes only one per pass, so the next
            // pass runs only after the activity stops and starts again.
            val navigationTarget = activity.homeViewModel.navigationStart.receive()
            val appLaunchArgs = navigationTarget.toAppLaunchArgs(activity.resources)
            try {
                // The start destination must be set before navigateGraphPreservingIntentData,
                // which is given this same navGraph.
                activity.navGraph.setStartDestination(appLaunchArgs.graphId)
                activity.navController.navigateGraphPreservingIntentData(
                    activity = activity,
                    navGraph = activity.navGraph,
                    bundle = appLaunchArgs.args.toBundle()
                )
                Timber.tag("Deep links")
                Timber.i("Graph setup: ${activity.navController.graph}")
                Timber.tag("Deep links")
                Timber.i("appLaunchArgs: $appLaunchArgs")
                val link = appLaunchArgs.destinationDeepLink
                if (link != null) {
                    // popUpToId goes through toInt. When it is null, navOptions stays null and
                    // navigate uses its defaults.
                    val navOptions = appLaunchArgs.popUpToId?.let {
                        NavOptions.Builder()
                            .setPopUpTo(
                                it.toInt(),
                                appLaunchArgs.inclusive
                            )
                            .build()
                    }
                    try {
                        activity.navController
                            .navigate(
                                deepLink = link.toUri(),
                                navOptions = navOptions
                            )
                    } catch (e: IllegalArgumentException) {
                        // A bad deep link is only logged, and the graph set above stays in place.
                        // An IllegalStateException thrown here instead reaches the outer catch and
                        // triggers the fallback.
                        Timber.e(e, "Could not create new fragment instance")
                    }
                }
            } catch (e: IllegalStateException) {
                Timber.e(
                    e,
                    "Did not manage to set up custom start navigation from args $appLaunchArgs"
                )
                Timber.tag("Deep links")
                Timber.i("Fallback graph setup")
                // The fallback repeats the same two setup steps with the Home target's args. An
                // exception thrown here is not caught and propagates after finally runs.
                val fallbackArgs =
                    NavigationTarget.Home.toAppLaunchArgs(activity.resources)
                activity.navGraph.setStartDestination(fallbackArgs.graphId)
                activity.navController.navigateGraphPreservingIntentData(
                    activity = activity,
                    navGraph = activity.navGraph,
                    bundle = fallbackArgs.args.toBundle(),
                )
            } finally {
                // Runs whether setup succeeded, fell back, or threw.
                activity.observeNavigationEvents()
            }
        }
}
