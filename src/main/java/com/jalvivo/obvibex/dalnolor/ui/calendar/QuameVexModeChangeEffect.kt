/*
 * Passes the current mode to the Content state's mode-change action when invoked.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import androidx.compose.runtime.MutableState

internal class QuameVexModeChangeEffect(
    private val state: QuameVexViewState,
    private val mode: MutableState<QuameVexMode>,
) {

    suspend operator fun invoke() {
        val action = (state as QuameVexViewState.Content).modeChangeAction
        // mode.value is read here, so the action gets the mode as of the call, not as of
        // construction.
        action.action(mode.value)
    }
}
