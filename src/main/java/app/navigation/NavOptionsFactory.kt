package app.navigation

import androidx.navigation.NavOptions
import androidx.navigation.NavDirections
import app.navigation9.DeepLinkNavigator

/**
 * The navigation options of a screen opened as a modal or as a standard screen (the AI scanner's
 * picture and feedback screens); both are the options set on the builder.
 */
object NavOptionsFactory {
    fun modal(builder: NavOptions.Builder): NavOptions = buildNavOptions(builder)

    fun standard(builder: NavOptions.Builder): NavOptions = buildNavOptions(builder)
}

/** Opens the screen the directions lead to (the AI scanner's screens). */
fun DeepLinkNavigator.openScreen(directions: NavDirections) = navigateToDirections(directions)

/** navigateToDirections / navigateToDestination in the call form the AI scanner uses. */
fun DeepLinkNavigator.navigate(directions: NavDirections, navOptions: NavOptions? = null) = navigateToDirections(directions, navOptions)

fun DeepLinkNavigator.navigate(destinationId: Int, navOptions: NavOptions? = null) = navigateToDestination(destinationId, null, navOptions)
