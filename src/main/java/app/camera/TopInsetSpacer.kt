/*
 * Builds animated-visibility content that shades the area below the capturing zone. It uses a
 * vertical gradient from transparent to the theme's dark overlay at 60% alpha. With null zone
 * details it draws nothing.
 */
package app.camera

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

import bralero.viewstate.CapturingZoneDetails
import app.theme.colorsLocal as LocalColors

internal fun capturingZoneGradient(
    insets: CapturingZoneDetails?,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val density = LocalDensity.current

    if (insets != null) {
        // The zone's bottom edge is its offset plus its size in pixels, converted with the current
        // density. For example, 200px plus 600px at density 2 gives 400dp.
        val height = with(density) { (insets.offsetYPx + insets.sizePx).toDp() }
        val brush: Brush = Brush.verticalGradient(
            colors = listOf(
                Color.Transparent,
                LocalColors.current.overlayDark.copy(alpha = 0.6f),
            )
        )
        // Fills the whole area and then pads the top, so the gradient runs from the zone's bottom
        // edge to the bottom of the screen.
        Box(
            modifier = Modifier.fillMaxSize().padding(top = height).background(brush = brush),
        )
    }
}
