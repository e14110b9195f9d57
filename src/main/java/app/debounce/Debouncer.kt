package app.debounce

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class Debouncer(
    private val scope: CoroutineScope,
) {

    private var debounceJob: Job? = null

    /**
     * Submits a debounced work
     *
     * @param work The suspendable computation to perform the action
     * */
    fun submitSuspendable(work: suspend () -> Unit) {
        // Cancelling the pending job means only the last call within debounceMillis runs work;
        // running work is cancelled too.
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(debounceMillis)
            work()
        }
    }

    companion object {

        val debounceMillis: Long = 200L
    }
}
