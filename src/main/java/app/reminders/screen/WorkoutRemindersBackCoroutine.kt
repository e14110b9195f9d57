/*
 * Opens workout settings through the content state's openWorkoutsSettings action.
 */
package app.reminders.screen

internal suspend fun WorkoutRemindersBackCoroutine(state: CalorieGoalViewStateAction.Content) {
    state.openWorkoutsSettings.action()
}
