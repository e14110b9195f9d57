/*
 * Groups the Resources and the navigator that deep-link helpers read together.
 */
package di.factories2

import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

class NavigationHolder(
    val resources: Resources,
    val navController: DeepLinkNavigator
)
