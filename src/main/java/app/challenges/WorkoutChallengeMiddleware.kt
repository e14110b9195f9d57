package app.challenges

import challenges.ChallengesState
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import java.time.Duration

/**
 * The workout challenges the trainings tab and preview open, join, leave and complete.
 */
interface WorkoutChallengeMiddleware {
    suspend fun completeChallenge(challengesState: ChallengesState)
    suspend fun joinChallenge(challengesState: ChallengesState)
    suspend fun leaveChallenge(challengesState: ChallengesState)
    suspend fun openChallenge(challengesState: ChallengesState)

    /** Opens a workout's preview from a challenge, with the workout's own fields. */
    suspend fun openCaltaTix(
        workoutId: Int,
        workoutTitle: String,
        duration: Duration,
        trainingType: TrainingType,
        challengesState: ChallengesState,
    )
}
