package app.bracelets.mapping

import analytics.bracelet.SedentaryReminderEvent
import app.bracelet.model.BandSedentaryReminderState

/**
 * Reports the back click with the current reminder values; isChanged comes from the caller and is
 * not computed here.
 */
public suspend fun BandSedentaryReminderViewStateMapper.onBackPressed(reminderState: BandSedentaryReminderState, isChanged: Boolean) {
    actionDispatcher.dispatch(SedentaryReminderEvent.SedentaryReminderBackClicked(
        intervalInMinutes = reminderState.intervalInMinutes,
        startTime = reminderState.startTime,
        endTime = reminderState.endTime,
        isEnabled = reminderState.isEnabled,
        isChanged = isChanged
    ))
}
