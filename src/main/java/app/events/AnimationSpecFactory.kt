package app.events

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.infiniteRepeatable

/**
 * The animation specs the pulse effect builds its values from (app.ui.buttons.pulseEffect): a
 * keyframes spec filled in by one of the app's keyframe classes, repeated forever. Written from
 * that caller alone.
 */
object AnimationSpecFactory {

    /** Repeats the given spec forever, each cycle starting again from its first keyframe. */
    fun infinite(animation: DurationBasedAnimationSpec<Float>): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation)

    /** A keyframes spec whose duration and keyframes the given block sets. */
    fun keyframes(spec: (KeyframesSpec.KeyframesSpecConfig<Float>) -> Any?): KeyframesSpec<Float> =
        androidx.compose.animation.core.keyframes { spec(this) }
}
