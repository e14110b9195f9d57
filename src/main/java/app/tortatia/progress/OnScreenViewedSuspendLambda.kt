/*
 * Dispatches a screen-viewed launch event with the given challenge and launch ids through the
 * mapper's action dispatcher.
 */
package app.tortatia.progress

import app.challenges.state2.ChallengeScreenEvent
import lg2.EntityId

internal suspend fun TortaTiaProgressViewStateMapper.onScreenViewed(
    challengeId: EntityId,
    launchId: EntityId,
) {
    actionDispatcher.dispatch(
        ChallengeScreenEvent.LaunchEvent.LaunchScreenViewed(
            challengeId = challengeId,
            launchId = launchId,
        ),
    )
}
