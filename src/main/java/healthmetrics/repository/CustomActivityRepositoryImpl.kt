/*
 * Stores custom activity history in a local database and sends unsynced entries to a remote
 * fitness store. Saving an entry inserts it locally and then runs the sync, and syncing marks as
 * synced only the events the server did not reject. The history flows read every stored row once
 * per collection and map each entry with trackedCustomActivityMapper. The overridden methods
 * convert between the request result type and usecase.Result.
 */
package healthmetrics.repository

import results.Result as RequestResult
import app.domain.model.TimeProvider
import app.factory4.ActivityHistoryMapper
import app.factory4.ActivityMapper
import app.factory4.CustomActivityMapper
import app.health.model.CustomActivityHistoryEntry
import app.health.model.CustomActivityTrackData
import app.health.store.CustomActivityRestStore
import app.health.store.LocalDatabaseHolder
import app.health.store.MetricsDatabaseHolder
import app.health.store.RemoteHealthRepository
import logging.Logger
import user.UserInfo
import repository.HeartRateRepository
import healthmetrics.repository.observeCustomActivities as observeCustomActivityCatalog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class CustomActivityRepositoryImpl(
    internal val customActivityRestStore: CustomActivityRestStore,
    internal val customActivityMapper: CustomActivityMapper,
    internal val customActivityLocalStore: LocalDatabaseHolder,
    private val customActivityHistoryLocalStore: MetricsDatabaseHolder,
    private val customActivityHistoryMapper: ActivityHistoryMapper,
    private val trackedCustomActivityMapper: ActivityMapper,
    private val fitnessStatsRemoteStore: RemoteHealthRepository,
    private val timeProvider: TimeProvider
) : HeartRateRepository {

    /**
     * Each collection starts a fresh read of the history and maps every entry. Because the source
     * emits once, this emits a single mapped list.
     */
    fun observeCustomActivities() = flow {
        emitAll(
            observeCustomActivityHistory().map { list ->
                list.map {
                    trackedCustomActivityMapper.mapFromHistory(it)
                }
            }
        )
    }

    /**
     * Emits one snapshot from getAll and then completes, so rows inserted later reach only new
     * collectors.
     */
    fun observeCustomActivityHistory() = flow {
        emit(customActivityHistoryLocalStore.database.customActivityHistoryDao().getAll())
    }

    // Sends unsynced events, marks the accepted ones as synced and logs the rejected ones.
    override suspend fun syncCustomActivityEvents(userInfo: UserInfo): RequestResult<Unit> = runCatching {
        val dao = customActivityHistoryLocalStore.database.customActivityHistoryDao()
        val unsynced = dao.getUnsynced()
        // With nothing to send, the remote store is never called and the result is still
        // Success(Unit).
        if (unsynced.isEmpty()) return@runCatching

        val requests = customActivityHistoryMapper.toActivityEventRequests(unsynced, userInfo)
        // A remote error is rethrown so that runCatching turns it into RequestResult.Error, and no
        // rows are marked as synced.
        val response = when (val result = fitnessStatsRemoteStore.postEvents(requests)) {
            is RequestResult.Success -> result.data
            is RequestResult.Error -> throw result.error
        }

        val invalidUuids = response.invalidEntries.mapTo(HashSet()) { it.uuid }
        // For example, request uuids a, b and c with invalid {b} give [a, c]. The entry b is not
        // marked and keeps its unsynced state.
        val syncedUuids = requests.map { it.uuid }.filterNot { it in invalidUuids }
        if (syncedUuids.isNotEmpty()) {
            // Skipped when every event was rejected, so the DAO is never called with an empty
            // list.
            dao.markAsSynced(ArrayList(syncedUuids))
        }
        if (invalidUuids.isNotEmpty()) {
            Logger.log("Invalid custom activity events: $invalidUuids")
        }
    }.fold(
        onSuccess = { RequestResult.Success(it) },
        onFailure = { RequestResult.Error(it) },
    )

    suspend fun saveCustomActivity(trackData: CustomActivityTrackData): RequestResult<Unit> = runCatching {
        val historyEntry = customActivityHistoryMapper.toActivityEntity(trackData)
        customActivityHistoryLocalStore.database.customActivityHistoryDao().insert(historyEntry)
        // The sync result is discarded, so this call succeeds once mapping and insert succeed,
        // even if the sync fails.
        syncCustomActivityEvents(trackData.userActivityInfo)
    }.fold(
        onSuccess = { RequestResult.Success(Unit) },
        onFailure = { RequestResult.Error(it) },
    )

    /** The catalog to pick from: the stored activities, then the server's (GetCustomActivitiesContinuation's flow). */
    override fun workoutsFlow() = observeCustomActivityCatalog()

    override fun customActivityHistoryFlow() =
        observeCustomActivities().map<List<CustomActivityHistoryEntry>, usecase.Result<List<CustomActivityHistoryEntry>>> {
            // Only Success is produced here; an exception from reading or mapping propagates
            // through the flow instead.
            usecase.Result.Success(it)
        }

    /** Tracking one entry is saving it and sending what is not yet synced. */
    override suspend fun syncWorkouts(workout: CustomActivityTrackData): usecase.Result<Unit> =
        when (val result = saveCustomActivity(workout)) {
            is RequestResult.Success -> usecase.Result.Success(result.data)
            is RequestResult.Error -> usecase.Result.Failure(result.throwable)
        }
}
