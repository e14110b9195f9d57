/*
 * Turns a switch change into a SedentaryReminderEnabledChanged dispatch. The continuation class
 * wraps a mapper so the view state can hold it as a plain suspend (Boolean) -> Unit.
 */
package app.bracelets.mapping

import analytics.bracelet.SedentaryReminderEvent

public suspend fun BandSedentaryReminderViewStateMapper.toggleSedentaryReminder(isEnabled: Boolean) {
    actionDispatcher.dispatch(SedentaryReminderEvent.SedentaryReminderEnabledChanged(isEnabled))
}

/**
 * The switch callback the sedentary reminder view state carries.
 */
class SedentaryReminderToggleSaveContinuation(
    private val mapper: BandSedentaryReminderViewStateMapper,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isEnabled: Boolean) = mapper.toggleSedentaryReminder(isEnabled)
}
