package app.navigation9

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import app.regex.f1_2
import app.regex.m1_2
import kotlinx.coroutines.flow.MutableSharedFlow
import qg2.e2_2
import timber.log.Timber

class DeepLinkNavigator {

    val events: MutableSharedFlow<NavigationEvent> = e2_2.b(1, 1, null, 4)

    /**
     * Leaves navPredicate and fallbackNavAction null; callers needing them build the event
     * themselves and pass it to dispatchEvent.
     */
    fun navigateToDirections(
        directions: f1_2,
        navOptions: m1_2? = null,
    ) {
        dispatchEvent(
            NavigationEvent.NavigationViaDirections(
                directions = directions,
                navOptions = navOptions,
            )
        )
    }

    fun navigateToDeepLink(
        deepLink: Uri,
        navOptions: m1_2? = null,
    ) {
        dispatchEvent(
            NavigationEvent.NavigationViaDeepLink(
                deepLink = deepLink,
                navOptions = navOptions,
            )
        )
    }

    fun navigateToDestination(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: m1_2? = null,
    ) {
        dispatchEvent(
            NavigationEvent.NavigationToDestination(
                resId = resId,
                args = args,
                navOptions = navOptions,
            )
        )
    }

    fun navigateUp() {
        dispatchEvent(NavigationEvent.NavigateUp)
    }

    fun popBackStack(
        @IdRes destinationId: Int,
        inclusive: Boolean,
    ) {
        dispatchEvent(
            NavigationEvent.PopBackStack(
                destinationId = destinationId,
                inclusive = inclusive,
            )
        )
    }

    fun clearBackStack(backStackClearedAction: (() -> Unit)?) {
        dispatchEvent(NavigationEvent.ClearBackStack(backStackClearedAction))
    }

    /**
     * Every helper funnels through here, so each event is logged before it reaches events. The
     * message uses the data class toString, which prints every property, for example the full deep
     * link Uri.
     */
    fun dispatchEvent(event: NavigationEvent) {
        val logTree = Timber.Forest
        logTree.n("Deep links")
        logTree.a("Dispatch navigation event: $event")
        events.e(event)
    }
}
