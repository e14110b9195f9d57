/*
 * Each DAO is fetched from workoutsHistoryStore.database on access. The range helper turns
 * inclusive dates into an OffsetDateTime span at timeProvider's offset, and every date query uses
 * it. Writes store rows locally first; when allowed, a push helper then sends every unsynced row
 * to healthConnectDataStore and marks accepted rows with their Health Connect id. Read-backs push
 * first, read the same span, and drop ids already stored and records from appPackageName. They
 * insert the rest and summarize the sources through syncResultOf. Sleep reads widen the span by
 * one day before it.
 */
package healthmetrics.repository

import app.di.factory8.SaveBurntCalorieDataRequest
import app.di.factory8.SaveWorkoutDataRequest
import app.domain.model.TimeProvider
import app.factory4.SleepMapper
import app.factory4.toSessionDataPoints
import app.factory4.toSummaryRecords
import app.qualetro.SyncSleepSessionHistoryRequest
import app.health.entities.BurntCaloriesHistoryEntity
import app.health.entities.WorkoutHistoryEntity
import app.health.model.AggregatedWorkoutsSyncResult
import app.health.model.BurntCaloriesHistoryEntry
import app.health.model.SessionDataPoint
import app.health.model.WorkoutSessionHistoryResult
import app.health.store.HealthConnectDataStore
import app.health.store.HealthMetricsHolderA
import app.health.store.SleepGoalDataStore
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.HealthConnectSourceInfo
import health.sync.model.HealthConnectSyncResult
import health.sync.model.RefreshResult
import healthdata.request.UpdateLocalDataRequest
import sleep.model.DailySleepHistoryEntry
import sleep.model.SleepSessionDataPoint
import healthdata.HealthDataRepository
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import usecase.Result

/**
 * The stored workout and burnt calorie history, their Health Connect sync and the sleep goal: the
 * members of HealthDataRepository that the workout, burnt calorie and sleep goal use cases call.
 * Workouts and burnt calories are stored first and pushed to Health Connect while unsynced; a sync
 * reads back what Health Connect holds that is neither stored nor written by this app.
 */
internal class HealthMetricsRepositoryImpl(
    val workoutsHistoryStore: HealthMetricsHolderA,
    private val healthConnectDataStore: HealthConnectDataStore,
    private val sleepGoalDataStore: SleepGoalDataStore,
    private val timeProvider: TimeProvider,
    private val appPackageName: String,
) : HealthDataRepository {

    /**
     * Each DAO getter reads workoutsHistoryStore.database on every access; this class keeps no DAO
     * reference.
     */
    private val workoutsDao get() = workoutsHistoryStore.database.workoutHistoryDao()

    private val burntCaloriesDao get() = workoutsHistoryStore.database.burntCaloriesDao()

    private val sleepDao get() = workoutsHistoryStore.database.sleepSessionDao()

    private val sleepStageDao get() = workoutsHistoryStore.database.sleepStageDao()

    // Local midnight of startDate up to local midnight after endDate.
    private fun range(startDate: LocalDate, endDate: LocalDate): Pair<OffsetDateTime, OffsetDateTime> =
        startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset()) to
            endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())

    /** Every day of the range, with its workouts and the calories burnt that day. */
    override suspend fun getWorkoutSessionHistory(startDate: LocalDate, endDate: LocalDate): WorkoutSessionHistoryResult {
        // For example, 3 to 4 March at offset +01:00 queries from 3 March 00:00+01:00 up to 5
        // March 00:00+01:00.
        val (start, end) = range(startDate, endDate)
        val workouts = workoutsDao.getSessionsBetween(start, end)
        val calories = burntCaloriesDao.getBetween(start, end)
        // Lazily lists every date from startDate through endDate inclusive, so 1 to 3 May gives
        // three days. If endDate is before startDate, the first date already fails takeWhile and
        // the map is empty.
        val days = generateSequence(startDate) { it.plusDays(1) }.takeWhile { !it.isAfter(endDate) }
        // Each day sums the calories and lists the workouts whose startedAt falls on it. A day
        // with none gets a zero sum and an empty list. A session that ends after midnight counts
        // only for the day it started.
        return WorkoutSessionHistoryResult(
            days.associateWith { day ->
                WorkoutSessionHistoryResult.DailySessions(
                    burnedCalories = calories.filter { it.startedAt.toLocalDate() == day }.sumOf { it.calories },
                    fitnessSessions = workouts.filter { it.startedAt.toLocalDate() == day }
                        .map { WorkoutSessionHistoryResult.FitnessSession(it.startedAt, it.finishedAt) },
                )
            },
        )
    }

    override suspend fun saveWorkoutHistoryEntry(request: SaveWorkoutDataRequest) {
        // The entry is stored before any push, so it stays even when writing is not allowed. It
        // remains marked unsynced until a later push with writing allowed sends it.
        workoutsDao.upsert(request.entry.toEntity())
        if (request.isExercisesWriteAllowed) pushUnsyncedWorkouts()
    }

    override suspend fun saveBurntCalories(request: SaveBurntCalorieDataRequest) {
        // This is an insert, not an upsert. The push that follows sends every unsynced burnt
        // calorie row, not only this one.
        burntCaloriesDao.insert(request.entry.toEntity())
        if (request.canWriteBurntCalories) pushUnsyncedBurntCalories()
    }

    override suspend fun addUnsyncedWorkouts(startDate: LocalDate, endDate: LocalDate): AggregatedWorkoutsSyncResult {
        // Pushing first sends pending local workouts before the read. Those records are skipped on
        // read-back anyway, by their package name.
        pushUnsyncedWorkouts()
        val (start, end) = range(startDate, endDate)
        // These are the ids already stored in the range. Read sessions with these ids are dropped,
        // so repeating a sync does not insert duplicates.
        val storedIds = workoutsDao.getSessionsBetween(start, end).map { it.recordId }.toSet()
        // A workout read back carries the type stored under its id, where one is stored.
        val read = healthConnectDataStore.readSessionsWithNames(start.toInstant(), end.toInstant()) { ids ->
            workoutsDao.getAll().filter { it.recordId in ids }.associate { it.recordId to it.workoutId }
        }
        // A non-success read is treated as an empty list, so the sync reports no new data.
        // Sessions with no device info are kept, because their null package never equals
        // appPackageName.
        val newEntries = ((read as? Result.Success)?.value ?: emptyList())
            .filter { it.recordId !in storedIds && it.device?.sourcePackageName != appPackageName }
        if (newEntries.isNotEmpty()) workoutsDao.insertSessions(newEntries.map { it.toEntity() })
        // The result carries the new sessions and a summary of their sources. An empty list yields
        // NO_NEW_DATA.
        return AggregatedWorkoutsSyncResult(newEntries, syncResultOf(newEntries.map { it.device }))
    }

    override suspend fun syncHealthData(startDate: LocalDate, endDate: LocalDate): HealthConnectSyncResult {
        // This follows the same order as addUnsyncedWorkouts: push local unsynced rows, read the
        // span, drop stored ids and this app's own records, then insert the rest.
        pushUnsyncedBurntCalories()
        val (start, end) = range(startDate, endDate)
        val storedIds = burntCaloriesDao.getBetween(start, end).map { it.recordId }.toSet()
        // The store's TotalCaloriesBurnedRecord read.
        val read = healthConnectDataStore.readSleepSessions(start.toInstant(), end.toInstant())
        val newEntries = ((read as? Result.Success)?.value ?: emptyList())
            .filter { it.recordId !in storedIds && it.healthConnectSourceInfo?.sourcePackageName != appPackageName }
        // Rows are inserted one at a time, with no existence check beyond the storedIds filter
        // above.
        newEntries.forEach { burntCaloriesDao.insert(it.toEntity()) }
        return syncResultOf(newEntries.map { it.healthConnectSourceInfo })
    }

    /**
     * The data store call is wrapped in Result.runCatching, as every sleep member is, while the
     * workout and burnt calorie members return plain values.
     */
    override suspend fun saveSleepGoal(sleepGoal: Duration): Result<Unit> =
        Result.runCatching { sleepGoalDataStore.saveSleepGoal(sleepGoal) }

    override suspend fun getSleepData(): Result<Duration?> = Result.runCatching { sleepGoalDataStore.getSleepGoal() }

    /** Nights of the range; a session starting in the evening before startDate counts for startDate. */
    override suspend fun getAggregatedSleepSession(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailySleepHistoryEntry>> =
        Result.runCatching {
            // The window starts a day early so that a session begun the evening before startDate
            // is loaded. For 10 to 12 June, rows from 9 June 00:00 up to 13 June 00:00 are read,
            // and only nights 10, 11 and 12 are kept.
            val (start, end) = range(startDate.minusDays(1), endDate)
            SleepMapper.groupSleepByNightDate(SleepMapper.toSleepDataPoints(sleepDao.getRecordsBetween(start, end)))
                .filterKeys { !it.isBefore(startDate) && !it.isAfter(endDate) }
        }

    /**
     * Stores the fitness trackers' sessions from the start of the latest stored band session on,
     * and, where reading is allowed, Health Connect's sessions not written by this app; unsynced
     * sessions go to Health Connect where writing is allowed.
     */
    override suspend fun syncSleepSessionHistory(
        request: SyncSleepSessionHistoryRequest,
    ): Result<RefreshResult<DailySleepHistoryEntry, SleepSessionDataPoint>> = Result.runCatching {
        // This uses the same widened window as getAggregatedSleepSession, so stored sessions from
        // the evening before startDate also count as known.
        val (start, end) = range(request.startDate.minusDays(1), request.endDate)
        val stored = SleepMapper.toSleepDataPoints(sleepDao.getRecordsBetween(start, end))
        // These are the stored ids; incoming sessions with these ids are skipped, not overwritten.
        val storedIds = stored.map { it.id }.toSet()
        // The store's SleepSessionRecord read.
        val fromHealthConnect = if (request.isSleepReadAllowed) {
            ((healthConnectDataStore.readExerciseSessions(start.toInstant(), end.toInstant()) as? Result.Success)?.value ?: emptyList())
                .filter { it.healthConnectSourceInfo?.sourcePackageName != appPackageName }
        } else {
            emptyList()
        }
        // Tracker data is taken from the start time of the stored BLE_DEVICE session with the
        // latest end, or from the window start when none is stored. For example, if that session
        // ran 22:30 to 06:45, tracker sessions starting at 22:30 or later are kept, including that
        // night again.
        val trackerStart = stored.filter { it.source == HealthDataPointSource.BLE_DEVICE }.maxByOrNull { it.endTime }?.startTime ?: start
        val fromTrackers = request.fitnessTrackerData.filterIsInstance<SleepSessionDataPoint>().filter { it.startTime >= trackerStart }
        // Tracker sessions come first, so when a tracker session and a Health Connect session
        // share an id, distinctBy keeps the tracker one.
        val newEntries = (fromTrackers + fromHealthConnect).filter { it.id !in storedIds }.distinctBy { it.id }
        // Only new sessions are written here. The push below then sends every unsynced row,
        // including rows left from earlier calls.
        if (newEntries.isNotEmpty()) sleepDao.replaceRecords(SleepMapper.toSleepSessions(newEntries))
        if (request.isSleepWriteAllowed) pushUnsyncedSleepSessions()
        // Days are built from stored plus new sessions and trimmed to the requested range. The
        // second list holds only the new sessions whose source is HC_EXTERNAL.
        RefreshResult(
            SleepMapper.groupSleepByNightDate(stored + newEntries)
                .filterKeys { !it.isBefore(request.startDate) && !it.isAfter(request.endDate) },
            newEntries.filter { it.source == HealthDataPointSource.HC_EXTERNAL },
        )
    }

    override suspend fun addSleepDataPoints(dataPoints: List<SleepSessionDataPoint>, shouldSyncWithHealthConnect: Boolean): Result<Unit> =
        Result.runCatching {
            sleepDao.replaceRecords(SleepMapper.toSleepSessions(dataPoints))
            // The push sends every unsynced stored session, not only the ones just added.
            if (shouldSyncWithHealthConnect) pushUnsyncedSleepSessions()
        }

    // A session's stages are written again with it.
    override suspend fun updateSleepDataPoints(dataPoints: List<SleepSessionDataPoint>, shouldSyncWithHealthConnect: Boolean): Result<Unit> =
        Result.runCatching {
            // Old stages are deleted before the sessions are rewritten, so stages no longer in a
            // session do not remain stored.
            dataPoints.forEach { sleepStageDao.deleteBySessionId(it.id) }
            sleepDao.replaceRecords(SleepMapper.toSleepSessions(dataPoints))
            if (shouldSyncWithHealthConnect) pushUnsyncedSleepSessions()
        }

    override suspend fun removeSleepDataPoints(dataPoints: List<SleepSessionDataPoint>, shouldSyncWithHealthConnect: Boolean): Result<Unit> =
        Result.runCatching {
            // The Health Connect delete comes first. Locally, stages are removed before the
            // sessions whose ids they carry.
            if (shouldSyncWithHealthConnect) healthConnectDataStore.deleteSleepSessionDataPoints(dataPoints)
            dataPoints.forEach { sleepStageDao.deleteBySessionId(it.id) }
            sleepDao.deleteByRecordIds(dataPoints.map { it.id }.toSet())
        }

    // deleteExercises/deleteExercisesInRange are the store's SleepSessionRecord deletes.
    override suspend fun clearAllSleepSession(shouldDeleteFromHealthConnect: Boolean): Result<Unit> = Result.runCatching {
        if (shouldDeleteFromHealthConnect) healthConnectDataStore.deleteExercises()
        // As in the other deletes, stages go before sessions.
        sleepStageDao.deleteAll()
        sleepDao.deleteAll()
    }

    override suspend fun clearAllSleepSessionDataForPeriod(
        start: OffsetDateTime,
        end: OffsetDateTime,
        shouldDeleteFromHealthConnect: Boolean,
    ): Result<Unit> = Result.runCatching {
        // The same span bounds the Health Connect delete and both local deletes.
        if (shouldDeleteFromHealthConnect) healthConnectDataStore.deleteExercisesInRange(start, end)
        sleepStageDao.deleteBetween(start, end)
        sleepDao.deleteBetween(start, end)
    }

    override suspend fun clearAllSleepSessionDataBySource(source: HealthDataPointSource): Result<Unit> =
        Result.runCatching { sleepDao.deleteBySource(source) }

    private suspend fun pushUnsyncedSleepSessions() {
        // Reads every unsynced stored session regardless of date. Nothing is sent when none is
        // pending.
        val unsynced = SleepMapper.toSleepDataPoints(sleepDao.getUnsynced())
        if (unsynced.isEmpty()) return
        val result = healthConnectDataStore.insertSleepSessions(unsynced)
        // Sessions are marked with the ids Health Connect returned only on success; otherwise they
        // stay unsynced for the next push. requireNotNull throws if a returned session lacks its
        // id.
        if (result is Result.Success) {
            sleepDao.updateEntries(result.value.map { UpdateLocalDataRequest(id = it.id, healthConnectId = requireNotNull(it.healthConnectId)) })
        }
    }

    // Unsynced stored workouts go to Health Connect; those it accepts are marked synced.
    private suspend fun pushUnsyncedWorkouts() {
        // Loads every stored workout and filters in memory, so each push reads the whole table.
        val unsynced = workoutsDao.getAll().filter { !it.isSynced }
        if (unsynced.isEmpty()) return
        // The data store receives the workout-to-exercise record mapping, plus lambdas that read
        // each item's healthConnectId and endTime and that copy an assigned id into an item.
        val result = healthConnectDataStore.insertOrUpdateHealthData(
            items = unsynced.toSessionDataPoints(),
            mapToRecord = healthConnectDataStore.mapper::mapSessionToExerciseRecord,
            getClientRecordId = { it.healthConnectId },
            getTime = { it.endTime },
            copyWithId = { item, id -> item.copy(healthConnectId = id) },
        )
        if (result is Result.Success) {
            // Rows are marked one by one. If a returned workout has no Health Connect id,
            // requireNotNull throws and the workouts after it stay unmarked.
            result.value.forEach { workoutsDao.markSynced(it.recordId, requireNotNull(it.healthConnectId)) }
        }
    }

    private suspend fun pushUnsyncedBurntCalories() {
        // This follows the same flow as pushUnsyncedWorkouts, over burnt calorie rows, with
        // finishedAt as each item's time.
        val unsynced = burntCaloriesDao.getAll().filter { !it.isSynced }
        if (unsynced.isEmpty()) return
        val result = healthConnectDataStore.insertOrUpdateHealthData(
            items = unsynced.toSummaryRecords(),
            mapToRecord = healthConnectDataStore.mapper::mapBurntCaloriesToRecord,
            getClientRecordId = { it.healthConnectId },
            getTime = { it.finishedAt },
            copyWithId = { item, id -> item.copy(healthConnectId = id) },
        )
        if (result is Result.Success) {
            result.value.forEach { burntCaloriesDao.markSynced(it.recordId, requireNotNull(it.healthConnectId)) }
        }
    }

    /**
     * Null sources and null fields are dropped; an empty list returns NO_NEW_DATA. For example,
     * one source with package p and device d plus one null source give hadNewData true, packages
     * {p} and devices {d}.
     */
    private fun syncResultOf(sources: List<HealthConnectSourceInfo?>): HealthConnectSyncResult =
        if (sources.isEmpty()) {
            HealthConnectSyncResult.NO_NEW_DATA
        } else {
            HealthConnectSyncResult(
                hadNewData = true,
                sourcePackageNames = sources.mapNotNull { it?.sourcePackageName }.toSet(),
                sourceDeviceNames = sources.mapNotNull { it?.sourceDeviceName }.toSet(),
                sourceDeviceTypes = sources.mapNotNull { it?.sourceDeviceType }.toSet(),
            )
        }

    // Only entries read from Health Connect are stored as already synced.
    private fun SessionDataPoint.toEntity() = WorkoutHistoryEntity(
        recordId = recordId,
        workoutId = exerciseType,
        workoutTitle = title,
        startedAt = startTime,
        finishedAt = endTime,
        isSynced = source == HealthDataPointSource.HC_EXTERNAL,
        source = source,
        healthConnectId = healthConnectId,
    )

    /**
     * This follows the workout mapping's rule: calories written locally start unsynced, so the
     * next pushUnsyncedBurntCalories sends them.
     */
    private fun BurntCaloriesHistoryEntry.toEntity() = BurntCaloriesHistoryEntity(
        recordId = recordId,
        startedAt = startedAt,
        calories = calories,
        finishedAt = finishedAt,
        isSynced = source == HealthDataPointSource.HC_EXTERNAL,
        source = source,
        healthConnectId = healthConnectId,
    )
}
