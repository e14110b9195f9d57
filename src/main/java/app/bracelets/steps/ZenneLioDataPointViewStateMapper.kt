/*
 * Bundles a time provider, a screen item, a date format provider and the dispatcher that both
 * delete handlers use.
 */
package app.bracelets.steps

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.ui.model.ScreenItem
import app.redux.ActionDispatcher

class ZenneLioDataPointViewStateMapper(
    val timeProvider: TimeProvider,
    val deviceManager: ScreenItem,
    val dateFormatProvider: DateFormatProvider,
    val actionDispatcher: ActionDispatcher,
)
