package app.challenges

import app.dagger.factories.WorkoutProgress
import challenges.ChallengesState
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import java.time.Duration

/**
 * The workout challenges the trainings tab and preview open, join, leave and complete.
 */
interface WorkoutChallengeMiddleware {
    /**
     * The challenge clicks below have no implementation in the tree beyond their registrations
     * (ChallengeCompleted, JoinChallengeClicked, ChallengeLeaveClicked, ChallengeClicked), so by
     * default they do nothing.
     */
    suspend fun completeChallenge(challengesState: ChallengesState) {}
    suspend fun joinChallenge(challengesState: ChallengesState) {}
    suspend fun leaveChallenge(challengesState: ChallengesState) {}
    suspend fun openChallenge(challengesState: ChallengesState) {}

    /** Sends the finished workout of a challenge as a workout_finished event. */
    suspend fun sendWorkoutFinished(workoutRaw: Training, workoutProgress: WorkoutProgress)

    /** Opens a workout's preview from a challenge, with the workout's own fields. */
    suspend fun openCaltaTix(
        workoutId: Int,
        workoutTitle: String,
        duration: Duration,
        trainingType: TrainingType,
        challengesState: ChallengesState,
    )
}
