/*
 * Implements the details work as dispatched screen events plus one coordinator call, and keeps no
 * state of its own. Every decision rests on the ChallengeListState passed in or on the use-case
 * results. loadDetails only asks for the details. joinChallenge does the fetching and reports back
 * with either DetailJoinSuccess or DetailJoinError.
 */
package app.challenges.details

import app.challenge.ChallengeLaunch
import app.challenges.state2.ChallengeDetailsState
import app.challenges.state2.ChallengeListState
import app.challenges.state2.ChallengeScreenEvent
import app.redux.ActionDispatcher
import app.tortatia.coordinator.TortaTiaCoordinator
import lg2.EntityId
import obtara.GetChallengeByIdRequest
import obtara.GetChallengeByIdUseCase
import obtara.GetLaunchByIdRequest
import obtara.GetLaunchByIdUseCase
import usecase.Result

/**
 * The details screen's work. A screen view asks for the challenge's details (DetailJoinRequest,
 * which the reducer shows as loading) unless they are loaded or loading; the request fetches the
 * challenge and, when there is one, its launch; the join tap starts the count-down; back leaves.
 */
internal class TortaTiaDetailsMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val tortaTiaCoordinator: TortaTiaCoordinator,
    private val getChallengeByIdUseCase: GetChallengeByIdUseCase,
    private val getLaunchByIdUseCase: GetLaunchByIdUseCase,
) : TortaTiaDetailsMiddleware {

    /**
     * details is null when the state is not ChallengeListLoaded or has no entry for this id, and
     * then the request is dispatched. Only a loaded or loading entry stops it, so an entry in any
     * other state lets a repeat view ask again.
     */
    override suspend fun loadDetails(challengeId: EntityId, launchId: EntityId?, detailsState: ChallengeListState) {
        val details = (detailsState as? ChallengeListState.ChallengeListLoaded)?.details?.get(challengeId)
        if (details is ChallengeDetailsState.ChallengeDetailsLoaded || details is ChallengeDetailsState.ChallengeDetailsLoading) return
        actionDispatcher.dispatch(
            ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinRequest(challengeId, launchId)
        )
    }

    override suspend fun joinChallenge(challengeId: EntityId, launchId: EntityId?, detailsState: ChallengeListState) {
        // Stops at the first failure: if the challenge fetch fails, the error is dispatched and
        // the launch fetch never runs. `return dispatchError(...)` compiles because dispatchError
        // returns Unit.
        val challenge = when (val result = getChallengeByIdUseCase(GetChallengeByIdRequest(challengeId))) {
            is Result.Success -> result.value
            is Result.Failure -> return dispatchError(challengeId, result.error)
        }
        var launch: ChallengeLaunch? = null
        // With a null launchId no launch fetch runs, and the success event carries a null launch.
        if (launchId != null) {
            launch = when (val result = getLaunchByIdUseCase(GetLaunchByIdRequest(launchId))) {
                is Result.Success -> result.value
                is Result.Failure -> return dispatchError(challengeId, result.error)
            }
        }
        actionDispatcher.dispatch(ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinSuccess(challenge, launch))
    }

    override suspend fun startJoin() {
        actionDispatcher.dispatch(ChallengeScreenEvent.ChallengeDetailEvent.DetailShowCountDown)
    }

    override suspend fun goBack() {
        tortaTiaCoordinator.navigateBack()
    }

    /**
     * The error event is keyed by challengeId even when it was the launch fetch that failed.
     */
    private fun dispatchError(challengeId: EntityId, error: Throwable) {
        actionDispatcher.dispatch(ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinError(challengeId, error))
    }
}
