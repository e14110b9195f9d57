/*
 * Turns navigation requests into NavigationEvent values and publishes them on one shared flow, so
 * that a collector holding the NavController can act on them. Each method either builds one event
 * variant or forwards to navigateToDeepLink, navigateToDirections or navigateUp. Every path
 * therefore ends in dispatchEvent, which logs the event and then tries to emit it.
 */
package app.navigation9

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

class DeepLinkNavigator {

    /**
     * With a replay of 1, a collector that subscribes later still receives the most recent event.
     * The extra slot lets up to two events wait for slow collectors before tryEmit fails.
     */
    val events: MutableSharedFlow<NavigationEvent> = MutableSharedFlow(replay = 1, extraBufferCapacity = 1)

    fun navigateToDirections(
        directions: NavDirections,
        navOptions: NavOptions? = null,
    ) {
        dispatchEvent(
            NavigationEvent.NavigationViaDirections(
                directions = directions,
                navOptions = navOptions,
            )
        )
    }

    /** The action form callers use: the directions of a navigation action. */
    fun navigateWithAction(action: NavDirections) = navigateToDirections(action)

    fun navigateToDeepLink(
        deepLink: Uri,
        navOptions: NavOptions? = null,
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
        navOptions: NavOptions? = null,
    ) {
        dispatchEvent(
            NavigationEvent.NavigationToDestination(
                resId = resId,
                args = args,
                navOptions = navOptions,
            )
        )
    }

    /** Opens a deep link given as text or as a Uri, as navigateToDeepLink does. */
    fun openUri(uri: String, navOptions: NavOptions? = null) {
        // Uri.parse does not validate the text, so any string is dispatched as a deep-link event.
        navigateToDeepLink(Uri.parse(uri), navOptions)
    }

    fun openUri(uri: Uri, navOptions: NavOptions? = null) {
        navigateToDeepLink(uri, navOptions)
    }

    /** Opens a deep link, as navigateToDeepLink does. */
    fun navigateToUri(uri: Uri, navOptions: NavOptions?) {
        navigateToDeepLink(uri, navOptions)
    }

    fun navigateUp() {
        dispatchEvent(NavigationEvent.NavigateUp)
    }

    /** Pops the current destination, as navigating up does. */
    fun popBackStack() {
        navigateUp()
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

    fun dispatchEvent(event: NavigationEvent) {
        val logTree = Timber.Forest
        // Timber applies this one-time tag only to the next log call on the same thread, which is
        // the debug line below.
        logTree.tag("Deep links")
        logTree.d("Dispatch navigation event: $event")
        // tryEmit never suspends and its Boolean result is not checked. When the buffer is full,
        // the event is not delivered and the log line is the only trace of it.
        events.tryEmit(event)
    }
}
