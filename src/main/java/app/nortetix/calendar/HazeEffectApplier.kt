/*
 * Configures a haze effect scope with the progressive linear gradient and the style given at
 * construction.
 */
package app.nortetix.calendar

import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeProgressive
import dev.chrisbanes.haze.HazeStyle

internal class HazeEffectApplier(
    private val hazeState: HazeProgressive.LinearGradient,
    private val hazeStyle: HazeStyle,
) : (HazeEffectScope) -> Unit {

    override fun invoke(effectScope: HazeEffectScope) {
        // Called in this order: progressive first, then style.
        effectScope.progressive = hazeState
        effectScope.style = hazeStyle
    }

}
