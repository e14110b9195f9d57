package app.theme

import androidx.compose.runtime.Composable
import app.health.util.Typography
import app.ui.color.AppColors

// Convenience accessors
object ThemeAccessors {
	/** The colours' composition local, as the loading header of the workout preview reads it. */
	val colorsLocal = app.theme.colorsLocal

	/**
	 * Returns the nearest provided value, or the local's default outside LocaleTheme.
	 */
	val colors: AppColors
		@Composable get() = colorsLocal.current

	val typography: Typography
		@Composable get() = typographyLocal.current
}
