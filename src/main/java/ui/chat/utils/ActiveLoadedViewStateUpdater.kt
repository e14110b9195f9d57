/*
 * Copies a loaded chat state into a Compose state holder on update. A null state leaves the
 * holder's previous value untouched.
 */
package ui.chat.utils

import priviza.chat.ChatScreenState
import androidx.compose.runtime.MutableState

internal class ActiveLoadedViewStateUpdater(
    private val viewState: ChatScreenState.Loaded?,
    private val stateHolder: MutableState<ChatScreenState.Loaded?>
) {
    /**
     * Update [ChatScreenState.Loaded] holder
     */
    fun update() {
        viewState?.also { loaded -> stateHolder.value = loaded }
    }
}
