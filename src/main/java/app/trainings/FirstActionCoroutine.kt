package app.trainings

/**
 * The callback is invoked directly in this coroutine, so this coroutine stays suspended until the
 * action returns.
 */
class FirstActionCoroutine(private val holder: CloseClickHandler.TrainingsLoadedScope) {
    suspend fun invokeSuspend() {
        val action = holder.firstAction.callback as suspend () -> Unit
        action()
    }
}
