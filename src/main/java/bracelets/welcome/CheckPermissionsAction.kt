/*
 * Callback that calls onSkipClicked when location settings are already on; otherwise it hands a
 * LocationRequestHandler to the settings check so that the check can launch any request it
 * produces.
 */
package bracelets.welcome

import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment

internal class CheckPermissionsAction(
    private val fragment: WelcomeBraceletsFragment,
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            if (permissionManager.isLocationSettingsEnabled()) viewModel.onSkipClicked()
            else locationHelper.checkSettings(LocationRequestHandler(fragment))
        }
    }
}
