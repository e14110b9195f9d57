package navigation

import android.net.Uri
import androidx.navigation.NavOptions
import app.navigation9.DeepLinkNavigator

/**
 * Opens [uri] after popping the back stack up to [popUpToId], that destination included when
 * [inclusive] is true.
 */
fun navigateToUri(popUpToId: Int, inclusive: Boolean, navigator: DeepLinkNavigator, uri: Uri) {
    navigator.navigateToDeepLink(uri, NavOptions.Builder().setPopUpTo(popUpToId, inclusive).build())
}
