package app.di.wiring

import app.redux.ActionDispatcher
import app.ui.model.ScreenItem as DeviceManager
import kotlin.lazy
import app.locale.formatting.LocalizedStrings as LocalizationProvider

class BandHrViewStateMapper(
    deviceManager: DeviceManager,
    val localizationProvider: LocalizationProvider,
    val actionDispatcher: ActionDispatcher,
) {
    /**
     * Reads the device's 24-hour setting (ScreenItem.isVisible) once, through the imported lazy delegate.
     */
    val lazyDeviceState by lazy { deviceManager.isVisible }
}
