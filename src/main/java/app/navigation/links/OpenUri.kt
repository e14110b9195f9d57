package app.navigation.links

import android.net.Uri
import app.navigation9.DeepLinkNavigator

/**
 * Opens a deep link given as text, keeping the back stack.
 */
fun DeepLinkNavigator.openUri(uri: String) = navigateToDeepLink(Uri.parse(uri))
