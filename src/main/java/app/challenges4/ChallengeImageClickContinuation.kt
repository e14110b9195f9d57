/*
 * Reports a tap on a discoverable challenge's image by dispatching a discover-click action tagged
 * with the IMAGE preview source, so handlers can tell it apart from an info tap.
 */
package app.challenges4

import challenge.ChallengeWithProgress
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource

internal suspend fun challengeImageClick(
    dependencies: ChallengesListMapperDependencies,
    challengeItem: ChallengeWithProgress,
) = dependencies.actionDispatcher.dispatchChallengeAction(
    ChallengeAction.DiscoverChallengeClicked(
        challengeWithProgress = challengeItem,
        source = ChallengePreviewSource.IMAGE,
    )
)
