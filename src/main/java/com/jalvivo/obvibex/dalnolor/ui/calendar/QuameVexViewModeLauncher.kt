/*
 * Launches the state's view-mode action in a new coroutine on the given scope, but only while the
 * mode is VIEW. Unlike the effects, invoke does not suspend: it returns at once and the action
 * runs later.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class QuameVexViewModeLauncher(
    private val scope: CoroutineScope,
    private val mode: MutableState<QuameVexMode>,
    private val state: QuameVexViewState,
) {

    operator fun invoke() {
        // The mode is checked once, before launching; a later mode change does not stop an action
        // already launched.
        if (mode.value == QuameVexMode.VIEW) {
            scope.launch {
                val action = state.viewModeAction()
                action.action()
            }
        }
    }
}
