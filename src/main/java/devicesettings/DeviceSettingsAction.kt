package devicesettings

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.reduxcore.devicesettings.ScreenSharingType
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

    /** The locale the debug panel forced, set before this is dispatched. */
    data class ForceLocale(val locale: Locale) : DeviceSettingsAction()

    /** The screen sharing type the device offers; null when it offers none. */
    data class ScreenSharingAvailabilityLoaded(val type: ScreenSharingType?) : DeviceSettingsAction()

    /** The external display now connected; null when none is. */
    data class ExternalDisplayStatusChanged(val externalDisplay: ExternalDisplayInfo?) : DeviceSettingsAction()

    sealed class Debug : DeviceSettingsAction() {
        /** Applies [value] as the app's localization. */
        data class ReloadAction(val value: SupportedLocalization) : Debug()
    }
}
