package devicesettings

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization

/**
 * The debug panel's device settings: forces the app into a chosen localization.
 */
interface DebugDeviceSettingsMiddleware {
    suspend fun updateApplicationLocalization(localization: SupportedLocalization)
}
