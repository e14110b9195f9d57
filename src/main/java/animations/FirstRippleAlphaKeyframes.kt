package animations

import androidx.compose.animation.core.KeyframesSpec
import app.events.Easings

/**
 * The first ripple's opacity: fully shown at 300 ms, faded out by 1500 ms as it reaches its widest.
 * One 2448 ms cycle, the length of the pulse's other keyframes (app.ui.buttons.WheelchairLambda).
 * Written from its caller alone (app.ui.buttons.pulseEffect); kind is the number the caller builds
 * it with, and no file tells of another keyframe set, so every kind gets these.
 */
class FirstRippleAlphaKeyframes(val kind: Int) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Float>) {
        keyframes.durationMillis = 2448
        with(keyframes) {
            0f at 0 using Easings.keyframeEasing
            1f at 300 using Easings.keyframeEasing
            0f at 1500 using Easings.keyframeEasing
            0f at 2448 using Easings.keyframeEasing
        }
    }
}
