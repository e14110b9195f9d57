package app.challenges.details

import actions.collect

/**
 * Suspends the caller until collecting backClicked finishes.
 */
suspend fun ChallengeDetailsLoadEffect(viewState: ChallengeDayState) {
    viewState.backClicked.collect()
}
