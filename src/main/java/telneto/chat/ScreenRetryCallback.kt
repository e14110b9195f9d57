/*
 * Runs the error state's reloadDataClicked action as a no-argument suspend function.
 */
package telneto.chat

internal suspend fun ChatViewState.Error.invokeReloadData() {
    (reloadDataClicked.action as suspend () -> Unit).invoke()
}
