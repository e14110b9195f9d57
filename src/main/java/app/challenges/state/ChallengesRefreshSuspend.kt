/*
 * Suspending callable that dispatches ChallengeLoadRequest through the mapper's action dispatcher;
 * it keeps no state of its own.
 */
package app.challenges.state

import app.challenges.state2.ChallengeScreenEvent

class ChallengesRefreshSuspend(private val mapper: TortaTiaListViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ChallengeScreenEvent.ChallengeListEvent.ChallengeLoadResult.ChallengeLoadRequest)
    }
}
