/*
 * Pairs a Context with a DeepLinkNavigator; it has no logic of its own.
 */
package bracelets.di

import android.content.Context
import app.navigation9.DeepLinkNavigator

class NavigationHost(
    val context: Context,
    val navController: DeepLinkNavigator
)
