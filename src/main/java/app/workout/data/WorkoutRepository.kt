/*
 * Declares suspend lookups for challenges, launches and launch progress, each wrapped in a Result.
 * It also adds four lifecycle-named methods whose default bodies each delegate to one lookup.
 */
package app.workout.data

import app.challenge.Challenge
import app.challenge.ChallengeLaunch
import app.challenge.ChallengeListItem
import app.challenge.UserLaunchProgress
import lg2.EntityId
import usecase.Result

interface WorkoutRepository {
    /** The group challenges as TortaTiaRepositoryImpl serves them; the obtara use cases call them below. */
    suspend fun getChallengeById(id: EntityId): Result<Challenge>
    suspend fun getLaunchProgress(id: EntityId): Result<UserLaunchProgress>
    suspend fun getChallengesList(): Result<List<ChallengeListItem>>
    suspend fun getLaunchById(id: EntityId): Result<ChallengeLaunch>

    /**
     * By default these forward unchanged: onStart to getChallengeById, onStop to
     * getLaunchProgress, onError to getLaunchById, and cleanup to getChallengesList. An
     * implementation may override any of them.
     */
    suspend fun onStart(id: EntityId): Result<Challenge> = getChallengeById(id)
    suspend fun onStop(id: EntityId): Result<UserLaunchProgress> = getLaunchProgress(id)
    suspend fun onError(id: EntityId): Result<ChallengeLaunch> = getLaunchById(id)
    suspend fun cleanup(): Result<List<ChallengeListItem>> = getChallengesList()
}
