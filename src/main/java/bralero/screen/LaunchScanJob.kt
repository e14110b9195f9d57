/*
 * A callback that, on each call, launches a new coroutine in scope whose body is a
 * BraleRoScreenStateAction built for the captured state.
 */
package bralero.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import bralero.viewstate.BraleRoState

internal class LaunchScanJob(
    private val uiState: BraleRoState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch(
            block = BraleRoScreenStateAction(uiState),
        )
    }
}
