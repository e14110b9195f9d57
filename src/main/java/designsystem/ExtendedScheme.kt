package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme

/**
 * The colours the plan's workout preview cards read (written from their callers, the cards in
 * app/planpreview), taken from the app theme's colours.
 */
class ExtendedColorScheme(
    val lockBadgeBackground: Color,
    val lockIcon: Color,
    val imageScrim: Color,
    val labelPrimary: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val completedOverlay: Color,
    val success: Color,
)

/** The current theme's [ExtendedColorScheme]. */
object LocalExtendedColorScheme {
    val current: ExtendedColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocaleTheme.colorsLocal.current.let {
            ExtendedColorScheme(
                lockBadgeBackground = it.backgroundPrimary,
                lockIcon = it.lockIcon,
                imageScrim = it.overlayColor,
                labelPrimary = it.white,
                textPrimary = it.textPrimary,
                textSecondary = it.textSecondary,
                completedOverlay = it.completedOverlay,
                success = it.successColor,
            )
        }
}

/** The text styles the preview cards read: the app theme's typography. */
val LocalExtendedTypographyScheme = LocaleTheme.typographyLocal
