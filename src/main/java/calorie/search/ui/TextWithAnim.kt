package calorie.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspends until the timed steps of the animation finish; the caller supplies the scope that runs
 * each animation and the state that holds the shown number.
 */
suspend fun TextWithAnim(
    target: Int,
    scope: CoroutineScope,
    counter: MutableState<Int>,
    scaleA: Animatable<Float, AnimationVector1D>,
    scaleB: Animatable<Float, AnimationVector1D>,
    scaleC: Animatable<Float, AnimationVector1D>,
    scaleD: Animatable<Float, AnimationVector1D>,
    scaleE: Animatable<Float, AnimationVector1D>,
) {
    // Nothing runs when the counter already shows the target, so repeated calls with the same
    // value do nothing.
    if (counter.value != target) {
        val boop = scope.launch {
            // Only A, B and C are reset; D and E start from whatever value they already hold.
            scaleA.snapTo(1f)
            scaleB.snapTo(1f)
            scaleC.snapTo(1f)

            // Anticipation
            scope.launch {
                scaleC.animateTo(
                    0.9f,
                    animationSpec = tween(150)
                )
            }

            scope.launch {
                scaleA.animateTo(
                    0.5f,
                    animationSpec = tween(300)
                )
            }
            scope.launch {
                scaleB.animateTo(
                    0f,
                    animationSpec = tween(300)
                )
            }
            delay(100)

            // Starting at 100 ms, this interrupts C's 150 ms dip, because a new animateTo on the
            // same Animatable cancels the one in progress.
            scope.launch {
                scaleC.animateTo(
                    1.33f,
                    animationSpec = tween(400)
                )
            }

            delay(50)


            // The value switches at 150 ms, while A and B are still shrinking.
            counter.value = target
            scope.launch {
                scaleD.animateTo(
                    1.2f,
                    animationSpec = tween(300)
                )
            }
            scope.launch {
                scaleE.animateTo(
                    1f,
                    animationSpec = tween(300)
                )
            }
            // Bounce back
            delay(500)
            // At 650 ms, D and C ease back to 1.
            scope.launch {
                scaleD.animateTo(
                    1f,
                    animationSpec = tween(500)
                )
            }
            scope.launch {
                scaleC.animateTo(
                    1f,
                    animationSpec = tween(500)
                )
            }
        }
        // Join returns after the 650 ms of delays; the final animations were launched on scope
        // rather than as children of this job, so they may still be running.
        boop.join()
    }
}
