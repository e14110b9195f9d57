package app.theme

import androidx.compose.runtime.Composable
import app.health.util.Typography
import app.ui.color.LongValues

// Convenience accessors
object ThemeAccessors {
	/**
	 * Returns the nearest provided value, or the local's default outside LocaleTheme.
	 */
	@Composable
	fun getColors(): LongValues = colorsLocal.current

	@Composable
	fun getTypography(): Typography = typographyLocal.current
}
