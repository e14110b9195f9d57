/*
 * Bridges the workout recommendation data source to use cases, the action dispatcher, analytics
 * and deep-link navigation. fetchUserData loads workouts for today's date and dispatches either
 * WorkoutAction.Loaded or WorkoutAction.Error. saveTraining always records an open-tap analytics
 * event, then either opens a deep link for locked workouts or dispatches
 * CaltaTixEvent.OpenCaltaTix. fetchActivities and refreshTraining run their use cases and only log
 * the outcome. updateState dispatches WorkoutAction.Load depending on the user and load state, and
 * timeProvider supplies every date and timestamp.
 */
package app.injection3

import app.analytics.payload.WorkoutAnalytics
import app.analytics.training.WorkoutOpenTapEvent
import app.collections.CaltaTixEvent as WorkoutAction
import app.collections.WorkoutAction as CaltaTixEvent
import app.collections.WorkoutSource
import app.collections.WorkoutsLoadState2
import app.dagger.factories.WorkoutProgress
import app.domain.model.TimeProvider
import logging.Logger2 as Logger
import app.analytics.payload.analyticsValue
import app.workout.navigation.navigateToDeepLink
import android.net.Uri
import app.redux.ActionDispatcher
import app.trainings.index.GetTrainingDataUseCase
import app.trainings.index.GetCaltaTixUseCase
import app.trainings.index.GetWorkoutsForDateUseCase
import usecase.Result
import app.workout.model.WorkoutActivity
import app.workout.model.WorkoutRecommendationCriteria
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.recommendation.WorkoutRecommendationDataSource
import app.workout.recommendation.WorkoutRecommendationIdentity
import challenges.ChallengesState
import challenges.CurrentChallengeState
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import com.jalvivo.workoutme.R
import java.time.Duration
import java.util.UUID
import math.MathRounder

/**
 * All collaborators are constructor-injected read-only properties, and the handler holds no
 * mutable state of its own.
 */
class WorkoutEventHandler(
    private val getWorkoutRecommendationsUseCase: GetWorkoutsForDateUseCase,
    private val sendWorkoutFinishedUseCase: GetCaltaTixUseCase,
    private val syncPendingWorkoutFinishedUseCase: GetTrainingDataUseCase,
    private val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: TrainingDeepLinkNavigator,
    private val trainingsWorkoutAnalytics: WorkoutAnalytics,
) : WorkoutRecommendationDataSource {

    override suspend fun fetchUserData(criteria: WorkoutRecommendationCriteria) {
        // The date is read once so the request and the Loaded action carry the same day, even if a
        // call runs across midnight.
        val date = timeProvider.getLocalDate()
        val params = GetWorkoutsForDateUseCase.Request(date, criteria)

        when (val result = getWorkoutRecommendationsUseCase(params)) {
            is Result.Success -> actionDispatcher.dispatch(WorkoutAction.Loaded(result.data, date))
            is Result.Failure -> actionDispatcher.dispatch(WorkoutAction.Error(result.error))
        }
    }

    override suspend fun saveTraining(
        workoutId: Int,
        workoutName: String,
        duration: Duration,
        difficulty: TrainingType,
        workoutStatus: WorkoutStatus,
        state: ChallengesState,
    ) {
        val currentChallengeState = state.currentChallengeState
        // Both safe casts give null unless the state is Selected, so any other challenge state
        // sends empty strings for the challenge id and name.
        val currentChallengeId = (currentChallengeState as? CurrentChallengeState.Selected)?.challengeId
        val currentChallengeName =
            (currentChallengeState as? CurrentChallengeState.Selected)?.challengeName

        // The event fields are positional; the duration is sent as whole seconds, so 90.5 s
        // becomes "90". The second track argument is null.
        trainingsWorkoutAnalytics.analytics.track(
            WorkoutOpenTapEvent(
                "trainings_list",
                "recommendation",
                "",
                "",
                workoutId.toString(),
                workoutName,
                "no",
                "no",
                WorkoutAnalytics.analyticsValue(workoutStatus),
                "",
                "",
                "recommendation",
                duration.seconds.toInt().toString(),
                "",
                difficulty.analyticsValue(),
                currentChallengeId ?: "",
                currentChallengeName ?: ""
            ),
            null
        )

        // Locked workouts open the subscription gift deep link instead of the preview.
        if (workoutStatus == WorkoutStatus.LOCKED) {
            // The navigator's context resolves the deep-link string resource with
            // PurchaseSource.TRAININGS as its format argument before it is parsed into a Uri.
            val navigator = coordinator.navigator
            navigator.navController.navigateToDeepLink(
                Uri.parse(navigator.context.getString(
                    R.string.deep_link_subscription_gift_app_launch_new,
                    PurchaseSource.TRAININGS
                )),
                null
            )
        } else {
            // The open timestamp is read from timeProvider at dispatch time, and the source is
            // fixed to Recommendation.
            actionDispatcher.dispatch(
                CaltaTixEvent.OpenCaltaTix(
                    workoutId,
                    difficulty,
                    timeProvider.getCurrentTimeMillis(),
                    WorkoutSource.Recommendation,
                    navigationOptions = null
                )
            )
        }
    }

    override suspend fun fetchActivities() {
        // Only logging happens here: an empty success list logs a skip message, a non-empty one
        // logs the joined items, and a failure logs the error; no action is dispatched.
        when (val result = syncPendingWorkoutFinishedUseCase()) {
            is Result.Success -> {
                if (result.data.isEmpty()) {
                    Logger.log.info("No pending workout_finished events to sync. Skipping...")
                } else {
                    Logger.log.info(
                        "Successfully synced pending workout_finished events: ${
                            result.data.joinToString()
                        }"
                    )
                }
            }
            is Result.Failure -> Logger.log.error(result.error, "Failed to sync workout_finished events")
        }
    }

    override suspend fun updateState(
        state: WorkoutRecommendationIdentity?,
        workoutState: WorkoutsLoadState2,
    ) {
        // A null state or an unloaded user does nothing. With a loaded user, the Initial load
        // state returns early, and every other load state dispatches Load.
        if (state?.isUserLoaded == true) {
            if (workoutState is WorkoutsLoadState2.Initial) return
            actionDispatcher.dispatch(WorkoutAction.Load)
        }
    }

    override suspend fun refreshTraining(training: Training, progress: WorkoutProgress) {
        // Each call creates a fresh random UUID, so repeated calls produce distinct activities.
        // Values are floored: duration to 1 s and rounded calories and steps to 1. Distance in
        // meters is divided by 1000 and floored at 0.01 km, so 5 m gives 0.005, which is raised to
        // 0.01, while 2500 m gives 2.5. Fitness progress leaves steps and distance null. createdAt
        // and updatedAt come from two separate reads.
        val workoutActivity = WorkoutActivity(
            uuid = UUID.randomUUID().toString(),
            date = timeProvider.getLocalDate(),
            workoutId = training.id,
            workoutTitle = training.name,
            duration = progress.workoutTimeElapsed.coerceAtLeast(Duration.ofSeconds(1)),
            calories = MathRounder.round(progress.calories).coerceAtLeast(1),
            collectionId = null,
            collectionTitle = null,
            steps = when (progress) {
                is WorkoutProgress.DistanceProgress -> progress.totalSteps.coerceAtLeast(1)
                is WorkoutProgress.FitnessProgress -> null
            },
            distanceKm = when (progress) {
                is WorkoutProgress.DistanceProgress -> (progress.totalDistanceMeters / 1000f).coerceAtLeast(0.01f)
                is WorkoutProgress.FitnessProgress -> null
            },
            createdAt = timeProvider.getOffsetDateTime(),
            updatedAt = timeProvider.getOffsetDateTime()
        )

        // A failure is only logged as a warning, and nothing is retried or dispatched.
        when (val result = sendWorkoutFinishedUseCase(GetCaltaTixUseCase.CaltaTixInput(training, workoutActivity))) {
            is Result.Success -> Logger.log.info("Successfully sent workout_finished events: ${result.data.joinToString()}")
            is Result.Failure -> Logger.log.warn(result.error)
        }
    }
}
