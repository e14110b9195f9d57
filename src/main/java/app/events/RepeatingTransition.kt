package app.events

import androidx.compose.runtime.State

/**
 * What an infinite (repeating) transition hands out. Written from its callers alone
 * (TransitionHelpers, app.ui.buttons.RippleDrawBehind).
 */
class RepeatingTransition private constructor() {

    /** A value the transition animates; read at draw time, so each frame sees the current one. */
    class AnimatedValue(state: State<Float>) : State<Float> by state
}
