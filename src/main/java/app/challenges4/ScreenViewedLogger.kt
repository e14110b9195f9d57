package app.challenges4

import challenges.ChallengeAction

/**
 * Reports that the challenges flow was opened when the screen is viewed
 */
internal class ScreenViewedLogger(
    private val viewStateMapper: ChallengesListMapperDependencies
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Only the flow-opened event is sent; unlike the loaded tracker, no current challenge is
        // cleared.
        viewStateMapper.actionDispatcher.dispatch(ChallengeAction.ChallengesFlowOpened)
    }
}
