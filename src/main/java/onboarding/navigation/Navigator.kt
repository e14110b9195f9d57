/*
 * Bundles Android resources with a deep-link navigator so both travel as one value.
 */
package onboarding.navigation

import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

class Navigator(
    val resources: Resources,
    val navController: DeepLinkNavigator,
)
