/*
 * Dispatches a reload-requested launch event carrying the given challenge and launch ids through
 * the mapper's action dispatcher.
 */
package app.tortatia.progress

import app.challenges.state2.ChallengeScreenEvent
import lg2.EntityId

internal suspend fun TortaTiaProgressViewStateMapper.onReloadClicked(
    challengeId: EntityId,
    launchId: EntityId,
) {
    actionDispatcher.dispatch(
        ChallengeScreenEvent.LaunchEvent.ReloadRequested(
            challengeId = challengeId,
            launchId = launchId,
        ),
    )
}
