/*
 * Draws a full-width box that tints whatever lies beneath it with one fixed color. It lays down a
 * flat wash at 20% alpha, then a vertical gradient of the same color from fully transparent at
 * stop 0 to 50% alpha at stop 1. Any height comes from the caller's modifier.
 */
package app.challenges.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util3.ColorConverter
import app.util3.ColorPalette
import app.util3.FillBrush

@Composable
fun showGradientOverlay(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ColorPalette.withAlpha(0.2f, ColorConverter.fromLong(0xFF23180E)),
                shape = RectangleShape
            )
            .background(
                brush = FillBrush.gradientWithStops(
                    0f to ColorPalette.withAlpha(0f, ColorConverter.fromLong(0xFF23180E)),
                    1f to ColorPalette.withAlpha(0.5f, ColorConverter.fromLong(0xFF23180E)),
                    startY = 0f,
                    endY = Float.POSITIVE_INFINITY,
                )
            )
    )
}
