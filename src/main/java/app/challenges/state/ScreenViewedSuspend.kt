/*
 * Suspending callable that dispatches the ChallengeListScreenViewed event through the mapper's
 * action dispatcher and returns nothing.
 */
package app.challenges.state

import app.challenges.state2.ChallengeScreenEvent

class ScreenViewedSuspend(private val mapper: TortaTiaListViewStateMapper) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ChallengeScreenEvent.ChallengeListEvent.ChallengeListScreenViewed)
    }

}
