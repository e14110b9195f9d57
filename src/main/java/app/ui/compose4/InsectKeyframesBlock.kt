/*
 * Defines a 20-second linear track that starts after startOffset ms. The value rises from 0 to 40
 * by 5 s, holds until 9 s, drops to 20 by 12 s, holds until 14 s, and returns to 0 at 20 s.
 */
package app.ui.compose4

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

class InsectKeyframesBlock(
    private val startOffset: Int
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Float>) {
        keyframes.delayMillis = startOffset
        keyframes.durationMillis = 20_000
        with(keyframes) { 0f at 0 using LinearEasing }
        with(keyframes) { 40f at 5_000 using LinearEasing }
        with(keyframes) { 40f at 9_000 using LinearEasing }
        with(keyframes) { 20f at 12_000 using LinearEasing }
        with(keyframes) { 20f at 14_000 using LinearEasing }
        with(keyframes) { 0f at 20_000 using LinearEasing }
    }
}
