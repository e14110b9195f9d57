package fastlogin.enteremail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedBackAction(
    private val onBack: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits briefly before running the back action.
        delay(200L)
        // If the delay is cancelled, onBack never runs.
        onBack()
    }
}
