/*
 * Formats how far a weight lies from the onboarding's initial weight, as a percentage of that
 * initial weight. The result has one decimal and uses the user's chosen locale, or the device
 * default when none is chosen.
 */
package app.onboarding.targetweight

import devicesettings.LocaleSettingsState
import app.onboarding.OnboardingState
import app.userprofile.model.InitialWeight
import app.chat.factory.GlobalState
import java.util.Locale
import kotlin.math.absoluteValue

internal class BmiDifferenceFormatter(
    private val weightState: OnboardingState,
    private val globalState: GlobalState,
) : (Double) -> String {

    override fun invoke(weight: Double): String {
        // Requires an InProgress onboarding state, since the cast throws otherwise. Only the first
        // InitialWeight parameter is used.
        val initialWeight = ((weightState as OnboardingState.InProgress).container.parameters
            .filterIsInstance<InitialWeight>().firstOrNull())?.value ?: 0.0

        // Example: an initial weight of 80 and a weight of 72 give 8 / 80 * 100 = 10.0, shown as
        // "10.0" or "10,0" depending on the locale.
        val difference = ((initialWeight - weight).absoluteValue / initialWeight) * 100
        val localeSettings = globalState.deviceSettingsState.localeSettingsState
        val currentLocale =
            if (localeSettings is LocaleSettingsState.CustomLocale) localeSettings.locale else Locale.getDefault()

        return "%.1f".format(currentLocale, difference)
    }
}
