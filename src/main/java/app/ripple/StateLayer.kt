package app.ripple

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAnimation
import androidx.compose.animation.core.Animatable

/**
 * Holds a ripple's state layer: its [alpha] animation, the current [rippleAnimation] and the tracked [interactions].
 */
internal class StateLayer(
    val bounded: Boolean,
    val bounds: () -> RippleAlpha,
) {
    var rippleAnimation: RippleAnimation? = null
    /**
     * Starts at zero, so a new layer is invisible until animated.
     */
    val alpha = Animatable(0f)
    val interactions = ArrayList<Interaction>()
}
