package navigationutils

import androidx.navigation.NavDirections
import app.navigation9.DeepLinkNavigator

/** Navigates by a navigation action (its directions). */
fun DeepLinkNavigator.navigate(directions: NavDirections) = navigateToDirections(directions)
