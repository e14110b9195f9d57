package theme

import androidx.compose.runtime.Composable
import app.health.util.Typography
import app.theme.ThemeAccessors
import app.ui.color.AppColors

/** The calorie tracker screens' theme: the app's colours and type styles. */
object CaloriesAppTheme {
    val colors: AppColors
        @Composable get() = ThemeAccessors.colors

    val typography: Typography
        @Composable get() = ThemeAccessors.typography
}
