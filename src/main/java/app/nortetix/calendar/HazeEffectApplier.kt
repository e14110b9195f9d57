package app.nortetix.calendar

import app.blur.effect.g0_2
import app.blur.effect.r_2
import app.blur.effect.w_2

/**
 * Passes the held state and style to the effect scope each time it is invoked.
 */
internal class HazeEffectApplier(
    private val hazeState: w_2.c_2,
    private val hazeStyle: g0_2,
) : (r_2) -> Unit {

    override fun invoke(effectScope: r_2) {
        // Called in this order: state first, then style.
        effectScope.Y0(hazeState)
        effectScope.R(hazeStyle)
    }

}
