package app.factory2

import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.navigation9.DeepLinkNavigator

/** The navigate forms the scale presenter calls: directions or a destination id, with options. */
fun DeepLinkNavigator.navigate(directions: NavDirections, navOptions: NavOptions?) =
    navigateToDirections(directions, navOptions)

fun DeepLinkNavigator.navigate(@IdRes resId: Int, navOptions: NavOptions?) =
    navigateToDestination(resId, null, navOptions)

/** Runs a navigation step built over the scale navigator. */
fun DeepLinkNavigator.perform(step: () -> Unit) = step()
