package animations

import androidx.compose.animation.core.KeyframesSpec
import app.events.Easings

/**
 * The pulse's fill: it grows to its full radius by 700 ms and shrinks back by 1500 ms.
 * One 2448 ms cycle, the length of the pulse's other keyframes (app.ui.buttons.WheelchairLambda).
 * Written from its caller alone (app.ui.buttons.pulseEffect); kind is the number the caller builds
 * it with, and no file tells of another keyframe set, so every kind gets these.
 */
class PulseProgressKeyframes(val kind: Int) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Float>) {
        keyframes.durationMillis = 2448
        with(keyframes) {
            0f at 0 using Easings.keyframeEasing
            1f at 700 using Easings.keyframeEasing
            0f at 1500 using Easings.keyframeEasing
            0f at 2448 using Easings.keyframeEasing
        }
    }
}
