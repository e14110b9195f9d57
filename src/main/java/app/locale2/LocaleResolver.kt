/*
 * Builds PurchaseRegionSettings from the app's locale settings and the region state, taking the
 * custom locale and loaded country together or else falling back to the JVM default locale.
 */
package app.locale2

import app.analytics8.PurchaseRegionSettings
import devicesettings.LocaleSettingsState
import devicesettings.LocaleSettingsState.CustomLocale
import devicesettings.region.RegionState
import devicesettings.region.RegionState.Loaded as RegionStateLoaded
import logging.Logger2
import java.util.Locale

object LocaleResolver {
    fun resolve(
        localeSettingsState: LocaleSettingsState,
        regionState: RegionState
    ): PurchaseRegionSettings =
        if (localeSettingsState is CustomLocale && regionState is RegionStateLoaded)
            PurchaseRegionSettings(
                countryCode = regionState.country,
                appLocale = localeSettingsState.locale
            )
        else {
            // Locale.getDefault() never returns null, so this branch always yields a value; for a
            // default of en_US the country code becomes "US".
            val nullsafeLocale = Locale.getDefault()
            Logger2.log("Did not manage to retrieve locale from the state. Will retrieve a fallback one: $nullsafeLocale")
            PurchaseRegionSettings(
                countryCode = nullsafeLocale.country,
                appLocale = nullsafeLocale
            )
        }
}
