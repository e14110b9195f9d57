/*
 * Each invocation dispatches the mock-state ChallengesFlowOpened action through the app state's
 * dispatcher, taking no input.
 */
package app.compose.challenge

import challenges.ChallengeAction

class ScreenViewedEmit(
    private val appState: AppState,
) {
    suspend operator fun invoke() {
        appState.dispatcher.dispatch(ChallengeAction.MockStateAction.ChallengesFlowOpened)
    }
}
