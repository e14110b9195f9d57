/*
 * Collects app navigation events from a flow and applies each one to the navController held by the
 * given ZendeskDeeplinkHandler. Destination, deep-link and directions events become navigate
 * calls, and PopBackStack and NavigateUp map to the matching controller calls. ClearBackStack pops
 * until nothing is left, then runs its optional callback. An IllegalArgumentException from any
 * branch is logged rather than rethrown, so collection continues with the next event.
 */
package app.navigation7

import kotlinx.coroutines.flow.FlowCollector
import app.navigation9.NavigationEvent as AppNavigationEvent

class NavigationEventCollector(private val mediator: ZendeskDeeplinkHandler) :
    FlowCollector<AppNavigationEvent> {

    override suspend fun emit(value: AppNavigationEvent) {
        val shell = mediator.navController
        val navigator = shell
        try {
            when (value) {
                is AppNavigationEvent.NavigationToDestination -> {
                    shell.navigate(value.resId, value.args, value.navOptions)
                }

                is AppNavigationEvent.NavigationViaDeepLink -> {
                    navigator.navigate(
                        value.deepLink,
                        value.navOptions
                    )
                }

                is AppNavigationEvent.NavigationViaDirections -> {
                    // Directions carry an action id and arguments, so they navigate the same way
                    // as a plain resource-id event.
                    shell.navigate(
                        value.directions.actionId,
                        value.directions.arguments,
                        value.navOptions
                    )
                }

                is AppNavigationEvent.PopBackStack -> {
                    navigator.popBackStack(value.destinationId, value.inclusive)
                }

                AppNavigationEvent.NavigateUp -> shell.navigateUp()

                is AppNavigationEvent.ClearBackStack -> {
                    // Pops entries until the back stack is empty.
                    while (navigator.popBackStack());
                    // The callback runs only once popBackStack has returned false, and a null
                    // callback is skipped.
                    value.backStackClearedAction?.invoke()
                }
            }
        } catch (e: IllegalArgumentException) {
            timber.log.Timber.Forest.e(e, "Could not create new fragment instance")
        }
    }
}
