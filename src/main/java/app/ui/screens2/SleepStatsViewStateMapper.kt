/*
 * Holds the localization provider and action dispatcher that the coroutine classes reach through
 * it, plus a lazy visibility read.
 */
package app.ui.screens2

import app.ui.model.ScreenItem as BraceletsDeviceManager
import kotlin.lazy
import app.locale.formatting.LocalizedStrings as LocalizationProvider
import app.redux.ActionDispatcher

class SleepStatsViewStateMapper(
        deviceManager: BraceletsDeviceManager,
        val localizationProvider: LocalizationProvider,
        val actionDispatcher: ActionDispatcher,
) {

    /**
     * The value is computed on first access and kept, so later changes to isVisible are not seen.
     */
    val deviceState = lazy { deviceManager.isVisible }

}
