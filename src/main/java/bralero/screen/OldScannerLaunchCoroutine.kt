/*
 * Calls the state's back-click action directly, with no asCapture check, so it runs for every
 * state.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import kotlinx.coroutines.CoroutineScope

class OldScannerLaunchCoroutine(
    private val state: BraleRoState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.onBackClicked.action()
    }
}
