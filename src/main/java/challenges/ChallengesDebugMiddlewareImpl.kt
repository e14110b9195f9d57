package challenges

import app.redux.ActionDispatcher

/**
 * The challenges debug middleware: once the progress is mocked (AddDaysToChallengeProgress puts the
 * debug state in MockedMode), the progress is loaded again so the mocked days show.
 */
class ChallengesDebugMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
) : ChallengesDebugMiddleware {

    override suspend fun handle(challengesState: ChallengesState) {
        if (challengesState.challengeDebugState == DataSourceMode.MockedMode) {
            actionDispatcher.dispatch(ChallengeAction.ChallengeProgressAction.ProgressLoad)
        }
    }
}
