/*
 * Turns vertical drag events into animated changes of a card's offset and height. When enabled,
 * each event is consumed and both values are recomputed from their current animated values. Each
 * result is clamped to its range and then animated in its own coroutine, so the two values move
 * together.
 */
package calorie.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.ranges.coerceIn

class DragGestureHandler(
    private val enabled: Boolean,
    private val localDensity: Density,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val collapsedOffset: Float,
    private val maxBottomMargin: Float,
    private val maxHeight: Float,
    private val heightAnimatable: Animatable<Float, AnimationVector1D>,
    private val cardHeightPx: Float,
    private val expandedState: Float,
    private val scope: CoroutineScope
) : Function2<PointerInputChange, Float, Unit> {
    override operator fun invoke(change: PointerInputChange, dragAmountPx: Float): Unit {
        // When disabled, the change is left unconsumed and nothing moves, so other pointer
        // handlers can still react.
        if (enabled) {
            change.consume()
            // The sign is flipped so an upward drag gives a positive amount; for example, -40 px
            // at density 2 gives 20.
            val dragAmountDp: Float = -dragAmountPx / localDensity.density
            val currentOffset: Float = offsetAnimatable.value
            // The drag amount is scaled by collapsedOffset. coerceIn throws if the lower bound is
            // above the upper, so maxBottomMargin must not exceed maxHeight, and cardHeightPx must
            // not exceed expandedState.
            val newOffset: Float = (currentOffset + collapsedOffset * dragAmountDp)
                .coerceIn(maxBottomMargin, maxHeight)
            val currentHeight: Float = heightAnimatable.value
            val newHeight: Float = (currentHeight + dragAmountDp)
                .coerceIn(cardHeightPx, expandedState)
            scope.launch {
                offsetAnimatable.animateTo(newOffset)
            }
            scope.launch {
                heightAnimatable.animateTo(newHeight)
            }
        }
    }
}
