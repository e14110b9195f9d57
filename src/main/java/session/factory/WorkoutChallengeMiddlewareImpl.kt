/*
 * Reports finished workouts and challenge workout openings. sendWorkoutFinished turns a training
 * and its progress into a WorkoutActivity with floor values for duration, calories, steps and
 * distance, then passes it to the use case and only logs the outcome. openCaltaTix acts only when
 * a challenge is selected: it first sends an open-tap analytics event built from the challenge
 * fields, then dispatches an open action tagged with a challenge source and the current time. The
 * two methods share no state beyond the injected collaborators.
 */
package session.factory

import app.workout.model.WorkoutActivity
import app.analytics.payload.WorkoutAnalytics
import challenges.ChallengesState
import challenges.CurrentChallengeState
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import app.redux.ActionDispatcher
import app.analytics.training.WorkoutOpenTapEvent
import java.time.Duration
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import logging.Logger2
import app.challenges.WorkoutChallengeMiddleware
import app.dagger.factories.WorkoutProgress
import usecase.Result as OperationResult
import app.domain.model.TimeProvider
import app.trainings.index.GetCaltaTixUseCase
import app.collections.WorkoutAction
import app.collections.WorkoutSource

class WorkoutChallengeMiddlewareImpl(
    private val sendWorkoutFinishedUseCase: GetCaltaTixUseCase,
    private val timeProvider: TimeProvider,
    private val analytics: WorkoutAnalytics,
    private val actionDispatcher: ActionDispatcher
) : WorkoutChallengeMiddleware {

    override suspend fun sendWorkoutFinished(
        workoutRaw: Training,
        workoutProgress: WorkoutProgress
    ) {
        // One timestamp serves as both createdAt and updatedAt, so the two always match.
        val endTime = timeProvider.getOffsetDateTime()
        // Floor of one second: an elapsed time of 0 s is sent as 1 s, while 45 s stays 45 s.
        val time = Duration.ofSeconds(1)
        // Calories are rounded first and then raised to at least 1: 0.4 rounds to 0 and is sent as
        // 1, and 2.6 becomes 3.
        val calories = workoutProgress.calories.roundToInt()
        val workout = WorkoutActivity(
            uuid = UUID.randomUUID().toString(),
            date = timeProvider.getLocalDate(),
            workoutId = workoutRaw.id,
            workoutTitle = workoutRaw.name,
            duration = workoutProgress.workoutTimeElapsed.coerceAtLeast(time),
            calories = if (calories < 1) 1 else calories,
            collectionId = null,
            collectionTitle = null,
            steps = if (workoutProgress is WorkoutProgress.DistanceProgress) {
                // Only distance progress carries steps. A count of 0 is sent as 1, and any other
                // progress kind sends null.
                if (workoutProgress.totalSteps < 1) 1 else workoutProgress.totalSteps
            } else {
                null
            },
            distanceKm = if (workoutProgress is WorkoutProgress.DistanceProgress) {
                // Meters convert to kilometers with a 0.01 km floor: 5 m gives 0.005 and is sent
                // as 0.01, while 2500 m gives 2.5.
                val distanceKm = workoutProgress.totalDistanceMeters / 1000f
                if (distanceKm < 0.01f) 0.01f else distanceKm
            } else {
                null
            },
            createdAt = endTime,
            updatedAt = endTime
        )

        // A Failure result is logged, not rethrown, so the method returns normally in both
        // branches.
        when (
            val result = sendWorkoutFinishedUseCase(
                GetCaltaTixUseCase.CaltaTixInput(
                    workoutRaw,
                    workout
                )
            )
        ) {
            is OperationResult.Success -> {
                Logger2.info("Successfully sent workout_finished events: ${result.data.joinToString()}")
            }
            is OperationResult.Failure -> {
                Logger2.error(result.error)
            }
        }
    }

    override suspend fun openCaltaTix(
        trainingId: Int,
        workoutName: String,
        workoutDuration: Duration,
        type: TrainingType,
        challengeState: ChallengesState
    ) {
        val currentChallengeState = challengeState.currentChallengeState
        // Any other challenge state makes the method do nothing, with no analytics and no
        // dispatch.
        if (currentChallengeState is CurrentChallengeState.Selected) {
            val currentChallengeDay = currentChallengeState.challengeDay
            val currentChallengeName = currentChallengeState.challengeName
            val currentActiveChallengeId = currentChallengeState.challengeId

            // Fractional seconds are dropped, so a duration of 90.7 s is reported as 90.
            val duration = workoutDuration.seconds.toInt()

            // The event is positional. Empty strings fill the unused fields, and a null challenge
            // day, id or name becomes an empty string.
            analytics.workoutOpenTapEvent(
                WorkoutOpenTapEvent(
                    "challenge_screen",
                    "challenge",
                    "",
                    "",
                    trainingId.toString(),
                    workoutName,
                    "no",
                    "no",
                    "",
                    "",
                    currentChallengeDay ?: "",
                    "challenge",
                    duration.toString(),
                    "",
                    type.name,
                    currentActiveChallengeId ?: "",
                    currentChallengeName ?: "",
                )
            )
            // A non-numeric id such as "abc" maps to -1, while "42" maps to 42.
            val workoutSource = WorkoutSource.Challenge(
                currentActiveChallengeId.toIntOrNull() ?: -1,
                currentChallengeName,
                currentChallengeDay
            )
            // The dispatch runs after the analytics call and stamps the current millis as the
            // source timestamp.
            actionDispatcher.dispatch(
                WorkoutAction.OpenCaltaTix(
                    trainingId, trainingType = type,
                    caltaTixSourceTimestamp = timeProvider.getCurrentTimeMillis(),
                    caltaTixSource = workoutSource,
                    null
                )
            )
        }
    }
}
