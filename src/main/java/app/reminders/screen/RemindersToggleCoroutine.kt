/*
 * Passes the master switch value to the allow-reminders change callback.
 */
package app.reminders.screen

internal suspend fun RemindersToggleCoroutine(viewState: CalorieGoalViewStateAction.Content, allowReminders: Boolean) {
    viewState.allowReminders.onCheckedChange.action(allowReminders)
}
