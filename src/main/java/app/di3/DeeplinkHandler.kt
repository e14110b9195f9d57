/*
 * Parses deep-link strings as Uris and hands them to DeepLinkLauncher with the navigator's
 * controller.
 */
package app.di3

import android.net.Uri
import app.triggers.DeepLinkLauncher
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType
import com.jalvivo.workoutme.R

internal class DeeplinkHandler(
    val navigator: NavigationContext
) {

    fun openDeeplink(deeplink: String) {
        DeepLinkLauncher.navigate(
            navigator.navController,
            Uri.parse(deeplink)
        )
    }

    /**
     * Opens the full-screen permission request for the given type.
     */
    fun openPermissionScreen(type: PermissionType) {
        // The link is the string resource with the enum name filled in, so renaming a
        // PermissionType constant changes the link that is opened.
        openDeeplink(navigator.resources.getString(R.string.deep_link_permission_screen, type.name))
    }
}
