package devicesettings

import java.util.Locale

/**
 * The locale the app formats with: the custom one, or the system default while none is set.
 */
fun LocaleSettingsState.resolveLocale(): Locale = LocaleSettingsState.toLocale(this)
