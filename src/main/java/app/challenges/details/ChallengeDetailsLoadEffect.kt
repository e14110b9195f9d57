/*
 * Suspends while running viewState's backClicked through the invoke function imported as collect.
 */
package app.challenges.details

import actions.invoke as collect

internal suspend fun ChallengeDetailsLoadEffect(viewState: ChallengeDayState) {
    viewState.backClicked.collect()
}
