/*
 * Defines the closed set of navigation requests that DeepLinkNavigator emits: by directions, by
 * deep link, by destination id, going up, popping to a destination, or clearing the back stack. A
 * collector can match them exhaustively with when.
 */
package app.navigation9

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.NavController
import androidx.navigation.NavOptions

sealed class NavigationEvent {

    /**
     * navPredicate and fallbackNavAction default to null, and no DeepLinkNavigator method sets
     * them.
     */
    data class NavigationViaDirections(
        val directions: NavDirections,
        val navOptions: NavOptions? = null,
        val navPredicate: (() -> Boolean)? = null,
        val fallbackNavAction: ((NavController) -> Unit)? = null,
    ) : NavigationEvent()

    data class NavigationViaDeepLink(
        val deepLink: Uri,
        val navOptions: NavOptions? = null,
    ) : NavigationEvent()

    data class NavigationToDestination(
        @IdRes val resId: Int,
        val args: Bundle? = null,
        val navOptions: NavOptions? = null,
    ) : NavigationEvent()

    data object NavigateUp : NavigationEvent()

    data class PopBackStack(
        @IdRes val destinationId: Int,
        val inclusive: Boolean,
    ) : NavigationEvent()

    data class ClearBackStack(
        val backStackClearedAction: (() -> Unit)?,
    ) : NavigationEvent()
}
