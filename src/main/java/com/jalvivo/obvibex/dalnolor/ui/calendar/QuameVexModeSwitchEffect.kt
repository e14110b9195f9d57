/*
 * Passes the current mode to the Content state's mode-switch action when invoked.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import androidx.compose.runtime.MutableState

internal class QuameVexModeSwitchEffect(
    private val state: QuameVexViewState,
    private val mode: MutableState<QuameVexMode>,
) {

    suspend operator fun invoke() {
        val action = (state as QuameVexViewState.Content).modeSwitchAction
        // Takes the same inputs as the mode-change effect but calls modeSwitchAction instead.
        action.action(mode.value)
    }
}
