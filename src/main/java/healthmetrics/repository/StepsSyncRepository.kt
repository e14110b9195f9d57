/*
 * Keeps step data in a local store and reconciles it with Health Connect, an on-device tracker and
 * a remote statistics endpoint. Reads turn a date range into offset date-times, load local
 * entities, optionally gather external points through StepRefreshCoroutine, merge everything by
 * time and source priority, persist the newly added points and group the result per date. Writes
 * go to the local store first and, when remote sync is requested, to Health Connect; the ids
 * Health Connect returns are then saved against the local ids with upsertStepsKeys. syncSteps
 * pushes daily totals to the remote endpoint and records, per entry, whether the server accepted
 * it.
 */
package healthmetrics.repository

import activity.metrics.store.StepsAutoRecorderStore
import app.domain.model.TimeProvider
import app.factory4.ActivityEventMapper
import app.factory4.StepsMapper
import repository.HealthStepsDataSource
import app.health.entities.DailyStepsStatsEntity
import app.health.entities.StepsDataPointEntity
import app.health.model.DataMerger
import app.health.model.MergingResult
import app.health.model.toPriority
import app.health.store.HealthConnectDataStore
import app.health.store.RemoteHealthRepository
import app.health.store.StepsLocalStore
import logging.Logger2 as Logger
import app.text.TextSource
import usecase.Result
import results.Result as ApiResult
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.rest.models.steps.StepsStatsDataModel
import health.steps.DailyStepsHistoryEntry
import health.steps.StepsDataPoint
import health.sync.model.RefreshResult
import health.sync.model.StepDataSourcesConfig
import health.sync.model.StepStatisticsUserData
import healthdata.request.UpdateLocalDataRequest
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Repository that merges locally stored, Health Connect and autonomous tracker steps data.
 * Handles syncing, caching, and data merging for step history.
 */
internal class StepsSyncRepository(
    private val stepsLocalStore: StepsLocalStore,
    private val stepsAutoRecorderStore: StepsAutoRecorderStore,
    private val fitnessStatsRemoteStore: RemoteHealthRepository,
    private val stepsDataPointsMapper: StepsMapper,
    private val healthDataMerger: DataMerger,
    private val stepsActivityHistoryMapper: ActivityEventMapper,
    private val uuidProvider: TextSource,
    private val timeProvider: TimeProvider,
    private val healthConnectDataStore: HealthConnectDataStore,
    private val appPackageName: String,
) : HealthStepsDataSource {

    /**
     * Deletes the locally stored steps of the given source and returns Unit; nothing is read.
     */
    override suspend fun readSteps(source: HealthDataPointSource): Result<Unit> =
        Result.runCatching { stepsLocalStore.deleteSteps(source) }

    override suspend fun storeEntries(entries: List<StepsDataPoint>, syncRemote: Boolean): Result<Unit> =
        Result.runCatching {
            // The local insert runs before the Health Connect write, so when the remote write does
            // not succeed the points still exist locally without a remote key.
            stepsLocalStore.insertStepsDataPoints(stepsDataPointsMapper.toStepsEntities(entries))
            if (syncRemote) {
                val insertedSteps = healthConnectDataStore.insertSteps(entries)
                if (insertedSteps is Result.Success) {
                    // Links each local id to the id Health Connect assigned, and requireNotNull
                    // throws if a returned point has no healthConnectId. A non-success insert
                    // result is dropped here and no keys are written.
                    stepsLocalStore.upsertStepsKeys(
                        insertedSteps.value.map {
                            UpdateLocalDataRequest(
                                localId = it.id,
                                remoteId = requireNotNull(it.healthConnectId)
                            )
                        }
                    )
                }
            }
        }

    override suspend fun clearStepsInRange(
        start: OffsetDateTime,
        end: OffsetDateTime,
        syncRemote: Boolean,
    ): Result<Unit> = Result.runCatching {
        // Local rows in the range are removed first; with syncRemote the same start and end bounds
        // are then passed to the Health Connect store's deleteDistancesInRange.
        stepsLocalStore.deleteStepsInRange(start, end)
        if (syncRemote) {
            healthConnectDataStore.deleteDistancesInRange(start, end)
        }
    }

    /**
     * Fetches steps data for the specified date range from the local data store, Health Connect
     * and the autonomous tracker, merges it and stores the newly added data.
     *
     * @param startDate The start date of the range (inclusive).
     * @param endDate The end date of the range (inclusive).
     * @return [Result] containing the steps grouped by date and the newly fetched entries.
     */
    override suspend fun fetchStepsHistory(
        startDate: LocalDate,
        endDate: LocalDate,
        config: StepDataSourcesConfig,
    ): Result<RefreshResult<DailyStepsHistoryEntry, StepsDataPoint>> = Result.runCatching {
        // Bounds use the provider's current zone offset. The end bound is the start of the day
        // after endDate, so all of endDate is covered: start and end both day D give the span from
        // D 00:00 to D+1 00:00.
        val startDateTime = startDate.atStartOfDay()
            .atOffset(timeProvider.getZoneOffset())
        val endDateTime = endDate.plusDays(1)
            .atStartOfDay()
            .atOffset(timeProvider.getZoneOffset())
        // Sorted with EntryTimeComparator, so lastOrNull in the newDataOnly filter picks the last
        // entry in that order.
        val localEntities = stepsLocalStore.getSteps(
            startDateTime,
            endDateTime,
        ).sortedWith(EntryTimeComparator())
        val localData = stepsDataPointsMapper.toStepsDataPoints(localEntities)

        // Gather new data from the external sources enabled by the configuration.
        val refreshCoroutine: suspend kotlinx.coroutines.CoroutineScope.() -> Pair<List<StepsDataPoint>, List<StepsDataPoint>> = {
            StepRefreshCoroutine(
                this,
                this@StepsSyncRepository,
                config,
                startDateTime,
                endDateTime,
                localEntities,
            )()
        }
        // coroutineScope suspends until the block and any children started in that scope finish,
        // and a failure inside it propagates out of this call.
        val fetchedData = coroutineScope(refreshCoroutine)
        // Both lists of the pair are merged as new data, with the second list placed first; only
        // the first list is filtered for reporting below.
        val unprocessedNewData = fetchedData.second + fetchedData.first

        // The lambdas supply start, end and a priority from the source, and flag zero-step points.
        // On a conflict they keep the existing point unless it lacks a healthConnectId and the new
        // one has one: existing null and new set returns new, while both set returns existing.
        val mergingResult = healthDataMerger.mergeEntries(
            localData,
            unprocessedNewData,
            { it.startTime },
            { it.endTime },
            { it.source.toPriority() },
            { it.stepsCount == 0 },
            { existing, new -> if (existing.healthConnectId != null || new.healthConnectId == null) existing else new },
        )

        // Store the newly added data and sync it with Health Connect if enabled.
        uploadAndSync(mergingResult, config)

        // Group the merged data by date
        val stepsData = stepsDataPointsMapper.groupStepsByDate(mergingResult.allMergedData)

        // Only new steps data should be reported
        val newDataOnly = fetchedData.first.filter {
            // Because ?: binds tighter than &&, a point is kept when it starts after the end of
            // the last local point with a healthConnectId, or always if none has one. It must also
            // not come from this app's own package; a point with null source info passes that
            // check.
            localData.lastOrNull { dataPoint ->
                dataPoint.healthConnectId != null
            }?.endTime?.isBefore(it.startTime) ?: true && it.healthConnectSourceInfo?.sourcePackageName != appPackageName
        }
        RefreshResult(
            aggregatedData = stepsData,
            healthConnectData = newDataOnly
        )
    }

    /**
     * Follows the same flow as storeEntries, but upserts local rows so points with existing ids
     * are replaced, and it turns any Throwable into Result.Error itself.
     */
    override suspend fun storeEntriesLocally(
        entries: List<StepsDataPoint>,
        syncRemote: Boolean,
    ): Result<Unit> {
        return try {
            stepsLocalStore.upsertStepsDataPoints(
                stepsDataPointsMapper.toStepsEntities(
                    entries
                )
            )
            if (syncRemote) {
                val insertedSteps = healthConnectDataStore.insertSteps(entries)
                if (insertedSteps is Result.Success) {
                    stepsLocalStore.upsertStepsKeys(
                        insertedSteps.value.map {
                            UpdateLocalDataRequest(
                                localId = it.id,
                                remoteId = requireNotNull(it.healthConnectId)
                            )
                        }
                    )
                }
            }
            Result.Success(Unit)
        } catch (exception: Throwable) {
            Result.Error(exception)
        }
    }

    /**
     * Fetches steps for a custom range, without attempting to dump data into Health Connect
     * or anywhere else. Does not support automatically refreshing data from the Health Connect API,
     * Autonomous Tracker or the Remote Endpoint.
     */
    override suspend fun fetchStepsForRange(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<Map<LocalDate, DailyStepsHistoryEntry>> = Result.runCatching {
        // Uses the same bounds as fetchStepsHistory, but the local entities are not sorted before
        // mapping and no external source is queried.
        val startDateTime = startDate.atStartOfDay()
            .atOffset(timeProvider.getZoneOffset())
        val endDateTime = endDate.plusDays(1)
            .atStartOfDay()
            .atOffset(timeProvider.getZoneOffset())
        val localEntities = stepsLocalStore.getSteps(
            startDateTime,
            endDateTime,
        )
        val localData = stepsDataPointsMapper.toStepsDataPoints(localEntities)

        // Runs the local data alone through the same merge rules with an empty new list; only
        // allMergedData is used and nothing is stored.
        val mergingResult = healthDataMerger.mergeEntries(
            localData,
            emptyList(),
            { it.startTime },
            { it.endTime },
            { it.source.toPriority() },
            { it.stepsCount == 0 },
            { existing, new -> if (existing.healthConnectId != null || new.healthConnectId == null) existing else new },
        ).allMergedData
        stepsDataPointsMapper.groupStepsByDate(mergingResult)
    }

    override suspend fun resetSteps(clearHealthConnect: Boolean): Result<Unit> =
        Result.runCatching {
            // Removes every local steps row; with clearHealthConnect the Health Connect store's
            // deleteDistances is called as well.
            stepsLocalStore.deleteAllSteps()
            if (clearHealthConnect) {
                healthConnectDataStore.deleteDistances()
            }
        }

    override suspend fun syncSteps(
        startDate: LocalDate,
        endDate: LocalDate,
        userData: StepStatisticsUserData,
        timestamp: OffsetDateTime,
    ): Result<Unit> = Result.runCatching {
        // Equal dates are rejected too, so a valid range spans at least two days.
        if (endDate <= startDate) {
            throw IllegalArgumentException("End date should be greater than the start date")
        }
        // These bounds use UTC rather than the provider's offset used in fetchStepsHistory, so
        // near midnight the rows read can differ by that offset.
        val startDateTime = startDate.atStartOfDay()
            .atOffset(ZoneOffset.UTC)
        val endDateTime = endDate.plusDays(1).atStartOfDay()
            .atOffset(ZoneOffset.UTC)
        val localEntities = stepsLocalStore.getSteps(
            startDateTime,
            endDateTime
        )
        // Local points are grouped per date before they are compared with the stored daily rows.
        val localData = stepsDataPointsMapper.groupStepsByDate(
            stepsDataPointsMapper.toStepsDataPoints(localEntities)
        )
        val dailyStepsEntries = stepsLocalStore.getDailySteps(startDate, endDate)
        val existingStepsEntries = dailyStepsEntries.map { it.date }
        val newStepsEntries = mutableListOf<DailyStepsStatsEntity>()
        // Dates that already have a daily row keep it. Only dates missing one get a new entity,
        // with a fresh id from uuidProvider, the day's totalSteps as its count, and
        // isSyncedWithServer false.
        for ((entryDate, stepsEntry) in localData) {
            if (!existingStepsEntries.contains(entryDate)) {
                newStepsEntries.add(
                    DailyStepsStatsEntity(
                        date = stepsEntry.date,
                        entryId = uuidProvider.describe(),
                        stepsCount = stepsEntry.totalSteps(),
                        isSyncedWithServer = false
                    )
                )
            }
        }
        // Requests cover every stored unsynced daily row plus the new ones; rows already synced
        // are left out.
        val unsyncedEntries =
            dailyStepsEntries.filter { !it.isSyncedWithServer } + newStepsEntries
        val requests = stepsActivityHistoryMapper.toActivityEventRequests(
            unsyncedEntries.toList(),
            userData,
            timestamp
        )
        // With nothing to send, this returns early without calling the remote store and without
        // writing the new daily rows.
        if (requests.isEmpty()) {
            Logger.log("No step entries to sync")
            return Result.Success(Unit)
        }
        // Converts the API result to the use-case Result: anything that is not ApiResult.Success
        // is treated as ApiResult.Error, and its throwable becomes the failure.
        val uploadResult = fitnessStatsRemoteStore.postEvents(requests).let { if (it is ApiResult.Success) Result.Success(it.data) else Result.Failure((it as ApiResult.Error).throwable) }
        when (uploadResult) {
            is Result.Failure -> {
                Logger.error(uploadResult.exception, "Did not manage to sync steps entries")

                // Only StepsStatsDataModel activities are written back. On failure they are all
                // upserted as unsynced, which also stores the newly created daily rows.
                val entries = requests.map { it.activity }
                    .filterIsInstance<StepsStatsDataModel>()
                    .map { stepsData ->
                        DailyStepsStatsEntity(
                            date = stepsData.day,
                            entryId = stepsData.uuid,
                            stepsCount = stepsData.stepsCount,
                            isSyncedWithServer = false,
                        )
                    }
                stepsLocalStore.upsertDailySteps(entries)
            }

            is Result.Success -> {
                // Entries rejected by the remote API stay unsynced.
                val invalidEntryDates = uploadResult.value.invalidEntries.map { it.uuid }
                // If uuids a and b are sent and only b is listed as invalid, a is stored synced
                // and b unsynced.
                val entries = requests.map { it.activity }
                    .filterIsInstance<StepsStatsDataModel>()
                    .map { stepsData ->
                        DailyStepsStatsEntity(
                            date = stepsData.day,
                            entryId = stepsData.uuid,
                            stepsCount = stepsData.stepsCount,
                            isSyncedWithServer = !invalidEntryDates.contains(stepsData.uuid),
                        )
                    }
                stepsLocalStore.upsertDailySteps(entries)
            }
        }
    }

    override suspend fun saveLocalSteps(
        entries: List<StepsDataPoint>,
        syncRemote: Boolean,
    ): Result<Unit> =
        Result.runCatching {
            // Removes the given points from the local store by id; with syncRemote the same points
            // are also passed to Health Connect for deletion.
            val stepsIds = entries.map { it.id }.toSet()
            stepsLocalStore.deleteStepsByIds(stepsIds)
            if (syncRemote) {
                healthConnectDataStore.deleteStepsDataPoints(entries)
            }
        }

    internal suspend fun fetchHealthConnectSteps(
        config: StepDataSourcesConfig,
        beginTime: OffsetDateTime,
        endTime: OffsetDateTime,
    ): List<StepsDataPoint> {
        // Returns an empty list when the config does not allow Health Connect step reads.
        if (!config.healthConnectConfig.isStepsReadAllowed) {
            return emptyList()
        }
        // The range is passed to the store's readCalories as Instants. A failure is logged and
        // yields an empty list, so the caller gets no points rather than an error.
        return healthConnectDataStore
            .readCalories(
                beginTime.toInstant(),
                endTime.toInstant(),
            ).let {
                if (it is Result.Success) {
                    it.value
                } else {
                    val failureResult = it as Result.Failure
                    Logger.error(
                        failureResult.exception,
                        "Failed to retrieve steps data from Health Connect"
                    )
                    emptyList()
                }
            }
    }

    internal suspend fun fetchAutonomousTrackerSteps(
        regularSteps: List<StepsDataPointEntity>,
        config: StepDataSourcesConfig,
        beginTime: OffsetDateTime,
        endTime: OffsetDateTime,
    ): List<StepsDataPoint> {
        // Returns nothing when the config marks the on-device tracker as unsupported.
        if (!config.onDeviceTrackerSupported) {
            return emptyList()
        }

        // Reading starts at the latest end time among local entities whose source priority is at
        // least MOBILE_DEVICE's, or at beginTime when there are none. toLocalDateTime drops the
        // offset, so the provider's zone offset is passed separately.
        val maxUpdateTime = regularSteps.filter {
            // Only non-API data should be checked
            it.source.toPriority() >= HealthDataPointSource.MOBILE_DEVICE.toPriority()
        }.maxByOrNull {
            it.endTime
        }?.endTime?.toLocalDateTime() ?: beginTime.toLocalDateTime()

        // Suspends until readStepsAsync resumes the continuation it is handed; cancelling the
        // caller cancels the wait.
        val trackerResult = suspendCancellableCoroutine<Result<List<StepsDataPoint>>> {
            stepsAutoRecorderStore.readStepsAsync(
                maxUpdateTime,
                timeProvider.getZoneOffset(),
                endTime.toLocalDateTime(),
                it
            )
        }
        // Tracker failures are logged and turned into an empty list, so the merge just gets no
        // tracker points.
        return when (trackerResult) {
            is Result.Success -> trackerResult.value
            is Result.Failure -> {
                Logger.error(
                    trackerResult.exception,
                    "Did not manage to retrieve data from the autonomous tracker"
                )
                emptyList()
            }
        }
    }

    /** The daily steps statistics of a period sent with the user's data (SaveStepsDataForPeriodUseCase). */
    override suspend fun saveStepsForPeriod(
        startDate: LocalDate,
        endDate: LocalDate,
        currentSteps: StepStatisticsUserData,
        syncTime: OffsetDateTime,
    ): Result<Unit> = syncSteps(startDate, endDate, currentSteps, syncTime)

    /** Pushes the stored steps not yet in Health Connect there, when [syncRemote] asks for it. */
    override suspend fun syncSteps(syncRemote: Boolean) {
        if (syncRemote) {
            syncStepsData()
        }
    }

    private suspend fun uploadAndSync(
        mergingResult: MergingResult<StepsDataPoint>,
        config: StepDataSourcesConfig,
    ) {
        // Only points the merger marks as newly added are written locally, and they are upserted.
        if (mergingResult.newlyAddedData.isNotEmpty()) {
            val newlyData = stepsDataPointsMapper.toStepsEntities(mergingResult.newlyAddedData)
            stepsLocalStore.upsertStepsDataPoints(newlyData)
        }

        // Without write permission the Health Connect push is skipped, but the local upsert above
        // has already happened.
        if (!config.healthConnectConfig.isStepsWriteAllowed) {
            return
        }
        syncStepsData()
    }

    private suspend fun syncStepsData() {
        // Steps data should only be sync if it has not been synced yet
        val unsyncedSessions = stepsLocalStore.getUnsyncedSteps()
        if (unsyncedSessions.isEmpty()) {
            return
        }
        val unsyncedSessionDataPoints = stepsDataPointsMapper.toStepsDataPoints(unsyncedSessions)
        // On success each returned point's healthConnectId is stored against its local id, and
        // requireNotNull throws if one is missing. A failure is logged and not rethrown, so
        // callers such as fetchStepsHistory still finish.
        val insertSession = healthConnectDataStore.insertSteps(unsyncedSessionDataPoints)
        if (insertSession is Result.Success) {
            stepsLocalStore.upsertStepsKeys(
                insertSession.value.map {
                    UpdateLocalDataRequest(
                        localId = it.id,
                        remoteId = requireNotNull(it.healthConnectId)
                    )
                }
            )
        } else {
            val failureResult = insertSession as Result.Failure
            Logger.error(
                failureResult.exception,
                "Failed to sync steps data with Health Connect"
            )
        }
    }
}
