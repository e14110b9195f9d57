/*
 * Handles a tap on one step row. It debounces with a timestamp kept in shared MutableState, and
 * when a tap is accepted it launches that row's submit action in the given scope.
 */
package app.screens

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BodyFatDataMiddlewareImpl(
    private val lastClickTime: MutableState<Long?>,
    private val scope: CoroutineScope,
    private val viewState: StepStatisticsViewState,
    private val item: StepsDataItemProps
) : () -> Unit {
    // Ignores repeated taps within one second of the last handled one.
    override fun invoke() {
        val lastClick = lastClickTime.value
        val currentTime = SystemClock.uptimeMillis()
        // Times come from uptimeMillis, which counts from boot. With a stored 5000, a tap at 5800
        // gives 800 and is dropped, while a tap at 6001 passes.
        if (lastClick == null || currentTime - lastClick > 1000L) {
            // The time is stored before the launch, so a tap made while the action is still
            // running is also dropped.
            lastClickTime.value = currentTime
            scope.launch(block = StepsHistorySubmitAction(viewState, item))
        }
    }
}
