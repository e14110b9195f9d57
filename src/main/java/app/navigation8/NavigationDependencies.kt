/*
 * Scoped holder bundling the Context and DeepLinkNavigator that routers share.
 */
package app.navigation8

import android.content.Context
import app.di.Scoped
import app.navigation9.DeepLinkNavigator

@Scoped
class NavigationDependencies(
    val context: Context,
    val navController: DeepLinkNavigator
)
