package debugpanel.workerinterval2

import ng2.g_2
import kotlinx.coroutines.CoroutineScope

class WorkerSelectAction(
    val scope: CoroutineScope,
    val state: WorkerIntervalViewState,
) : Function1<String, Unit> {

    /**
     * Each selection launches a new RemoveIntervalCoroutine in scope for that worker.
     */
    override fun invoke(workerName: String) {
        val coroutineObj = RemoveIntervalCoroutine(state, workerName, null)
        g_2.c(scope, null, null, coroutineObj, 3)
    }
}
