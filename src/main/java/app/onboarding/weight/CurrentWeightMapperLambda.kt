/*
 * Formats a BMI value as text with one decimal place, using the user's custom locale when one is
 * set and the device default otherwise.
 */
package app.onboarding.weight

import devicesettings.LocaleSettingsState
import app.chat.factory.GlobalState
import java.util.Locale

internal class CurrentWeightMapperLambda(
        val state: GlobalState,
) : Function1<Double, String> {
    override fun invoke(bmi: Double): String {
        // Truncates to one decimal place before formatting
        val rounded = (bmi * 10).toInt() / 10.0
        val localeSettings = state.deviceSettingsState.localeSettingsState
        val locale = if (localeSettings is LocaleSettingsState.CustomLocale) {
            localeSettings.locale
        } else {
            Locale.getDefault()
        }
        // The locale decides the decimal separator, for example a comma instead of a dot.
        return String.format(locale, "%.1f", rounded)
    }
}
