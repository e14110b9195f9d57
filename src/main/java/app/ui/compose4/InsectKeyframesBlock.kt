package app.ui.compose4

import app.events.a1_2
import app.events.j0_2

class InsectKeyframesBlock(
    private val startOffset: Int
) : (a1_2.b_2) -> Unit {
    /**
     * Keyframe times run from 0 to 20_000, and the values go 0, 40, 40, 20, 20, 0, so each restart
     * begins where the last cycle ended.
     */
    override fun invoke(keyframes: a1_2.b_2) {
        keyframes.b = startOffset
        keyframes.a = 20_000
        keyframes.f(0, 0f).b = j0_2.d
        keyframes.f(5_000, 40f).b = j0_2.d
        keyframes.f(9_000, 40f).b = j0_2.d
        keyframes.f(12_000, 20f).b = j0_2.d
        keyframes.f(14_000, 20f).b = j0_2.d
        keyframes.f(20_000, 0f).b = j0_2.d
    }
}
