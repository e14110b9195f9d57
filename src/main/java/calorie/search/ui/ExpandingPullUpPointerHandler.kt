/*
 * Drives a pull-up card from vertical drag gestures, with its position held in the progress
 * Animatable and a second value in collapseProgress. The handler passes its constructor values
 * into the drag-end and per-drag callbacks of detectVerticalDragGestures, so both animatables and
 * expandedState are the state those callbacks share. The nested helpers either snap progress to
 * one end or animate both values toward an expanded or collapsed target.
 */
package calorie.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class ExpandingPullUpPointerHandler(
    val scope: CoroutineScope,
    val startOffset: Float,
    val endOffset: Float,
    val progress: Animatable<Float, AnimationVector>,
    val maxOffset: Float,
    val minOffset: Float,
    val expandedState: MutableState<Boolean>,
    val collapseProgress: Animatable<Float, AnimationVector>,
    val isExpandable: Boolean,
    val config: Density,
    val dragThreshold: Float,
) : PointerInputEventHandler {

    class AnimateCardExpand(
        private val progress: Animatable<Float, AnimationVector>,
        private val endOffset: Float,
    ) {

        suspend operator fun invoke() {
            // snapTo jumps straight to endOffset without animation and stops any animation already
            // running on progress.
            progress.snapTo(endOffset)
        }
    }

    class AnimateCardCollapse(
        private val progress: Animatable<Float, AnimationVector>,
        private val startOffset: Float,
    ) {

        suspend operator fun invoke() {
            // Same as the expand helper but jumps back to startOffset.
            progress.snapTo(startOffset)
        }
    }

    // Settles the card in its expanded or collapsed position depending on how far it was dragged.
    class ToggleCardCoroutine(
        private val startOffset: Float,
        private val endOffset: Float,
        private val progress: Animatable<Float, AnimationVector>,
        private val maxOffset: Float,
        private val minOffset: Float,
        private val scope: CoroutineScope,
        private val expandedState: MutableState<Boolean>,
        private val collapseProgress: Animatable<Float, AnimationVector>,
    ) {

        operator fun invoke() {
            // The divisor makes a small pull expand a collapsed card and keeps an expanded card
            // open unless it is pulled most of the way back; with offsets 0 and 500, a collapsed
            // card expands past 100 and an expanded one stays above about 385.
            val collapseThreshold = if (expandedState.value) 1.3f else 5f
            val shouldExpandBasedOnProgress = progress.value > abs((startOffset + endOffset) / collapseThreshold)

            val future = endOffset.takeIf { shouldExpandBasedOnProgress } ?: startOffset
            val collapseTargetFraction = if (shouldExpandBasedOnProgress) maxOffset else minOffset

            // The flag is set before the animations start, so readers see the new state at once.
            expandedState.value = shouldExpandBasedOnProgress

            // The two launches run the position and collapse animations side by side, each over
            // 250 ms.
            scope.launch {
                progress.animateTo(future, animationSpec = tween(250))
            }

            scope.launch {
                collapseProgress.animateTo(collapseTargetFraction, animationSpec = tween(250))
            }
        }
    }

    override suspend fun PointerInputScope.invoke() {
        // This call suspends for as long as pointer input stays active and routes each drag and
        // drag end to the two callbacks.
        detectVerticalDragGestures(
            onDragEnd = ScrollSyncAction(startOffset, endOffset, maxOffset, minOffset, scope, progress, collapseProgress, expandedState),
            onVerticalDrag = DragGestureHandler(isExpandable, config, collapseProgress, dragThreshold, minOffset, maxOffset, progress, startOffset, endOffset, scope),
        )
    }

}
