/*
 * Runs tap detection inside a pointer-input block and hands each tap to PointerTapAction, together
 * with both coordinate holders and the outside-tap callback. The handler stays suspended while
 * detection is active, so the pointer-input scope that started it controls how long it lasts.
 */
package app.ui.recovery

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.Ref

class PointerTapHandler(
    @JvmField val containerCoords: Ref<LayoutCoordinates>,
    @JvmField val targetCoords: Ref<LayoutCoordinates>,
    @JvmField val onOutsideTap: Function0<Unit>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // Tap detection runs for as long as this handler stays suspended.
        scope.detectTapGestures(onTap = PointerTapAction(containerCoords, targetCoords, onOutsideTap))
    }
}
