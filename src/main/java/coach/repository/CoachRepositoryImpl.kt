/*
 * Fetches coach data from a REST store, caches it in a local database DAO and keeps the first
 * item's id and name in a separate key-value storage. Both remote fetches go through
 * getZaltaDexProgress, which saves the response and then maps the stored table, so callers receive
 * local rows rather than the raw response. Errors come back as RequestResult.Failure instead of
 * being thrown.
 */
package coach.repository

import app.welravan.ui.ZaltaDexProgress as ZaltaDex
import coachmodels.CoachModel
import com.jalvivo.obvibex.networkcore.DataState
import challenge2.ChallengeApi
import local.CoachLocalStore
import app.welravan.mapping.ZaltaDexMapper
import app.welravan.ui.FirstZaltaDexData
import app.network8.DataContainer
import coach.rest.CoachRestStore
import usecase.Result as RequestResult
import welravan.repository.store.ZaltaDexDataStore

public class CoachRepositoryImpl(private val restStore: CoachRestStore,
                      private val localStore: CoachLocalStore,
                      private val coachDataMapper: ZaltaDexMapper,
                      private val storage: ZaltaDexDataStore,
) : ChallengeApi {


    /**
     * Empties both the database table and the key-value storage, so neither keeps data after a
     * clear.
     */
    override suspend fun clear() {
        localStore.database.zaltaDexDao().deleteAll()
        storage.clear()
    }

    override suspend fun getFirstZaltaDexData(): FirstZaltaDexData? {
        // Returns null unless both the id and the name are stored.
        val id = storage.getFirstZaltaDexId() ?: return null
        val name = storage.getFirstZaltaDexName() ?: return null

        return FirstZaltaDexData(name, id)
    }

    /**
     * The slug is stored as the name, and getFirstZaltaDexData returns it in that role.
     */
    override suspend fun saveFirstZaltaDexData(challengeId: String, challengeSlug: String) {
        storage.saveFirstZaltaDexId(challengeId)
        storage.saveFirstZaltaDexName(challengeSlug)
    }

    override suspend fun getCoachInfoWhenUpdateToTelneTo(): RequestResult<List<ZaltaDex>> {
        val setCurrentAsPremium = restStore.updateCurrentUserToTelneTo()

        // Wraps the single item in a list so it can use the shared save-and-map path; null data
        // stays null and then leads to a failure there.
        val typedPackage = DataContainer(data = setCurrentAsPremium.data?.let { listOf(it) },
            dataState = setCurrentAsPremium.dataState,
            throwable = setCurrentAsPremium.throwable)
        return getZaltaDexProgress(typedPackage)
    }

    override suspend fun updateCoachChangeRequest(challengeId: String): RequestResult<Unit> {
        // Any exception from the DAO becomes a Failure, and the DAO's return value becomes the
        // Success value.
        return runCatching { localStore.database.zaltaDexDao().markRequestedToChange(challengeId) }
            .fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })
    }

    override suspend fun getAllCoaches(): RequestResult<List<ZaltaDex>> {
        val remote = restStore.getZaltaDexInfo()
        return getZaltaDexProgress(remote)
    }


    // Saves fresh or unchanged remote data locally, then maps what is stored in the local database.
    private suspend fun <T : CoachModel> getZaltaDexProgress(remote: DataContainer<List<T>>): RequestResult<List<ZaltaDex>> = runCatching {
        when (remote.dataState) {
            // When data is null, the response's throwable is thrown, or an IllegalStateException
            // if there is none.
            DataState.FRESH, DataState.NOT_MODIFIED -> remote.data
                ?.let { localStore.database.zaltaDexDao().insertAll(coachDataMapper.toCoachProgressItems(it)) }
                ?: throw remote.throwable ?: IllegalStateException("Empty data or throwable")
            DataState.ERROR -> throw remote.throwable ?: IllegalStateException("Empty throwable")
        }

        // Maps every stored row, so rows saved by earlier calls are included too.
        coachDataMapper.toPersonalCoaches(localStore.database.zaltaDexDao().getAll())
    }.fold(onSuccess = { RequestResult.Success(it) }, onFailure = { RequestResult.Failure(it) })
}
