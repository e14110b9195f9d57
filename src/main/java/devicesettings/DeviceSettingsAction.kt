package devicesettings

import redux.ReduxAction
import java.util.Currency
import java.util.Locale

/**
 * Actions about the device's settings; CurrencyLocaleMiddleware dispatches the locale and the
 * currency it reads from the app-level locale.
 */
sealed class DeviceSettingsAction : ReduxAction {
    data class LocaleChanged(val locale: Locale) : DeviceSettingsAction()

    data class CurrencyChanged(val currency: Currency) : DeviceSettingsAction()
}
