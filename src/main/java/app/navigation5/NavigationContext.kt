/*
 * Bundles an Android Context, its Resources and a DeepLinkNavigator so navigation code can receive
 * them as one value.
 */
package app.navigation5

import android.content.Context
import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

class NavigationContext(
    val context: Context,
    val resources: Resources,
    val navController: DeepLinkNavigator
)
