/*
 * Passes the mode currently held in the Compose MutableState to the view state's mode-change
 * callback.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import androidx.compose.runtime.MutableState

internal suspend fun ModeChangeActionDelegate(
    mode: MutableState<QuameVexMode>,
    state: QuameVexViewState,
) {
    state.onModeChange.action(mode.value)
}
