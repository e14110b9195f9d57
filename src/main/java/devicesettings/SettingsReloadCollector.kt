/*
 * Handles a debug reload action by passing its value to the debug middleware's
 * updateApplicationLocalization; any other action type fails the cast.
 */
package devicesettings

import app.miberio.dsl.ReduceHandler

class SettingsReloadCollector<InputState, State, Action>(val deviceSettingsSideEffects: DeviceSettingsSideEffects) : ReduceHandler<Any, State, Action> {
    override suspend fun reduce(action: Any, state: State) {
        val reloadAction = action as DeviceSettingsAction.Debug.ReloadAction
        deviceSettingsSideEffects.debugDeviceSettingsMiddleware.updateApplicationLocalization(reloadAction.value)
    }
}
