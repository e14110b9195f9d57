/*
 * Holds the banner's four animatables and, when run is called from a coroutine, passes all of them
 * to snapAllToNeutral in one suspending call.
 */
package aisummary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AiFeedbackBannerAnimationRunner(
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val rotationAnimatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        snapAllToNeutral(alphaAnimatable, scaleAnimatable, offsetAnimatable, rotationAnimatable)
    }
}
