package receiver

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch as launchIn

/**
 * Runs block off the main thread after onReceive returns, keeping the broadcast pending until it ends.
 */
fun BroadcastReceiver.launch(block: suspend CoroutineScope.() -> Unit) {
    val pendingResult = goAsync()
    CoroutineScope(Dispatchers.Default).launchIn {
        try {
            block()
        } finally {
            pendingResult?.finish()
        }
    }
}
