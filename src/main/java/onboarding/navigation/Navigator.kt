package onboarding.navigation

import android.content.res.Resources
import app.navigation9.DeepLinkNavigator

/**
 * Keeps Resources and the DeepLinkNavigator private and exposes neither.
 */
class Navigator(
    private val resources: Resources,
    private val navController: DeepLinkNavigator,
)
