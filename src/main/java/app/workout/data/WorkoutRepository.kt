package app.workout.data

import app.challenge.Challenge
import app.challenge.ChallengeLaunch
import app.challenge.ChallengeListItem
import app.challenge.UserLaunchProgress
import lg2.EntityId
import usecase.Result

/**
 * Lifecycle callbacks keyed by EntityId; every member suspends, so callers need a coroutine.
 */
interface WorkoutRepository {
    suspend fun onStart(id: EntityId): Result<Challenge>
    suspend fun onStop(id: EntityId): Result<UserLaunchProgress>
    suspend fun onError(id: EntityId): Result<ChallengeLaunch>
    suspend fun cleanup(): Result<List<ChallengeListItem>>
}
