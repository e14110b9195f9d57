/*
 * Sets one bar's emphasis after a selection change: the selected bar animates to 1 and every other
 * bar dims to 0.4, both with ChartState's selection spec. A caller runs one instance per bar, and
 * each suspends until its own animation ends. The CoroutineScope argument is never used, and the
 * second constructor drops its continuation.
 */
package app.statschart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class ShowSelectedBarAnimation(
    private val barIndex: Int,
    private val selectedIndex: Int,
    private val barAnimatable: Animatable<Float, AnimationVector1D>,
    private val chartState: ChartState
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form ChartSelectionHandler (Java) builds, with a null continuation. */
    constructor(barIndex: Int, selectedIndex: Int, barAnimatable: Animatable<Float, AnimationVector1D>, chartState: ChartState, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(barIndex, selectedIndex, barAnimatable, chartState)

    override suspend fun invoke(p1: CoroutineScope) {
        // This comparison alone decides the target, so a selectedIndex that matches no bar dims
        // every bar to 0.4.
        if (barIndex == selectedIndex) {
            barAnimatable.animateTo(1f, chartState.selectionAnimationSpec)
        } else {
            barAnimatable.animateTo(0.4f, chartState.selectionAnimationSpec)
        }
    }
}
