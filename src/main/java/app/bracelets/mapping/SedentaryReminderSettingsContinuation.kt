package app.bracelets.mapping

import analytics.bracelet.BraceletAction

public suspend fun BandSedentaryReminderViewStateMapper.onSettingsChanged(
    isEnabled: Boolean,
    timeStart: Int,
    timeEnd: Int,
    intervalInMinutes: Int) {
    // timeStart and timeEnd are passed through unchanged as startTime and endTime, with no range
    // checks here.
    actionDispatcher.dispatch(BraceletAction.SedentaryReminderDataChanged(
        isEnabled = isEnabled,
        startTime = timeStart,
        endTime = timeEnd,
        intervalInMinutes = intervalInMinutes
    ))
}
