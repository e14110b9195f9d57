package app.util.hash

import androidx.compose.animation.core.AnimationSpec

/**
 * Gives an animation spec ([SnapSpecProvider], [ZeroSpecProvider]).
 */
interface SpecProvider {
    fun animationSpec(): AnimationSpec<*>
}
