package app.navigation7

import kotlinx.coroutines.flow.FlowCollector
import app.regex.b1_2
import navigation.AppNavigationEvent

class NavigationEventCollector(private val mediator: NavigationMediator) :
    FlowCollector<AppNavigationEvent> {

    override suspend fun emit(value: AppNavigationEvent) {
        val shell = mediator.navController
        val navigator = shell.b
        // Only IllegalArgumentException is caught and logged, so one bad event doesn't stop
        // collection. Other exceptions propagate to the caller.
        try {
            when (value) {
                is AppNavigationEvent.NavigationToDestination -> {
                    shell.b(value.resId, value.args, value.navOptions)
                }

                is AppNavigationEvent.NavigationViaDeepLink -> {
                    navigator.w(
                        b1_2(null, null, value.deepLink),
                        value.navOptions
                    )
                }

                is AppNavigationEvent.NavigationViaDirections -> {
                    // Directions are unpacked into the same call as a plain destination: action
                    // id, arguments and options.
                    shell.b(
                        value.directions.actionId,
                        value.directions.arguments,
                        value.navOptions
                    )
                }

                is AppNavigationEvent.PopBackStack -> {
                    navigator.A(value.destinationId, value.inclusive)
                }

                AppNavigationEvent.NavigateUp -> shell.d()

                is AppNavigationEvent.ClearBackStack -> {
                    // Pops entries until the back stack is empty.
                    while (navigator.z());
                    // Runs only after the loop ends, and only when an action was supplied.
                    value.backStackClearedAction?.invoke()
                }
            }
        } catch (e: IllegalArgumentException) {
            timber.log.Timber.Forest.e(e, "Could not create new fragment instance")
        }
    }
}
