package aisummary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Written from its callers (`AiFeedbackBannerAnimationRunner`, `feedbackBannerAnimationCoroutine`)
 * and the banner's own local `snapAllToNeutral` in `AiFeedbackBanner`: instantly returns both
 * buttons to their resting scale (1) and rotation (0), in that function's order (like scale, like
 * rotation, dislike scale, dislike rotation).
 */
suspend fun snapAllToNeutral(
    likeScale: Animatable<Float, AnimationVector1D>,
    likeRotation: Animatable<Float, AnimationVector1D>,
    dislikeScale: Animatable<Float, AnimationVector1D>,
    dislikeRotation: Animatable<Float, AnimationVector1D>,
) {
    likeScale.snapTo(1f)
    likeRotation.snapTo(0f)
    dislikeScale.snapTo(1f)
    dislikeRotation.snapTo(0f)
}
