package customactivity2

import android.net.Uri
import androidx.annotation.IdRes
import androidx.navigation.navOptions
import app.navigation9.DeepLinkNavigator

/** Opens the screen of [deepLink], in the form the custom activity navigator calls it. */
internal fun DeepLinkNavigator.launch(deepLink: Uri) {
    navigateToDeepLink(deepLink)
}

/**
 * Opens the screen of [deepLink] inside the graph [graphId]; with [clearBackStack] the graph's
 * earlier screens are taken off the back stack first.
 */
internal fun DeepLinkNavigator.navigateToGraph(@IdRes graphId: Int, deepLink: Uri, clearBackStack: Boolean) {
    navigateToDeepLink(
        deepLink,
        if (clearBackStack) navOptions { popUpTo(graphId) { inclusive = true } } else null,
    )
}
