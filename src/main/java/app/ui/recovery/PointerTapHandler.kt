package app.ui.recovery

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.Ref
import gestures.TapGestures
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Forwards detected taps to a PointerTapAction built from both coordinate holders and
 * onOutsideTap.
 */
class PointerTapHandler(
    @JvmField val containerCoords: Ref<LayoutCoordinates>,
    @JvmField val targetCoords: Ref<LayoutCoordinates>,
    @JvmField val onOutsideTap: Function0<Unit>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // The continuation goes straight to detectTaps, so this handler stays suspended for as
        // long as tap detection runs.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            TapGestures.detectTaps(
                this,
                null,
                null,
                null,
                PointerTapAction(containerCoords, targetCoords, onOutsideTap),
                continuation,
                7,
            )
        }
    }
}
