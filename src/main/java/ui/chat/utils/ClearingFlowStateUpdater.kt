package ui.chat.utils

import priviza.chat.ChatScreenState
import androidx.compose.runtime.MutableState

/**
 * Handle [ChatScreenState.Clearing] flow
 */
internal class ClearingFlowStateUpdater(
    private val state: ChatScreenState,
    private val clearingFlag: MutableState<Boolean>
) {

    /**
     * Set clearing flag to true on [ChatScreenState.Clearing]
     * Set clearing flag to false on [ChatScreenState.Loaded] while it is set
     */
    fun update() {
        // States other than Clearing and Loaded leave the flag as it is.
        if (state is ChatScreenState.Clearing) {
            clearingFlag.value = true
        } else if (state is ChatScreenState.Loaded && clearingFlag.value) {
            // Loaded only clears the flag when it is set, so no redundant state write occurs.
            clearingFlag.value = false
        }
    }
}
