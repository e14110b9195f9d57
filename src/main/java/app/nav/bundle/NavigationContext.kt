package app.nav.bundle

import android.content.Context
import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

/**
 * Groups the context, its resources and the deep-link navigator used for navigation.
 */
class NavigationContext(
    @JvmField val context: Context,
    @JvmField val resource: Resources,
    @JvmField val navController: DeepLinkNavigator,
)
