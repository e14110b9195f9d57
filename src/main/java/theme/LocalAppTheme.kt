package theme

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.ThemeAccessors

/** The app's theme accessors as a composition local (the article page builds its markup parser from it). */
val LocalAppTheme = staticCompositionLocalOf { ThemeAccessors }
