/*
 * Bundles the dispatcher, localized strings and time provider read by the HRV actions, plus a
 * visibility flag taken from the screen item.
 */
package app.data.tracking

import app.ui.model.ScreenItem
import app.redux.ActionDispatcher
import kotlin.lazy as lazyValue
import app.locale.formatting.LocalizedStrings
import app.domain.model.TimeProvider

class BandDebugHrvViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val timeProvider: TimeProvider,
    deviceManager: ScreenItem,
) {
    /**
     * Read once on first access, so later visibility changes are not reflected.
     */
    val deviceStatus = lazyValue { deviceManager.isVisible }
}
