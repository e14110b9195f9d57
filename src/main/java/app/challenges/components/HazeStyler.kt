/*
 * Configures a blur effect scope when an instance is passed as a (HazeEffectScope) -> Unit block.
 * It first sets a brush mask of the base color that goes from full alpha at stop 0, through 60% at
 * stop 0.62, to transparent at stop 1.
 */
package app.challenges.components

import app.blur.effect.HazeEffectScope
import app.blur.effect.HazeMask
import app.blur.effect.HazeStyle
import app.blur.effect.HazeTileMode
import app.util3.ColorPalette
import app.util3.FillBrush

class HazeStyler : (HazeEffectScope) -> Unit {
    override fun invoke(scope: HazeEffectScope) {
        scope.setBrush(
            HazeMask.BrushMask(
                FillBrush.gradient(
                    0.0f to ColorPalette.withAlpha(1f, ColorPalette.baseColor),
                    0.62f to ColorPalette.withAlpha(.6f, ColorPalette.baseColor),
                    1f to ColorPalette.withAlpha(0f, ColorPalette.baseColor),
                    startY = 0f,
                    endY = Float.POSITIVE_INFINITY,
                )
            )
        )
        // The mask set above controls where the blur shows, and this style controls how it looks:
        // the theme tint, radius 50, an empty fallback tint list and a noise factor of -1.
        scope.setStyle(
            HazeStyle(
                tint = ColorPalette.tintColor,
                fallbackTint = emptyList(),
                blurRadius = 50,
                noiseFactor = -1f,
                mask = HazeTileMode.Standard,
            )
        )
    }
}
