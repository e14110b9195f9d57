/*
 * Dispatches DebugPanelAction.ClosePanel through the app state's dispatcher each time it is
 * invoked.
 */
package app.compose.challenge

import debugpanel.DebugPanelAction

class BackClickedEmit(
    private val appState: AppState,
) {
    suspend operator fun invoke() {
        appState.dispatcher.dispatch(DebugPanelAction.ClosePanel)
    }
}
