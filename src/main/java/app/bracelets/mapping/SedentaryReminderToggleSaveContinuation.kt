package app.bracelets.mapping

import analytics.bracelet.SedentaryReminderEvent

public suspend fun BandSedentaryReminderViewStateMapper.toggleSedentaryReminder(isEnabled: Boolean) {
    // Only the new enabled flag is sent, not the interval or the times.
    actionDispatcher.dispatch(SedentaryReminderEvent.SedentaryReminderEnabledChanged(isEnabled))
}
