/*
 * Invokes the state's close action; the screen launches it on close clicks.
 */
package birthday.ui

suspend fun BirthdayNextCoroutine(state: BirthdayState.Loaded) {
    state.closeClicked.action()
}
