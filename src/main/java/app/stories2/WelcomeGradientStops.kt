/*
 * Gradient stops running from transparent at the top, through the theme welcome color at 20% alpha
 * at 0.3, to full color at the end.
 */
package app.stories2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.colorsLocal as LocalAppColors

@Composable
fun gradientColorStops(): List<Pair<Float, Color>> = listOf(
    0f to Color.Transparent,
    0.3f to LocalAppColors.current.welcomeGradientColor.copy(alpha = 0.2f),
    1f to LocalAppColors.current.welcomeGradientColor
)
