/*
 * Forwards a chosen phase duration to the state's update action inside a new coroutine, so the
 * caller returns at once.
 */
package dalnolor.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PhaseSelectedHandler(
    private val state: DalnoLorDebugViewState,
    private val coroutineScope: CoroutineScope,
) : (CyclePhaseDurationPayload) -> Unit {

    override fun invoke(payload: CyclePhaseDurationPayload) {
        coroutineScope.launch {
            state.updatePeriodDuration.action(payload)
        }
    }
}
