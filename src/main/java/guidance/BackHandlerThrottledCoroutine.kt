package guidance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Runs the back action after a short throttling delay.
internal fun throttledBackAction(onBack: () -> Unit): suspend CoroutineScope.() -> Unit = {
    delay(200L)
    onBack()
}
