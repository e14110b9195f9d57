/*
 * Holds the dependencies the effects and SleepRangeValidator use: the effects dispatch through
 * actionDispatcher, and the validator reads the current time from timeProvider.
 */
package app.sleep.modify

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.formatting2.TitledLabel
import app.ui.model.ScreenItem
import app.redux.ActionDispatcher

internal class AddOrEditSleepDataPointViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val dateFormatProvider: DateFormatProvider,
    val timeFormatProvider: TitledLabel,
    val deviceManager: ScreenItem
)
