/*
 * Bundles the context, resources and controller shared by the deep-link router and actions.
 */
package app.navigation.deeplink

import android.content.Context
import android.content.res.Resources
import app.navigation9.DeepLinkNavigator as NavigationController

class DeepLinkNavigator(
    val context: Context,
    val resources: Resources,
    val navController: NavigationController,
)
