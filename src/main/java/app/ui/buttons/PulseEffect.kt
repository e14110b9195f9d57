/*
 * Adds an endlessly repeating pulse behind a composable. One shared infinite transition drives
 * five floats, each shaped by its own remembered keyframe spec: a filled pulse and two stroked
 * ripples that each grow and fade on their own. These floats and the color go into a
 * RippleDrawBehind that drawBehind runs on every draw pass, so the effect paints beneath the
 * content and past its bounds.
 */
package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import animations.FirstRippleAlphaKeyframes
import animations.FirstRippleProgressKeyframes
import animations.PulseProgressKeyframes
import animations.SecondRippleProgressKeyframes
import app.events.AnimationSpecFactory
import app.events.TransitionHelpers
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import shapes.defaultShape

@Composable
fun Modifier.pulseEffect(color: Long): Modifier {
    val shape = defaultShape
    // Both radii are in dp and are scaled by density when drawn. At a progress of 1 the pulse
    // reaches 4 dp and each ripple 13 dp beyond every side.
    val baseRadius = 4f
    val rippleGap = 13f
    // All five animations hang on this one transition, so they share a clock and stay in step.
    val transition = TransitionHelpers.rememberInfinite("pulse_transition")
    val pulseProgress = AnimationSpecFactory.infinite(AnimationSpecFactory.keyframes(spec = remember { PulseProgressKeyframes(2) })).let {
        TransitionHelpers.animateFloat(transition, 0f, 1f, it, "pulse_progress")
    }
    val firstRippleProgress = AnimationSpecFactory.infinite(AnimationSpecFactory.keyframes(spec = remember { FirstRippleProgressKeyframes(1) })).let {
        TransitionHelpers.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = it,
            transition = transition,
            label = "first_ripple_progress"
        )
    }
    val firstRippleAlpha = AnimationSpecFactory.infinite(AnimationSpecFactory.keyframes(spec = remember { FirstRippleAlphaKeyframes(1) })).let {
        TransitionHelpers.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = it,
            transition = transition,
            label = "first_ripple_alpha"
        )
    }
    val secondRippleProgress = AnimationSpecFactory.infinite(AnimationSpecFactory.keyframes(spec = remember { SecondRippleProgressKeyframes(2) })).let {
        TransitionHelpers.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = it,
            transition = transition,
            label = "second_ripple_progress"
        )
    }
    // Kind 0 of WheelchairLambda fills the keyframes for the second ripple's alpha. The alpha
    // rises from 0 to 1 by 700 ms, falls back to 0 by 1500 ms and stays there until the 2448 ms
    // cycle ends.
    val secondRippleAlpha = AnimationSpecFactory.infinite(AnimationSpecFactory.keyframes(spec = remember { WheelchairLambda(0) })).let {
        TransitionHelpers.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = it,
            transition = transition,
            label = "second_ripple_alpha"
        )
    }
    // The draw lambda is rebuilt only when one of these keys changes. The Long color's bits are
    // taken unchanged as the packed Color value.
    val rippleDrawBehind = remember(
        pulseProgress,
        shape,
        firstRippleProgress,
        secondRippleProgress,
        color,
        firstRippleAlpha,
        secondRippleAlpha
    ) {
        RippleDrawBehind(
            baseRadius = baseRadius,
            outline = shape,
            rippleGap = rippleGap,
            pulseProgress = pulseProgress,
            firstRippleProgress = firstRippleProgress,
            secondRippleProgress = secondRippleProgress,
            color = Color(color.toULong()),
            firstRippleAlpha = firstRippleAlpha,
            secondRippleAlpha = secondRippleAlpha
        )
    }
    return this.drawBehind(rippleDrawBehind)
}
