package app.di3

import android.net.Uri
import app.triggers.DeepLinkLauncher

internal class DeeplinkHandler(
    val navigator: NavigationContext
) {

    /**
     * Uri.parse is lenient and does not validate the string, so a malformed deeplink reaches the
     * launcher as-is.
     */
    fun openDeeplink(deeplink: String) {
        DeepLinkLauncher.navigate(
            navigator.navController,
            Uri.parse(deeplink)
        )
    }
}
