/*
 * Pairs Android resources with the deep link navigator so both are passed as one value.
 */
package app.ui.actions

import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

class NavigationResources constructor(
    val resources: Resources,
    val navController: DeepLinkNavigator
)
