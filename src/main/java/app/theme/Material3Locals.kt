package app.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui.color.AppColors

/**
 * The material-3 colour roles that screens read beside the app's own colours.
 */
class Material3Colors(val dimForegroundColor: Color)

/**
 * Static locals with their defaults outside a provider: the dim foreground is the app's secondary
 * text colour, the core typography material3's own scale.
 */
val material3ColorsLocal = staticCompositionLocalOf { Material3Colors(dimForegroundColor = AppColors().textSecondary) }
val coreTypographyLocal = staticCompositionLocalOf { Typography() }
