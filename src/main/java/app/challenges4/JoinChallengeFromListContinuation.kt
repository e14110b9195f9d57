/*
 * Dispatches a join request for a challenge from this list, tagged with the CHALLENGES_LIST join
 * source; it takes ChallengeContent rather than ChallengeWithProgress.
 */
package app.challenges4

import challenge.ChallengeContent
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeJoinSource

internal suspend fun joinChallengeFromList(
    dependencies: ChallengesListMapperDependencies,
    challengeItem: ChallengeContent,
) = dependencies.actionDispatcher.dispatchChallengeAction(
    ChallengeAction.JoinClicked(
        challengeItem,
        ChallengeJoinSource.CHALLENGES_LIST,
    )
)
