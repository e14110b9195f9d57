/*
 * True only when the last known country is marked Unavailable; this gates loadLastKnownCountry.
 */
package devicesettings.region

import app.chat.factory.GlobalState
import devicesettings.LastKnownCountryState

internal fun (GlobalState).countryIsUnavailable(): Boolean {
    return deviceSettingsState.lastKnownCountryState is LastKnownCountryState.Unavailable
}
