/*
 * Pairs an Android Context with a DeepLinkNavigator so routers can resolve resources and navigate.
 */
package challenges.navigation

import android.content.Context
import app.navigation9.DeepLinkNavigator

class AppNavigator(
    val context: Context,
    val navController: DeepLinkNavigator
)
