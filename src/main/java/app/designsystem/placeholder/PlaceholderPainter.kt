package app.designsystem.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import app.theme.colorsLocal

/**
 * The painter an image shows while it loads: a plain fill in the theme's secondary background.
 * Written from its callers.
 */
@Composable
fun rememberPlaceholderPainter(): Painter {
    val color = colorsLocal.current.backgroundSecondary
    return remember(color) { ColorPainter(color) }
}
