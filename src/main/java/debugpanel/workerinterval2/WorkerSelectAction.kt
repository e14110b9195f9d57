/*
 * Callback that, given a worker name, launches a RemoveIntervalCoroutine in the held scope with
 * the held state, without waiting for it.
 */
package debugpanel.workerinterval2

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class WorkerSelectAction(
    val scope: CoroutineScope,
    val state: WorkerIntervalViewState,
) : Function1<String, Unit> {

    override fun invoke(workerName: String) {
        val coroutineObj = RemoveIntervalCoroutine(state, workerName, null)
        scope.launch(block = coroutineObj)
    }
}
