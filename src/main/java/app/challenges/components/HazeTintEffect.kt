/*
 * Provides a haze callback that replaces the given scope's style with a fixed background tint, no
 * extra tints and a 120dp blur.
 */
package app.challenges.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.blur.effect.HazeEffectScope
import app.blur.effect.HazeStyle

class HazeTintEffect(private val tint: Color) : (HazeEffectScope) -> Unit {
    override operator fun invoke(scope: HazeEffectScope) {
        scope.style = HazeStyle(
            backgroundColor = tint,
            tints = emptyList(),
            blurRadius = 120.dp
        )
    }
}
