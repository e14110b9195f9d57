package app.onboarding.targetweight

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import app.userprofile.model.InitialWeight
import app.userprofile.model.ParametersContainer
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** The distance from the initial weight is a percentage of it, written in the app's chosen locale. */
class BmiDifferenceFormatterTest {

    @Test
    fun percentOfTheInitialWeightInTheCustomLocale() {
        val onboarding = OnboardingState.InProgress(ParametersContainer(setOf(InitialWeight(80.0))))
        val german = GlobalState(deviceSettingsState = DeviceSettingsState(localeSettingsState = LocaleSettingsState.CustomLocale(Locale.GERMANY)))

        assertEquals("12,5", BmiDifferenceFormatter(onboarding, german)(70.0))
    }
}
