package locale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.locale.formatting.LocaleInfo
import app.system.LocaleManager

/**
 * The composition's locale: the app's LocaleManager over its context. Written from its caller alone
 * (CircleProgress's LastSyncLabel reads `current`).
 */
object LocalLocaleInfo {
    val current: LocaleInfo
        @Composable get() {
            val context = LocalContext.current
            return remember(context) { LocaleManager(context) }
        }
}
