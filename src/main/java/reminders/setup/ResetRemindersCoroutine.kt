/*
 * Fires the setup-day-reminders click action of the loaded view state.
 */
package reminders.setup

suspend fun resetRemindersCoroutine(props: ViewState.Loaded) {
    props.setupDayRemindersClicked.action()
}
