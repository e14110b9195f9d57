/*
 * Animates the given Animatable to value over a 500 ms tween, suspending the caller until it ends.
 */
package firmwareupdate.contents

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun LoadIconWithBackgroundAnimation(curveAlpha: Animatable<Float, AnimationVector1D>, value: Float) {
    curveAlpha.animateTo(value, tween(500))
}
