package app.welrerio.ui

import challenges.ScreenViewed

internal class SendLoadingTrueLambda(private val mapper: WelreRioViewStateMapper) : suspend () -> Unit {

    /**
     * Sends a single ScreenViewed action for the finished challenge (isFinished = true).
     */
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ScreenViewed(isFinished = true)
        )
    }
}
