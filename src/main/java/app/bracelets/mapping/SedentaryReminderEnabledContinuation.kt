package app.bracelets.mapping

import analytics.bracelet.SedentaryReminderEvent
import app.bracelet.model.BandSedentaryReminderState

/**
 * Reports the back click with the current reminder values; isChanged comes from the caller and is
 * not computed here.
 */
public suspend fun BandSedentaryReminderViewStateMapper.onBackPressed(reminderState: BandSedentaryReminderState, isChanged: Boolean) {
    actionDispatcher.dispatch(SedentaryReminderEvent.SedentaryReminderBackClicked(
        interval = reminderState.intervalMinutes,
        startHour = reminderState.startTime,
        endHour = reminderState.endTime,
        enabled = reminderState.isEnabled,
        isChanged = isChanged
    ))
}

/**
 * The back-click callback the sedentary reminder view state carries: reports the back click with
 * the reminder values it was built with.
 */
class SedentaryReminderEnabledContinuation(
    private val mapper: BandSedentaryReminderViewStateMapper,
    private val reminderState: BandSedentaryReminderState,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isChanged: Boolean) = mapper.onBackPressed(reminderState, isChanged)
}
