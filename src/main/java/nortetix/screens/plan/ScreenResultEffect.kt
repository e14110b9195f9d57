/*
 * Invoking this forwards a click to the loaded state's start-button state.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.LoadedState
import nortetix.screens.StartButtonState.Available

private class ScreenResultEffect(private val state: LoadedState) {
    suspend operator fun invoke() {
        val availableState = state.intercomChatViewState
        // Any other variant does nothing, and the local copy allows the smart cast.
        if (availableState is Available) {
            availableState.onClick.action()
        }
    }
}
