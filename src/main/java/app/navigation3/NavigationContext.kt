package app.navigation3

import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

/**
 * Pairs the resources needed to build deep-link Uris with the navigator that opens them.
 */
class NavigationContext(
  val resources: Resources,
  val navController: DeepLinkNavigator
) {
  /** The navigator under the names its readers give it (the calorie tracker effects). */
  val navigator: DeepLinkNavigator get() = navController
  val appNavigator: DeepLinkNavigator get() = navController
}
