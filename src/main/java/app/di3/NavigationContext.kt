/*
 * Pairs an Android context with the deep-link navigator and reads the context's resources once, at
 * construction.
 */
package app.di3

import android.content.Context
import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

internal class NavigationContext(
    val context: Context,
    val navController: DeepLinkNavigator
) {

    val resources: Resources = context.resources
}
