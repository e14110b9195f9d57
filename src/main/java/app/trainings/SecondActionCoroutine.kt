package app.trainings

class SecondActionCoroutine(private val holder: CloseClickHandler.TrainingsLoadedScope) {
    suspend fun invokeSuspend() {
        // The callback runs inside this coroutine, which stays suspended until the action
        // completes.
        val action = holder.secondAction.callback as suspend () -> Unit
        action()
    }
}
