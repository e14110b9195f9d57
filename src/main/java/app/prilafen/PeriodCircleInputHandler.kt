package app.prilafen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal class PeriodCircleInputHandler(
    private val enabled: Boolean,
    private val gestureState: PeriodCircleViewState,
    private val threshold: Float,
    private val onTap: (CyclePhaseItem) -> Unit,
    private val scope: CoroutineScope,
) : PointerInputEventHandler {

    /**
     * Returns Unit only after detectTapGestures, which keeps listening for taps until the pointer
     * input block is cancelled.
     */
    override suspend fun PointerInputScope.invoke() = Unit
        .also {
            // Each tap goes to ChartTapHandler with this pointer scope and the enabled flag and
            // threshold fixed when the handler was built.
            detectTapGestures(
                onTap = ChartTapHandler(
                    this,
                    enabled,
                    gestureState,
                    threshold,
                    onTap,
                    scope
                )
            )
        }
}
