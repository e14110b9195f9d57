/*
 * Builds a suspend block that, once launched in a coroutine scope, sets four animatables to their
 * neutral values through snapAllToNeutral.
 */
package aisummary

import kotlinx.coroutines.CoroutineScope

/**
 * The Animatable instances are passed in and captured, so the caller's animation state is the one
 * that changes.
 */
fun feedbackBannerAnimationCoroutine(
    iconScale: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    titleAlpha: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    bodyAlpha: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    buttonAlpha: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
): suspend CoroutineScope.() -> Unit = {
    snapAllToNeutral(iconScale, titleAlpha, bodyAlpha, buttonAlpha)
}
