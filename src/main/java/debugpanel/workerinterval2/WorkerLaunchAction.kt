/*
 * Callback that, given a worker name and two long values, launches a SaveIntervalCoroutine in the
 * held scope with the held state and returns without waiting for it.
 */
package debugpanel.workerinterval2

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class WorkerLaunchAction(
    val scope: CoroutineScope,
    val state: WorkerIntervalViewState,
) : Function3<String, Long, Long, Unit> {

    override fun invoke(workerName: String, longParam1: Long, longParam2: Long) {
        val coroutineObj = SaveIntervalCoroutine(state, workerName, longParam1, longParam2, null)
        scope.launch(block = coroutineObj)
    }
}
