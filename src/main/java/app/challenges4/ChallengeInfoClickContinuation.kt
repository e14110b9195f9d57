/*
 * Reports a tap on a discoverable challenge's info control by dispatching the same discover-click
 * action as an image tap, but tagged with the INFO preview source.
 */
package app.challenges4

import challenge.ChallengeWithProgress
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource

internal suspend fun challengeInfoClick(
    dependencies: ChallengesListMapperDependencies,
    challengeItem: ChallengeWithProgress,
) = dependencies.actionDispatcher.dispatchChallengeAction(
    ChallengeAction.DiscoverChallengeClicked(
        challengeWithProgress = challengeItem,
        source = ChallengePreviewSource.INFO,
    )
)
