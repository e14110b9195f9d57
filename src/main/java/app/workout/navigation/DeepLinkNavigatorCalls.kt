package app.workout.navigation

import android.net.Uri
import androidx.navigation.NavOptions
import app.navigation9.DeepLinkNavigator as DeepLinkNavigatorInterface

/**
 * The deep link call in the form this package's navigators write it (the link named `uri`); the
 * navigator's own member names it `deepLink`.
 */
internal fun DeepLinkNavigatorInterface.navigateToDeepLink(uri: Uri, navOptions: NavOptions?) =
    navigateToDeepLink(deepLink = uri, navOptions = navOptions)
