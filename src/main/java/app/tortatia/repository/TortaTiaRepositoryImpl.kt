/*
 * Implements WorkoutRepository by pairing each remote store call with one of four injected mappers
 * and wrapping the fetch-and-map together in handleError. Ids reach the store as their string
 * form. The class keeps no state beyond its collaborators, so calls need no particular order.
 */
package app.tortatia.repository

import app.challenge.Challenge
import app.challenge.ChallengeListItem as ChallengeItem
import app.challenge.ChallengeLaunch as Launch
import app.challenge.UserLaunchProgress as Progress
import lg2.EntityId
import app.challenge.mapping.ChallengeLaunchMapper
import app.challenge.mapping.ChallengeMapper2 as ChallengeListItemMapper
import app.challenge.mapping.ChallengeMapper
import app.challenge.mapping.ProgressMapper
import remote.GroupChallengesRemoteStore
import app.workout.data.WorkoutRepository
import usecase.Result
import result.handleError

/**
 * Loads group challenges from the remote store and maps them to domain models.
 * Any failure, while loading or while mapping, is returned as an error result.
 */
internal class TortaTiaRepositoryImpl(
  private val challengeMapper: ChallengeMapper,
  private val launchMapper: ChallengeLaunchMapper,
  private val progressMapper: ProgressMapper,
  private val listMapper: ChallengeListItemMapper,
  private val remoteStore: GroupChallengesRemoteStore
) : WorkoutRepository {

  override suspend fun getChallengeById(id: EntityId): Result<Challenge> =
    handleError { challengeMapper.mapChallenge(remoteStore.getChallenge(id.toString())) }

  /**
   * Progress comes from the store's progressApi instead of a direct store method, and the
   * response's progress and leaderboard are mapped together into one Progress.
   */
  override suspend fun getLaunchProgress(id: EntityId): Result<Progress> {
    return handleError {
      remoteStore.progressApi
        .getLaunchProgress(id = id.toString())
        .let { progressMapper.toProgress(it.progress, it.leaderboard) }
    }
  }

  override suspend fun getChallengesList(): Result<List<ChallengeItem>> =
    handleError {
      // Each item's mapping runs inside the same handleError block as the fetch, so an exception
      // from any one item is handled with fetch errors instead of that item being skipped.
      remoteStore.getChallengesList().map(listMapper::toChallengeItem)
    }

  override suspend fun getLaunchById(id: EntityId): Result<Launch> =
    handleError {
      remoteStore.getLaunch(id.toString()).let(launchMapper::toLaunchDomain)
    }
}
