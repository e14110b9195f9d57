package app.bracelets.mapping

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.ui.model.ScreenItem
import kotlin.lazy

class BandSedentaryReminderViewStateMapper(
    deviceManager: ScreenItem,
    private val localizationProvider: LocalizedStrings,
    internal val actionDispatcher: ActionDispatcher,
) {

    private val deviceInfo by lazy { deviceManager.deviceInfo() }
}
