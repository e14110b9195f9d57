/*
 * Groups the resources and deep-link navigator that ReminderNavigationActions uses.
 */
package reminders.navigation

import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

class ReminderNavigationDeps(
    val resources: Resources,
    val navController: DeepLinkNavigator,
)
