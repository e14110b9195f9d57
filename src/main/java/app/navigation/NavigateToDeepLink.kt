package app.navigation

import android.net.Uri
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import app.navigation9.DeepLinkNavigator

/**
 * Opens [link] through [navigator], first leaving the back stack up to [popUpToId] (that
 * destination too when [inclusive]).
 */
fun navigateToDeepLink(@IdRes popUpToId: Int, inclusive: Boolean, navigator: DeepLinkNavigator, link: String) =
    navigator.navigateToDeepLink(Uri.parse(link), NavOptions.Builder().setPopUpTo(popUpToId, inclusive).build())
