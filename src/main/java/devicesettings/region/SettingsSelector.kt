/*
 * True once a custom locale is set and the app lifecycle reports AppVisible; this gates
 * loadLocale.
 */
package devicesettings.region

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState
import devicesettings.LocaleSettingsState

internal fun (GlobalState).settingsAreLoaded(): Boolean {
    return deviceSettingsState.localeSettingsState is LocaleSettingsState.CustomLocale &&
            appModeLifecycleState is LifecycleState.AppVisible
}
