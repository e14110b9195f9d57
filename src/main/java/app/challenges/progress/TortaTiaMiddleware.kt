package app.challenges.progress

import app.challenges.state2.ChallengeListState
import app.challenges.state2.ProgressState2
import healthmetrics.steps.state.StepTrackerState2
import lg2.EntityId

/**
 * The group challenge launch screen's work, as TortaTiaProgressMiddlewareImpl does it: loading a
 * launch's details and progress, and merging the local steps into loaded progress.
 */
interface TortaTiaMiddleware {
    suspend fun screenViewed(
        challengeId: EntityId,
        launchId: EntityId,
        listState: ChallengeListState,
        progressState: ProgressState2,
    )

    suspend fun reloadRequested(
        challengeId: EntityId,
        launchId: EntityId,
        challengeListState: ChallengeListState,
        progressState: ProgressState2,
    )

    suspend fun loadProgressRequested(id: EntityId)

    fun onCoordinatorReset()

    suspend fun applyStepsActivities(
        selectedLaunchId: EntityId?,
        challengeListState: ChallengeListState,
        progressState: ProgressState2,
        stepTrackerState: StepTrackerState2,
    )
}
