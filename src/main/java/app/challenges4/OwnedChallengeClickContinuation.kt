/*
 * Dispatches an owned-challenge click for the given challenge; unlike the discover clicks, it
 * carries no preview source.
 */
package app.challenges4

import challenge.ChallengeWithProgress
import challenges.ChallengeAction

internal suspend fun ownedChallengeClick(
    dependencies: ChallengesListMapperDependencies,
    challengeItem: ChallengeWithProgress,
) = dependencies.actionDispatcher.dispatchChallengeAction(
    ChallengeAction.OwnedChallengeClicked(challengeItem)
)
