package devicesettings

import app.miberio.dsl.ReduceHandler

class SettingsReloadCollector<InputState, State, Action>(val deviceSettingsSideEffects: DeviceSettingsSideEffects) : ReduceHandler {
    override suspend fun reduce(p0: Any?, p1: Any?) {
        // Registered only for ReloadAction, so this cast holds.
        val action = p0 as DeviceSettingsAction.Debug.ReloadAction
        deviceSettingsSideEffects.debugDeviceSettingsMiddleware.handle(action.value)
    }
}
