package app.ui.screens2

import device.BraceletsDeviceManager
import kotlin.lazy
import localization.LocalizationProvider
import app.redux.ActionDispatcher

class SleepStatsViewStateMapper(
        deviceManager: BraceletsDeviceManager,
        val localizationProvider: LocalizationProvider,
        val actionDispatcher: ActionDispatcher,
) {

    /**
     * deviceManager is kept only through this lambda, not as a field.
     */
    val deviceState = lazy { deviceManager.currentDevice() }

}
