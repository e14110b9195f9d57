/*
 * Runs the view state's clear-data action as a coroutine body, then turns the shared loading flag
 * off.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ClearDataCoroutine(
        private val viewState: BandDebugSleepStatsPanelViewState,
        private val loadingState: MutableState<Boolean>,
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewState.clearDataClicked.action()
        // Reached only after the action returns, so the loading flag stays on while clearing runs;
        // if the action throws, the flag is not reset.
        loadingState.value = false
    }
}
