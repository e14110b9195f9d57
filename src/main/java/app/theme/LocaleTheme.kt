/*
 * Sets up the app theme inside MaterialTheme and then composes the given content. It provides the
 * app colours, a typography chosen by the first locale's language, a ripple indication with its
 * colour and alpha, and text selection colours. The two composition locals are top-level values,
 * and the LocaleTheme object and ThemeAccessors expose those same locals and read their current
 * values. Outside the theme, those reads fall back to a fresh AppColors and the base text styles.
 */
package app.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import app.health.util.Typography
import app.health.util.TypographyStyles
import app.ui.color.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocaleTheme(
    content: @Composable () -> Unit,
) {
    // One AppColors is kept across recompositions, so the selection colours keyed on it below are
    // built only once.
    val colorScheme = remember { AppColors() }

    // Arabic locales get their own text styles
    val hasArabicLocale = LocalConfiguration.current.locales[0]?.language == "ar"
    // Only locales[0] is checked, so Arabic listed as a second locale still gets the base styles.
    val typography = if (hasArabicLocale) {
        TypographyStyles.namedTextStyles
    } else {
        TypographyStyles.baseTextStyles
    }

    MaterialTheme {
        // The ripple colour reads ThemeAccessors.colors before this provider takes effect. It
        // therefore gets the enclosing colorsLocal value, or the default AppColors, not
        // colorScheme.
        CompositionLocalProvider(
            colorsLocal provides colorScheme,
            typographyLocal provides typography,
            LocalIndication provides ripple(),
            LocalRippleConfiguration provides RippleConfiguration(
                color = ThemeAccessors.colors.valueLowerK2,
                rippleAlpha = RippleAlpha(0.05f, 0.04f, 0.03f, 0.05f),
            ),
            LocalTextSelectionColors provides remember(colorScheme) {
                TextSelectionColors(
                    colorScheme.valueS1,
                    colorScheme.valueLowerK2,
                )
            },
            content = {
                ThemeContentBody(content = content)
            },
        )
    }
}

val colorsLocal = staticCompositionLocalOf<AppColors> { AppColors() }
val typographyLocal = staticCompositionLocalOf<Typography> { TypographyStyles.baseTextStyles }

/**
 * The same two locals under the theme's name, with the current values, for screens that read
 * them as LocaleTheme.colorsLocal / LocaleTheme.colors.
 */
object LocaleTheme {
    @JvmField
    val colorsLocal = app.theme.colorsLocal

    @JvmField
    val typographyLocal = app.theme.typographyLocal

    val colors: AppColors
        @Composable get() = colorsLocal.current

    val typography: Typography
        @Composable get() = typographyLocal.current
}

/**
 * The themed content itself, laid out as given inside the theme's locals.
 */
@Composable
private fun ThemeContentBody(content: @Composable () -> Unit) {
    content()
}
