package app.welrerio.ui

import challenges.ChallengeAction

internal class SendLoadingTrueLambda(private val mapper: WelreRioViewStateMapper) {

    /**
     * Sends a single ScreenViewed action with showLoading = true.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ChallengeAction.ScreenViewed(showLoading = true)
        )
    }
}
