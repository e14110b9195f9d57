package app.di.wiring

import app.redux.ActionDispatcher
import device.DeviceManager
import kotlin.lazy
import localization.LocalizationProvider

class BandHrViewStateMapper(
    deviceManager: DeviceManager,
    val localizationProvider: LocalizationProvider,
    val actionDispatcher: ActionDispatcher,
) {
    /**
     * Reads the device manager's current state value through the imported lazy delegate.
     */
    val lazyDeviceState by lazy { deviceManager.state.value }
}
