/*
 * Pointer-input block that runs tap detection on the given pointer scope and sends each tap to a
 * ChartTapHandler built from the enabled flag, gesture state, threshold, tap callback and
 * coroutine scope. The override only forwards to the extension form, which stays suspended inside
 * detectTapGestures while taps are being detected.
 */
package app.prilafen

import androidx.compose.foundation.gestures.detectTapGestures
import kotlin.jvm.JvmName
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal class PeriodCircleInputHandler(
    private val enabled: Boolean,
    private val gestureState: PeriodCircleViewState,
    private val threshold: Float,
    private val onTap: (CyclePhaseItem) -> Unit,
    private val scope: CoroutineScope,
) : suspend (PointerInputScope) -> Unit {

    /**
     * JvmName is needed because this extension and the override both compile to
     * invoke(PointerInputScope), and the two would clash on the JVM.
     */
    @JvmName("detectTaps") suspend fun PointerInputScope.invoke() = Unit
        .also {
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

    /** The pointer-input block form (compose-ui 1.7's pointerInput): runs the tap detection above. */
    override suspend fun invoke(p1: PointerInputScope) = p1.invoke()
}
