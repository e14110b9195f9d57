/*
 * Holds the localized strings and action dispatcher that the sedentary reminder extension
 * functions use, plus the ScreenItem's visibility flag, read lazily.
 */
package app.bracelets.mapping

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.ui.model.ScreenItem
import kotlin.lazy

class BandSedentaryReminderViewStateMapper(
    deviceManager: ScreenItem,
    internal val localizationProvider: LocalizedStrings,
    internal val actionDispatcher: ActionDispatcher,
) {

    internal val deviceInfo = lazy { deviceManager.isVisible }
}
