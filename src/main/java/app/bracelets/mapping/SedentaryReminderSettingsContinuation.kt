package app.bracelets.mapping

import analytics.bracelet.BraceletAction

public suspend fun BandSedentaryReminderViewStateMapper.onSettingsChanged(
    isEnabled: Boolean,
    timeStart: Int,
    timeEnd: Int,
    intervalInMinutes: Int) {
    // timeStart and timeEnd are passed through unchanged as startHour and endHour, with no range
    // checks here.
    actionDispatcher.dispatch(BraceletAction.SedentaryReminderDataChanged(
        enabled = isEnabled,
        startHour = timeStart,
        endHour = timeEnd,
        interval = intervalInMinutes
    ))
}
