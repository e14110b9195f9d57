package fasting.picker

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.ui.model.ScreenItem
import app.redux.ActionDispatcher

/**
 * Dependencies are public so the suspend-lambda wrapper classes can dispatch through
 * actionDispatcher.
 */
class FastingStartTimePickerViewStateMapper(
    val timeProvider: TimeProvider,
    val deviceManager: ScreenItem,
    val dateFormatProvider: app.formatting2.DateFormatProvider,
    val actionDispatcher: ActionDispatcher,
)
