package locale

import androidx.compose.runtime.Composable
import app.compose2.LocalLocale
import java.util.Locale

/** The app's locale as the calorie search reads it (written from that caller): the current LocaleInfo's locale. */
object LocalLocaleProvider {
    val current: LocaleHolder
        @Composable get() = LocaleHolder(LocalLocale.current.locale)

    class LocaleHolder(private val locale: Locale) {
        fun getLocale(): Locale = locale
    }
}
