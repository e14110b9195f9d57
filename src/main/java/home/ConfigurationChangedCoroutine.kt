/*
 * Forwards a screen configuration change to the view model's action dispatcher as a player action
 * carrying the landscape flag, with no delay.
 */
package home

import app.viewmodel.provider.PlayerAction

internal class ConfigurationChangedCoroutine(
    private val viewModel: HomeViewModel,
    private val isLandscape: Boolean
) {
    suspend operator fun invoke() {
        viewModel.actionDispatcher.dispatch(PlayerAction.ScreenConfigurationChanged(isLandscape))
    }
}
