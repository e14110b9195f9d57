package app.camera

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.Dp

/**
 * The camera frame's inset keyframes (compiled-form lambda; kind 0 is the only one called): the inset moves over
 * the frame's 400 ms fade.
 */
class FrameKeyframes(private val kind: Int) : (KeyframesSpec.KeyframesSpecConfig<Dp>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Dp>) {
        config.durationMillis = 400
    }
}
