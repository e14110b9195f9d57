package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui.color.AppColors

/**
 * The material-3 colour roles that screens read beside the app's own colours.
 */
class Material3Colors(val dimForegroundColor: Color)

/**
 * Static local with its default outside a provider: the dim foreground is the app's secondary text colour.
 */
val material3ColorsLocal = staticCompositionLocalOf { Material3Colors(dimForegroundColor = AppColors().textSecondary) }

/** The app's text styles (its headline, body and caption scale), under the design system's core name. */
val coreTypographyLocal = typographyLocal
