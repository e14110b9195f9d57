package devicesettings

import java.util.Locale

/**
 * The app-level locale: Default until one is set, then CustomLocale.
 */
sealed class LocaleSettingsState {
    data object Default : LocaleSettingsState()

    data class CustomLocale(val locale: Locale) : LocaleSettingsState()

    /** The custom locale, or the system default while none is set (the form the Today mapper calls). */
    fun toLocale(): Locale = toLocale(this)

    companion object {
        /**
         * The custom locale, or the system default while none is set.
         */
        fun toLocale(state: LocaleSettingsState): Locale =
            (state as? CustomLocale)?.locale ?: Locale.getDefault()
    }
}
