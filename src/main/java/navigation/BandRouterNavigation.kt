package navigation

import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.navigation9.DeepLinkNavigator

/** Navigates by [directions] (the band screens' call form of [DeepLinkNavigator.navigateToDirections]). */
fun DeepLinkNavigator.navigateSafely(directions: NavDirections) = navigateToDirections(directions)

/** Navigates by [directions] with [navOptions]. */
fun DeepLinkNavigator.navigateWithOptions(directions: NavDirections, navOptions: NavOptions) =
    navigateToDirections(directions, navOptions)

/** Opens the destination or action [actionId]. */
fun DeepLinkNavigator.navigateToAction(@IdRes actionId: Int) = navigateToDestination(actionId)

/** Runs [block], a navigation step, for this navigator. */
fun DeepLinkNavigator.execute(block: () -> Unit) = block()

/** The options [builder] holds. */
fun buildNavOptions(builder: NavOptions.Builder): NavOptions = builder.build()
