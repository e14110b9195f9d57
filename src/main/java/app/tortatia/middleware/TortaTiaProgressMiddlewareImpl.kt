/*
 * Decides which loads a challenge screen triggers and merges locally tracked steps into a launch's
 * server progress, reporting everything as actions through the dispatcher. On view or reload, a
 * detail join request goes out unless that challenge's detail is already loaded or loading. A
 * launch request follows unless that launch's progress is already loaded or loading.
 * loadProgressRequested runs the progress use case and dispatches a success or an error action for
 * the same id. applyStepsActivities needs the selected launch, its loaded progress and the
 * matching loaded challenge detail; if any is missing it dispatches nothing, otherwise it always
 * dispatches LocalStepsMerged.
 */
package app.tortatia.middleware

import app.challenge.ActivityMetadata
import app.challenge.ChallengeActivityMetadata
import app.challenge.ChallengeActivityReference
import app.challenge.ChallengeProgressActivity
import app.challenge.ChallengeValue
import app.challenge.UserLaunchProgress
import app.challenge.UserLaunchProgressDay
import app.challenges.progress.TortaTiaMiddleware
import app.challenges.state2.ChallengeDetailsState
import app.challenges.state2.ChallengeListState
import app.challenges.state2.ChallengeScreenEvent
import app.challenges.state2.ProgressState
import app.challenges.state2.ProgressState2
import lg2.EntityId
import app.tortatia.coordinator.TortaTiaCoordinator
import app.redux.ActionDispatcher
import usecase.Result
import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import obtara.GetLaunchProgressRequest
import obtara.GetLaunchProgressUseCase

/**
 * Holds no state of its own, so every decision is made from the state objects passed into each
 * call.
 */
internal class TortaTiaProgressMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val tortaTiaCoordinator: TortaTiaCoordinator,
    private val getLaunchProgressUseCase: GetLaunchProgressUseCase
) : TortaTiaMiddleware {

    override suspend fun screenViewed(
        challengeId: EntityId,
        launchId: EntityId,
        listState: ChallengeListState,
        progressState: ProgressState2
    ) {
        // A list that is not loaded yields a null entry, which also counts as needing a request.
        if (shouldLoadDetailAndLaunch(listState, challengeId)) {
            actionDispatcher.dispatch(
                ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinRequest(
                    challengeId = challengeId,
                    launchId = launchId
                )
            )
        }
        // The two checks are independent, so one call can dispatch both the detail request and the
        // launch request.
        if (shouldLoadLaunch(progressState, launchId).not()) return
        actionDispatcher.dispatch(ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequest(launchId))
    }

    /**
     * Uses the same rules as screenViewed, so a reload skips anything already loaded or in flight.
     */
    override suspend fun reloadRequested(
        challengeId: EntityId,
        launchId: EntityId,
        challengeListState: ChallengeListState,
        progressState: ProgressState2
    ) {
        if (shouldLoadDetailAndLaunch(challengeListState, challengeId)) {
            actionDispatcher.dispatch(
                ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinRequest(
                    challengeId = challengeId,
                    launchId = launchId
                )
            )
        }
        if (shouldLoadLaunch(progressState, launchId).not()) return
        actionDispatcher.dispatch(ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequest(launchId))
    }

    override suspend fun loadProgressRequested(id: EntityId) {
        // Each outcome dispatches exactly one action tagged with the requested id, and the success
        // payload is cast to UserLaunchProgress.
        when (val result = getLaunchProgressUseCase(GetLaunchProgressRequest(id))) {
            is Result.Success<*> -> actionDispatcher.dispatch(
                ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequestSuccess(
                    id,
                    result.data as UserLaunchProgress
                )
            )

            is Result.Failure -> actionDispatcher.dispatch(
                ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequestError(
                    id,
                    result.error
                )
            )
        }
    }

    /**
     * A coordinator reset only navigates back and dispatches no action.
     */
    override fun onCoordinatorReset() {
        tortaTiaCoordinator.navigateBack()
    }

    override suspend fun applyStepsActivities(
        selectedLaunchId: EntityId?,
        challengeListState: ChallengeListState,
        progressState: ProgressState2,
        stepTrackerState: StepTrackerState2
    ) {
        // Each early return below ends the call without dispatching, so partially loaded state
        // never yields a merge action.
        val launchId = selectedLaunchId ?: return

        val progressLoaded = (progressState as? ProgressState2.Loaded)
            ?.progressMap
            ?.get(launchId) as? ProgressState.ProgressLoaded ?: return

        val userProgress = progressLoaded.progress ?: return

        val challengeListLoaded = challengeListState as? ChallengeListState.ChallengeListLoaded ?: return

        // The detail is found by scanning all loaded details for one whose launch id matches, not
        // by key lookup.
        val loadedDetail = challengeListLoaded.details.values
            .filterIsInstance<ChallengeDetailsState.ChallengeDetailsLoaded>()
            .firstOrNull { it.launch?.id == launchId }
        val challengeDetails = loadedDetail?.challenge ?: return

        val days = challengeDetails.days

        // Local step history, present only once the step tracker has loaded it
        val historyMap = when (stepTrackerState) {
            is StepTrackerState2.Supported -> (stepTrackerState.dataState as? DataState2.Loaded)?.entries
            else -> null
        }

        val startDate = userProgress.startedAt?.toLocalDate()

        // Without local history or a start date the progress is dispatched unchanged
        val updatedProgress = if (historyMap != null && startDate != null) {
            // Day numbers that already have a server steps activity; the loop below uses them to
            // avoid adding a second entry for a day.
            val existingStepsDayNumbers = userProgress.activities
                .filter { it.activity.type == ChallengeActivityType.STEPS }
                .map { it.day.number }
                .toSet()

            // Local step counts above the server's value replace it
            val updatedActivities = userProgress.activities.map { progressActivity ->
                if (progressActivity.activity.type != ChallengeActivityType.STEPS) return@map progressActivity

                val stepsValue = progressActivity.value as? ChallengeValue.ChallengeStepsValue ?: return@map progressActivity
                val serverSteps = stepsValue.steps

                // Day numbers start at 1, so day 1 maps to startDate and day 3 maps to startDate
                // plus 2 days.
                val dayDate = startDate.plusDays(progressActivity.day.number.toLong() - 1)
                // A date with no local entry counts as 0 steps, so the server value is kept.
                val localSteps = historyMap[dayDate]?.totalSteps() ?: 0

                // For example, 4000 server steps and 5200 local steps give 5200. The copy keeps
                // the day, activity and timestamp but sets distance to 0.
                if (localSteps > serverSteps) {
                    progressActivity.copy(
                        value = ChallengeValue.ChallengeStepsValue(
                            steps = localSteps,
                            distance = 0
                        )
                    )
                } else {
                    progressActivity
                }
            }.toMutableList()

            // Steps activity of each challenge day, keyed by day number
            val stepsActivityByDay = days
                .mapNotNull { day ->
                    val stepsActivity = day.activities
                        .find { it.type == ChallengeActivityType.STEPS }
                    // find takes the first steps activity of a day, and toMap keeps the last pair
                    // if a day number repeats.
                    stepsActivity?.let { day.number to it }
                }
                .toMap()

            val totalDays = days.size

            // Add challenge days that have local steps but no steps activity yet
            for ((date, historyEntry) in historyMap) {
                // A date four days after startDate gives day 5, and dates before the start give 0
                // or less.
                val dayNumber = ChronoUnit.DAYS.between(startDate, date).toInt() + 1

                // The range assumes the challenge days are numbered 1 to days.size, and it drops
                // history outside the challenge.
                if (dayNumber !in 1..totalDays) continue

                // Days already covered by the server keep the merged value from above rather than
                // gaining a second entry.
                if (dayNumber in existingStepsDayNumbers) continue

                if (historyEntry.totalSteps() <= 0) continue

                // A date whose day defines no steps activity is skipped, because there is no
                // activity id to reference.
                val stepsActivity = stepsActivityByDay[dayNumber] ?: continue
                // The goal falls back to 0 when the activity metadata is not StepsMetadata.
                val stepsGoal = (stepsActivity.metadata as? ActivityMetadata.StepsMetadata)?.goal ?: 0

                // The new entry is stamped at midnight UTC of the history date, because local
                // entries carry no time of day.
                updatedActivities.add(
                    ChallengeProgressActivity(
                        day = UserLaunchProgressDay(number = dayNumber),
                        activity = ChallengeActivityReference(
                            id = stepsActivity.id,
                            type = ChallengeActivityType.STEPS,
                            metadata = ChallengeActivityMetadata.ChallengeStepsMetadata(
                                goal = stepsGoal
                            )
                        ),
                        value = ChallengeValue.ChallengeStepsValue(
                            steps = historyEntry.totalSteps(),
                            distance = 0
                        ),
                        collectedAt = date.atTime(LocalTime.MIDNIGHT)
                            .atOffset(ZoneOffset.UTC)
                    )
                )
            }

            // copy keeps every other progress field and replaces only the activity list.
            userProgress.copy(
                activities = updatedActivities
            )
        } else {
            userProgress
        }

        // This is dispatched even when no history or start date exists, in which case it carries
        // the unchanged server progress.
        actionDispatcher.dispatch(
            ChallengeScreenEvent.LaunchEvent.LocalStepsMerged(
                launchId = launchId,
                progress = updatedProgress
            )
        )
    }

    // region private functions
    private fun shouldLoadDetailAndLaunch(
        message: ChallengeListState,
        taskId: EntityId
    ): Boolean {
        // Details are keyed by challenge id, and a missing entry or an unloaded list both yield
        // null.
        val challengeLoaded = (message as? ChallengeListState.ChallengeListLoaded)?.details?.get(taskId)
        return challengeLoaded !is ChallengeDetailsState.ChallengeDetailsLoaded
                && challengeLoaded !is ChallengeDetailsState.ChallengeDetailsLoading
    }

    private fun shouldLoadLaunch(
        message: ProgressState2,
        launchId: EntityId
    ): Boolean {
        // Progress is keyed by launch id; any state other than loaded or loading, including null,
        // asks for a load.
        val progressState = (message as? ProgressState2.Loaded)?.progressMap?.get(launchId)
        return progressState !is ProgressState.ProgressLoaded
                && progressState !is ProgressState.ProgressLoading
    }
    // endregion

}
