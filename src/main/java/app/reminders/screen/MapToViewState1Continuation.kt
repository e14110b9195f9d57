package app.reminders.screen

import app.reminders.training.RemindersAction

class MapToViewState1Continuation(private val mapper: RemindersViewStateMapper) {
    /**
     * Turns the training switch position into its on or off action and dispatches it.
     */
    suspend fun invoke(enabled: Boolean) {
        val action = if (enabled) {
            RemindersAction.TrainingReminderSwitchTurnedOn
        } else {
            RemindersAction.TrainingReminderSwitchTurnedOff
        }
        mapper.actionDispatcher.dispatch(action)
    }
}
