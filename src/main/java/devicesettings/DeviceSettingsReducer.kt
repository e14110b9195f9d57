package devicesettings

/**
 * The device settings' part of the store: the app-level locale as CurrencyLocaleMiddleware and the
 * debug panel report it, and screen sharing as DeviceSettingsSideEffects finds it.
 */
internal object DeviceSettingsReducer : (DeviceSettingsState, DeviceSettingsAction) -> DeviceSettingsState {

    override fun invoke(state: DeviceSettingsState, action: DeviceSettingsAction): DeviceSettingsState = when (action) {
        is DeviceSettingsAction.LocaleChanged -> state.copy(localeSettingsState = LocaleSettingsState.CustomLocale(action.locale))
        is DeviceSettingsAction.ForceLocale -> state.copy(localeSettingsState = LocaleSettingsState.CustomLocale(action.locale))
        // Sharing becomes Active, not yet mirroring, once the device offers a way to share.
        is DeviceSettingsAction.ScreenSharingAvailabilityLoaded ->
            if (action.type != null) state.copy(screenSharingState = WorkoutLocaleState.Active(isActive = false)) else state
        // While sharing is Active, the flag follows whether an external display is connected.
        is DeviceSettingsAction.ExternalDisplayStatusChanged ->
            if (state.screenSharingState is WorkoutLocaleState.Active) {
                state.copy(screenSharingState = WorkoutLocaleState.Active(isActive = action.externalDisplay != null))
            } else {
                state
            }
        is RegionAction.SetCountry -> state.copy(lastKnownCountryState = LastKnownCountryState.Known(action.country))
        else -> state
    }
}
