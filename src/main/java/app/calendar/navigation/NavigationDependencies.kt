/*
 * Bundles the Android context, resources and deep-link navigator that navigation helpers such as
 * CalendarNavigator read from.
 */
package app.calendar.navigation

import android.content.Context
import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

class NavigationDependencies(
    val context: Context,
    val resources: Resources,
    val navController: DeepLinkNavigator
)
