/*
 * Applies a localization picked in debug settings. It first dispatches a metric or imperial
 * measurement system, chosen from the provider's current locale. Then, on the main dispatcher, it
 * hands the localization value to the strings provider, logs it and dispatches ForceLocale. The
 * measurement system is decided before setLocale is called.
 */
package app.devicesettings

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import profile.chart.ImperialLocaleChecker as MeasurementSystemProvider
import devicesettings.DebugDeviceSettingsMiddleware
import devicesettings.DeviceSettingsAction
import app.locale.formatting.LocalizedStrings as AppLocalizationProvider
import app.locale.formatting.LocaleInfo as LocaleProvider
import logging.Logger2 as Logger
import profilesync.UpdateMeasurementSystem
import app.redux.ActionDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DebugDeviceSettingsMiddlewareImpl(
    private val localeProvider: LocaleProvider,
    private val localizationProvider: AppLocalizationProvider,
    private val measurementSystemProvider: MeasurementSystemProvider,
    private val actionDispatcher: ActionDispatcher,
) : DebugDeviceSettingsMiddleware {

    override suspend fun updateApplicationLocalization(localization: SupportedLocalization) {
        // The locale is read before the new localization is set below, so the check uses the
        // locale in effect at call time.
        val isImperial = measurementSystemProvider.isImperialLocale(localeProvider.locale)
        if (isImperial) {
            actionDispatcher.dispatch(UpdateMeasurementSystem(MeasurementSystem.IMPERIAL))
        } else {
            actionDispatcher.dispatch(UpdateMeasurementSystem(MeasurementSystem.METRIC))
        }
        // The caller suspends until setLocale, the log and the ForceLocale dispatch have all run
        // on the main thread.
        withContext(Dispatchers.Main) {
            localizationProvider.setLocale(localization.value)
            Logger.d("Forced locale to: $localization")
            actionDispatcher.dispatch(DeviceSettingsAction.ForceLocale(localization.value))
        }
    }
}
