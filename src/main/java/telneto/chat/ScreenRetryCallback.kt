package telneto.chat

/**
 * Runs the reloadDataClicked callback held in value, with no arguments.
 */
internal suspend fun ChatViewState.ErrorState.invokeReloadData() {
    (reloadDataClicked.value as suspend () -> Unit).invoke()
}
