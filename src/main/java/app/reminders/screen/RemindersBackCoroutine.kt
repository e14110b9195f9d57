/*
 * Forwards a back request to the content state's back action.
 */
package app.reminders.screen

internal suspend fun RemindersBackCoroutine(
    viewState: CalorieGoalViewStateAction.Content,
) {
    viewState.back.action()
}
