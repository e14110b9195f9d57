/*
 * Builds a click handler that launches the back action only when more than 1000 ms of uptime have
 * passed since the last accepted click.
 */
package app.tortatia.progress

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun LoadDebounceAction(
    lastClickTime: MutableState<Long?>,
    scope: CoroutineScope,
    data: TortaTiaProgressViewState,
): () -> Unit = {
    val currentTime = SystemClock.uptimeMillis()
    lastClickTime.value.let { lastTime ->
        if (lastTime == null || currentTime - lastTime > 1000L) {
            lastClickTime.value = currentTime
            scope.launch {
                SecondaryActionCoroutine(data)
            }
        }
    }
}
