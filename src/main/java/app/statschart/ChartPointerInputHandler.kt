/*
 * Turns taps on the chart into bar selection. An instance is itself a suspending pointer-input
 * block. When it runs, it passes each tap to a ChartSelectionHandler built from the same
 * constructor arguments. The handler gets the three MutableState fields by reference, so the
 * selection outlives each new handler.
 */
package app.statschart

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

internal class ChartPointerInputHandler(
    private val layoutDirection: LayoutDirection,
    private val touchSlop: Long,
    private val enabled: Boolean,
    private val dataConfig: ChartState,
    private val density: androidx.compose.ui.unit.Density,
    private val hapticFeedback: androidx.compose.ui.hapticfeedback.HapticFeedback,
    private val onSelectBar: (Int, Float) -> Unit,
    private val scope: CoroutineScope,
    private val onDeselect: () -> Unit,
    private val selectedState: MutableState<Boolean>,
    private val selectedBounds: MutableState<Rect>,
    private val selectedIndexState: MutableState<Int>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        // Only onTap is given, so a tap is reported as soon as the pointer lifts, with no
        // double-tap wait. This call suspends until pointer input is cancelled.
        pointerInputScope.detectTapGestures(
            onTap = ChartSelectionHandler(
                layoutDirection = layoutDirection,
                touchSlop = touchSlop,
                enabled = enabled,
                dataConfig = dataConfig,
                density = density,
                hapticFeedback = hapticFeedback,
                onSelectBar = onSelectBar,
                scope = scope,
                onDeselect = onDeselect,
                selectedState = selectedState,
                selectedBounds = selectedBounds,
                selectedIndexState = selectedIndexState
            )
        )
    }
}
