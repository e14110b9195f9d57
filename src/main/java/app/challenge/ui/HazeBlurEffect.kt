/*
 * Haze effect block that sets a fixed blur style using the given tint color, a 120 dp radius and
 * an empty extra-tint list.
 */
package app.challenge.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

internal class HazeBlurEffect(private val tintColor: Color) : (HazeEffectScope) -> Unit {
    override fun invoke(hazeEffectScope: HazeEffectScope) {
        hazeEffectScope.style = HazeStyle(tintColor, emptyList(), 120.dp, -1f, HazeTint.Unspecified)
    }
}
