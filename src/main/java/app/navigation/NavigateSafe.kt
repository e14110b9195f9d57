package app.navigation

import androidx.navigation.NavDirections
import app.navigation9.DeepLinkNavigator

/**
 * Runs the navigation action (the form the calorie tracker effects call).
 */
fun DeepLinkNavigator.navigateSafe(directions: NavDirections) = navigateToDirections(directions)
