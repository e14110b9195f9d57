/*
 * Pairs an Android context with the deep-link navigation controller used for navigation.
 */
package app.providers.context

import android.content.Context
import app.navigation9.DeepLinkNavigator

class Navigator(
    val context: Context,
    val navController: DeepLinkNavigator
)
