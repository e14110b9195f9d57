/*
 * Dispatches ChallengeAction.MockStateAction.ChallengesFlowOpened through appState.dispatcher on
 * every invocation, with no arguments.
 */
package app.compose.challenge

import challenges.ChallengeAction

class ScreenViewedEmitSecond(
    private val appState: AppState,
) {
    suspend operator fun invoke() {
        appState.dispatcher.dispatch(ChallengeAction.MockStateAction.ChallengesFlowOpened)
    }
}
