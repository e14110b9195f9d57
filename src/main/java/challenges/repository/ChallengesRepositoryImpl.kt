/*
 * Implements the challenge data source on top of a remote API and a local store, with
 * ChallengeMapper converting between their forms. Progress goes from the server model to a stored
 * entity and then to a domain object. Fetch and save calls run inside runSafely and return a
 * Result.
 */
package challenges.repository

import app.challenges.ChallengeDataSource
import app.challenges.mapper.ChallengeMapper
import challenge.ChallengeContent
import challenge.ChallengeProgress
import com.jalvivo.obvibex.datachallengesnew.rest.models.ProgressModel
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender
import ng2.d
import usecase.Result
import store.ChallengesLocalStore
import store.ChallengesRemoteStore

internal class ChallengesRepositoryImpl(
    val mapper: ChallengeMapper,
    val localStore: ChallengesLocalStore,
    val remoteStore: ChallengesRemoteStore,
) : ChallengeDataSource {

    override suspend fun fetchChallengesByGender(gender: ChallengeGender): Result<List<ChallengeContent>> =
        runSafely {
            // The whole list is fetched and mapped, and then filtered by gender on the client.
            mapper.mapChallenges(remoteStore.api.getChallenges())
                .filter { it.gender == gender }
                .sortedWith(ChallengeTimeComparator())
        }

    override suspend fun fetchChallengeDetails(id: Int): Result<ChallengeProgress> =
        runSafely {
            val challengeId = listOf(id)
            // Starts one challenge and uses only the first response element's userChallenge.
            val progressModel = remoteStore.api
                .startChallenges(challenges = challengeId).first()
                .userChallenge

            // A null userChallenge makes requireNotNull throw inside runSafely.
            requireNotNull(progressModel).let {
                // The entity is stored locally before it is mapped to the domain object.
                mapper.toProgressEntityFromModel(it).apply {
                    localStore.insert(this)
                }.let { mapper.toProgressDomain(it) }
            }
        }

    override fun clearCache() {
        localStore.database.clearAll()
    }

    override suspend fun saveProgress(progress: ChallengeProgress, updateStartDateOnCompletion: Boolean) =
        runSafely {
            // The local write happens before the remote call, so it stays even if updateProgress
            // throws.
            localStore.insert(mapper.toProgressEntity(progress))
            remoteStore.api
                .updateProgress(progress.progressId, mapper.toProgressDayModels(progress.daysStatuses))
                .run {
                    // When the flag is set, the caller's start date replaces the one the server
                    // returned.
                    if (updateStartDateOnCompletion) {
                        this.withStartDate(progress.startDate)
                    } else {
                        this
                    }
                }
                .apply {
                    // The server's answer, with any start date override, is written over the local
                    // entry.
                    localStore.insert(mapper.toProgressEntityFromModel(this))
                }
                .let { mapper.fromProgressModel(it) }
        }

    override suspend fun fetchAllChallenges(): Result<List<ChallengeProgress>> =
        runSafely {
            d {
                clearCache()
            }
            val progresses: List<ProgressModel> = remoteStore.api
                .getProgresses()

            localStore.database.progressDao().insertAll(progresses.map { mapper.toProgressEntityFromModel(it) })
            // Rows are read back after inserting, so the result holds everything the DAO returns,
            // not just this response.
            localStore.database.progressDao().getAll().let { mapper.toProgressList(it) }
        }
}
