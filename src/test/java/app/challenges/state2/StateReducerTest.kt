/*
 * Applies StateReducer as a plain function: two join requests on an empty TortaTiaState, then an
 * error for the first, and checks the per-challenge details map.
 */
package app.challenges.state2

import app.challenges.state2.ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult
import lg2.EntityId
import org.junit.Assert.assertEquals
import org.junit.Test

class StateReducerTest {

    @Test
    fun aJoinRequestShowsLoadingAndAnErrorReplacesOnlyThatChallenge() {
        val first = EntityId.create("c1")
        val second = EntityId.create("c2")
        // The inner call reduces the first request and the outer one the second, so both
        // challenges end up loading.
        val requested = StateReducer(StateReducer(TortaTiaState(), DetailJoinResult.DetailJoinRequest(first, null)), DetailJoinResult.DetailJoinRequest(second, null))
        val error = IllegalStateException("full")

        val details = (StateReducer(requested, DetailJoinResult.DetailJoinError(first, error)).detailsState as ChallengeListState.ChallengeListLoaded).details

        assertEquals(ChallengeDetailsState.ChallengeDetailsError(error), details[first])
        assertEquals(ChallengeDetailsState.ChallengeDetailsLoading, details[second])
    }
}
