/*
 * Same as the first pull-up toggle: a suspending call tweens the held Animatable to its fixed
 * target over 700 ms and resumes when it finishes.
 */
package calorie.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class PullUpCardToggleSecondAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
) {

    suspend operator fun invoke() {
        animatable.animateTo(
            targetValue = targetValue,
            animationSpec = tween(durationMillis = 700)
        )
    }

}
