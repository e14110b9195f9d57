/*
 * Passes the workouts switch value to the workouts row's change callback.
 */
package app.reminders.screen

internal suspend fun WorkoutRemindersToggleCoroutine(
    state: CalorieGoalViewStateAction.Content,
    allowReminders: Boolean
) {
    state.workouts.onCheckedChange.action(allowReminders)
}
