/*
 * Stores heart rate sample sets through HealthDataDao and HRV readings through
 * HealthConnectSyncDao, mapping between domain and record forms with SetMapper and DailyMapper.
 * Reads turn a date range into instants at the time provider's zone offset, load the rows, sort
 * them and group them by date. Sync stores only the request's fitness tracker items of the
 * matching type, then re-reads the range. Every member runs its work inside Result.safeCall.
 */
package repository

import app.di.factory8.SyncHeartRateHistoryRequest
import app.domain.model.TimeProvider
import app.factory4.DailyMapper
import app.factory4.SetMapper
import app.di.factory8.SyncHeartRateVariabilityHistoryRequest
import app.health.dao.HealthConnectSyncDao
import heartrate.model.DailyHeartRateVariabilityEntry
import heartrate.model.HeartRateVariabilityEntry
import app.health.dao.HealthDataDao
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.RefreshResult
import heartrate.model.DailyHeartRateEntry
import heartrate.model.HeartRateSamplesSet
import java.time.LocalDate
import java.time.OffsetDateTime
import usecase.Result

/**
 * The heart rate and HRV history kept in the local tables through the heart rate DAO and the HRV
 * DAO. Failures come back as Result.Failure instead of being thrown.
 */
internal class HealthDataRepositoryImpl(
    private val heartRateDao: HealthDataDao,
    private val hrvDao: HealthConnectSyncDao,
    private val timeProvider: TimeProvider,
) : HealthDataRepository {

    /**
     * Grouping is done by SetMapper over the sets loadSets has already filtered and sorted.
     */
    override suspend fun getAggregatedHeartRateHistory(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<Map<LocalDate, DailyHeartRateEntry>> = Result.safeCall {
        SetMapper.groupByDate(loadSets(startDate, endDate))
    }

    override suspend fun syncHeartRateHistory(
        request: SyncHeartRateHistoryRequest,
    ): Result<RefreshResult<DailyHeartRateEntry, HeartRateSamplesSet>> = Result.safeCall {
        // The fitness tracker's sets are stored first, so the aggregation of the range includes them.
        val trackerSets = request.fitnessTrackerData.filterIsInstance<HeartRateSamplesSet>()
        // Skips the DAO write when the request holds no HeartRateSamplesSet items, for example
        // when it carries only HRV entries.
        if (trackerSets.isNotEmpty()) {
            heartRateDao.replaceSessions(SetMapper.toDomainSets(trackerSets))
        }
        // healthConnectData is always an empty list here, because nothing is read from Health
        // Connect.
        RefreshResult(
            aggregatedData = SetMapper.groupByDate(loadSets(request.startDate, request.endDate)),
            healthConnectData = emptyList(),
        )
    }

    /**
     * Uses replaceSessions, as sync does, so saving and syncing store sets the same way.
     */
    override suspend fun saveHeartRateData(data: List<HeartRateSamplesSet>): Result<Unit> = Result.safeCall {
        heartRateDao.replaceSessions(SetMapper.toDomainSets(data))
    }

    override suspend fun clearAllHeartRateData(deleteOnHealthConnect: Boolean): Result<Unit> = Result.safeCall {
        heartRateDao.deleteAllSessions()
    }

    override suspend fun clearHeartRateDataForPeriod(
        start: OffsetDateTime,
        end: OffsetDateTime,
        deleteOnHealthConnect: Boolean,
    ): Result<Unit> = Result.safeCall {
        heartRateDao.deleteSessionsBetween(start, end)
    }

    override suspend fun clearAllHeartRateDataBySource(source: HealthDataPointSource): Result<Unit> = Result.safeCall {
        heartRateDao.deleteBySource(source)
    }

    override suspend fun getAggregatedHrvHistory(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<Map<LocalDate, DailyHeartRateVariabilityEntry>> = Result.safeCall {
        DailyMapper.groupByDate(loadHrv(startDate, endDate))
    }

    override suspend fun syncHrvHistory(
        request: SyncHeartRateVariabilityHistoryRequest,
    ): Result<RefreshResult<DailyHeartRateVariabilityEntry, HeartRateVariabilityEntry>> = Result.safeCall {
        // The fitness tracker's readings are stored first, so the aggregation of the range includes them.
        val trackerEntries = request.fitnessTrackerData.filterIsInstance<HeartRateVariabilityEntry>()
        // The DAO write is skipped when no HeartRateVariabilityEntry items are present.
        if (trackerEntries.isNotEmpty()) {
            hrvDao.insertAll(DailyMapper.toDomainDaily(trackerEntries))
        }
        RefreshResult(
            aggregatedData = DailyMapper.groupByDate(loadHrv(request.startDate, request.endDate)),
            healthConnectData = emptyList(),
        )
    }

    /**
     * HRV saves go through insertAll, whereas heart rate saves use replaceSessions.
     */
    override suspend fun saveHrvData(data: List<HeartRateVariabilityEntry>): Result<Unit> = Result.safeCall {
        hrvDao.insertAll(DailyMapper.toDomainDaily(data))
    }

    override suspend fun clearAllHrvData(shouldDeleteFromHealthConnect: Boolean): Result<Unit> = Result.safeCall {
        hrvDao.deleteAll()
    }

    override suspend fun clearHrvDataForPeriod(
        start: OffsetDateTime,
        end: OffsetDateTime,
        shouldDeleteFromHealthConnect: Boolean,
    ): Result<Unit> = Result.safeCall {
        hrvDao.deleteBetween(start, end)
    }

    override suspend fun clearHrvDataBySource(source: HealthDataPointSource): Result<Unit> = Result.safeCall {
        hrvDao.deleteBySource(source)
    }

    // The stored HRV readings of the days from startDate through endDate, in time order.
    private suspend fun loadHrv(startDate: LocalDate, endDate: LocalDate): ArrayList<HeartRateVariabilityEntry> {
        val from = startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
        // Adding one day to endDate makes the range cover the whole last day.
        val to = endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())
        // The time order comes from sortedBy on the mapped records, not from the DAO.
        return ArrayList(DailyMapper.toRecordDaily(hrvDao.getBetween(from, to)).sortedBy { it.time })
    }

    // The stored sets that start within the days from startDate through endDate, in start order.
    private suspend fun loadSets(startDate: LocalDate, endDate: LocalDate): List<HeartRateSamplesSet> {
        // Both ends use the current zone offset. For example, 1–3 March at +02:00 gives from = 1
        // March 00:00+02:00 and to = 4 March 00:00+02:00, which is three full days.
        val from = startDate.atStartOfDay().atOffset(timeProvider.getZoneOffset())
        val to = endDate.plusDays(1).atStartOfDay().atOffset(timeProvider.getZoneOffset())
        // Loads every stored session and filters in memory. The start is inclusive and the end
        // exclusive, so a set starting exactly at "to" belongs to the next range.
        return SetMapper.toRecordSets(heartRateDao.getSleepSessions())
            .filter { it.startTime >= from && it.startTime < to }
            .sortedBy { it.startTime }
    }
}
