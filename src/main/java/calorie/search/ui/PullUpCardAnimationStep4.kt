/*
 * Behaves the same as step 3: it suspends while tweening the Animatable to targetValue over 700
 * ms.
 */
package calorie.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class PullUpCardAnimationStep4(
  private val animatable: Animatable<Float, AnimationVector1D>,
  private val targetValue: Float
) {
  suspend operator fun invoke() {
    // Starting this cancels any animation already running on the Animatable.
    animatable.animateTo(
        targetValue,
        tween(700)
    )
  }
}
