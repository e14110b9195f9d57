package devicesettings

import app.miberio.dsl.ReduceHandler

class SettingsReloadCollector<InputState, State, Action>(val deviceSettingsSideEffects: DeviceSettingsSideEffects) : ReduceHandler<Any, State, Action> {
    override suspend fun reduce(p0: Any, p1: State) {
        // Registered only for ReloadAction, so this cast holds.
        val action = p0 as DeviceSettingsAction.Debug.ReloadAction
        deviceSettingsSideEffects.debugDeviceSettingsMiddleware.updateApplicationLocalization(action.value)
    }
}
