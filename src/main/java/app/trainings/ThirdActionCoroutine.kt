package app.trainings

class ThirdActionCoroutine(private val holder: CloseClickHandler.TrainingsLoadedScope) {
    suspend fun invokeSuspend() {
        // The callback runs inside this coroutine, which stays suspended until the action
        // completes.
        val action = holder.thirdAction.callback as suspend () -> Unit
        action()
    }
}
