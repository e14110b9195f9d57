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

/**
 * The data-updated callback the sedentary reminder view state carries. The screen passes the
 * interval before the hours; onSettingsChanged takes it last.
 */
class SedentaryReminderSettingsContinuation(
    private val mapper: BandSedentaryReminderViewStateMapper,
) : suspend (Boolean, Int, Int, Int) -> Unit {
    override suspend fun invoke(isEnabled: Boolean, intervalInMinutes: Int, timeStart: Int, timeEnd: Int) =
        mapper.onSettingsChanged(isEnabled, timeStart, timeEnd, intervalInMinutes)
}
