/*
 * Invokes the view state's close-help-dialog click action once when run.
 */
package app.renvibex

internal suspend fun ScaleThirdCallbackCoroutine(state: RenviBexViewState) {
    state.closeHelpDialogClicked.action()
}
