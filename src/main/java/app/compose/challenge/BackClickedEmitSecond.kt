/*
 * Each invocation sends DebugPanelAction.ClosePanel to appState's dispatcher and takes no input.
 */
package app.compose.challenge

import debugpanel.DebugPanelAction

class BackClickedEmitSecond(
    private val appState: AppState,
) {
    suspend operator fun invoke() {
        appState.dispatcher.dispatch(DebugPanelAction.ClosePanel)
    }
}
