/*
 * Gives the app one entry point to Health Connect for reading, writing and deleting health
 * records. Every method except getClient turns a thrown exception into a DataResult.Failure and a
 * normal return into a DataResult.Success. Each operation first gets a client from clientWrapper,
 * and a missing client raises HealthConnectClientError, which also ends as a Failure. Reads share
 * one paging loop that collects every page for a time range before passing the records to
 * RecordMapper. Writes go through insertOrUpdateHealthData, which keeps only the last 30 days by
 * timeProvider, inserts items with no id, updates those with one and copies the generated ids
 * back. Deletes work by time range, by Health Connect ids, by client record ids or over the
 * TimeRangeDefaults window.
 */
package app.health.store

import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.jalvivo.obvibex.healthconnectcore.error.HealthConnectClientError
import sleep.model.SleepSessionDataPoint
import health.steps.StepsDataPoint
import app.cache.factory2.HealthConnectClientWrapper
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import app.factory4.RecordMapper
import usecase.Result as DataResult
import app.domain.model.TimeProvider
import app.domain.model.offsetDateTime

/**
 * mapper is applied to records on reads and to data points on the sleep and step inserts.
 * timeProvider is read only for the 30-day cut-off in insertOrUpdateHealthData, while
 * TimeRangeDefaults uses the system clock instead.
 */
internal class HealthConnectDataStore(
    val mapper: RecordMapper,
    val clientWrapper: HealthConnectClientWrapper,
    val timeProvider: TimeProvider
) {
    /**
     * Throws rather than returning null, so callers inside runCatching get a Failure carrying
     * HealthConnectClientError. The read methods repeat the same null check inline.
     */
    suspend fun getClient(): HealthConnectClient {
        return clientWrapper.get() ?: throw HealthConnectClientError()
    }

    /**
     * Deletes StepsRecord entries between the two times. toInstant drops the offset, so
     * 10:00+02:00 and 08:00Z name the same bound.
     */
    suspend fun deleteDistancesInRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ) = runCatching {
        getClient().deleteRecords(
            StepsRecord::class,
            TimeRangeFilter.between(startTime.toInstant(), endTime.toInstant())
        )
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Deletes WeightRecord entries by their Health Connect record ids only; the client record id
     * list is passed empty.
     */
    suspend fun deleteRecordsByIds(ids: List<String>) = runCatching {
        val client = getClient()
        client.deleteRecords(
            recordType = WeightRecord::class,
            recordIdsList = ids,
            clientRecordIdsList = emptyList()
        )
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Deletes WeightRecord entries whose time falls between the two bounds, after converting both
     * bounds to instants.
     */
    suspend fun deleteRecordsInRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ) = runCatching {
        getClient().deleteRecords(
            WeightRecord::class,
            TimeRangeFilter.between(startTime.toInstant(), endTime.toInstant())
        )
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Reads BodyFatRecord entries in the range and maps each through mapper.toFloatRecord. The
     * result has one mapped item per record, in the order the pages returned them.
     */
    suspend fun readDataPoints(
        startTime: Instant,
        endTime: Instant
    ) = runCatching {
        val client = clientWrapper.get() ?: throw HealthConnectClientError()
        val timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        val records = ArrayList<BodyFatRecord>()
        var pageToken: String? = null
        // Follow the page token until all pages are read
        do {
            val response = client.readRecords(
                ReadRecordsRequest(BodyFatRecord::class, timeRangeFilter, pageToken = pageToken)
            )
            records.addAll(response.records)
            // A null or empty token ends the loop. The do-while form sends the first request with
            // a null token before any token is known.
            pageToken = response.pageToken?.takeIf { it.isNotEmpty() }
        } while (pageToken != null)
        records.map(mapper::toFloatRecord)
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Uses the same paging loop as readDataPoints, over TotalCaloriesBurnedRecord, with each
     * record mapped by mapper.toStepsRecord.
     */
    suspend fun readSleepSessions(
        startTime: Instant,
        endTime: Instant
    ) = runCatching {
        val client = clientWrapper.get() ?: throw HealthConnectClientError()
        val timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        val records = ArrayList<TotalCaloriesBurnedRecord>()
        var pageToken: String? = null
        do {
            val response = client.readRecords(
                ReadRecordsRequest(TotalCaloriesBurnedRecord::class, timeRangeFilter, pageToken = pageToken)
            )
            records.addAll(response.records)
            pageToken = response.pageToken?.takeIf { it.isNotEmpty() }
        } while (pageToken != null)
        records.map(mapper::toStepsRecord)
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Uses the same paging loop over HeartRateRecord, with each record mapped by
     * mapper.toExerciseRecord.
     */
    suspend fun readHeartRates(
        startTime: Instant,
        endTime: Instant
    ) = runCatching {
        val client = clientWrapper.get() ?: throw HealthConnectClientError()
        val timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        val records = ArrayList<HeartRateRecord>()
        var pageToken: String? = null
        do {
            val response = client.readRecords(
                ReadRecordsRequest(HeartRateRecord::class, timeRangeFilter, pageToken = pageToken)
            )
            records.addAll(response.records)
            pageToken = response.pageToken?.takeIf { it.isNotEmpty() }
        } while (pageToken != null)
        records.map(mapper::toExerciseRecord)
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    suspend fun readHydrations(
        startTime: Instant,
        endTime: Instant
    ) = runCatching {
        val client = clientWrapper.get() ?: throw HealthConnectClientError()
        val timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        val records = ArrayList<HeartRateVariabilityRmssdRecord>()
        var pageToken: String? = null
        do {
            val response = client.readRecords(
                ReadRecordsRequest(HeartRateVariabilityRmssdRecord::class, timeRangeFilter, pageToken = pageToken)
            )
            records.addAll(response.records)
            pageToken = response.pageToken?.takeIf { it.isNotEmpty() }
        } while (pageToken != null)
        records.map(mapper::toDoubleRecord)
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Uses the same paging loop over NutritionRecord, with each record mapped by
     * mapper.toBodyCompositionEntry.
     */
    suspend fun readWeights(
        startTime: Instant,
        endTime: Instant
    ) = runCatching {
        val client = clientWrapper.get() ?: throw HealthConnectClientError()
        val timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        val records = ArrayList<NutritionRecord>()
        var pageToken: String? = null
        do {
            val response = client.readRecords(
                ReadRecordsRequest(NutritionRecord::class, timeRangeFilter, pageToken = pageToken)
            )
            records.addAll(response.records)
            pageToken = response.pageToken?.takeIf { it.isNotEmpty() }
        } while (pageToken != null)
        records.map(mapper::toBodyCompositionEntry)
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Uses the same paging loop over SleepSessionRecord, with each record mapped by
     * mapper.toSleepSession.
     */
    suspend fun readExerciseSessions(
        startTime: Instant,
        endTime: Instant
    ) = runCatching {
        val client = clientWrapper.get() ?: throw HealthConnectClientError()
        val timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        val records = ArrayList<SleepSessionRecord>()
        var pageToken: String? = null
        do {
            val response = client.readRecords(
                ReadRecordsRequest(SleepSessionRecord::class, timeRangeFilter, pageToken = pageToken)
            )
            records.addAll(response.records)
            pageToken = response.pageToken?.takeIf { it.isNotEmpty() }
        } while (pageToken != null)
        records.map(mapper::toSleepSession)
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Uses the same paging loop over StepsRecord, with each record mapped by mapper.toCountRecord.
     */
    suspend fun readCalories(
        startTime: Instant,
        endTime: Instant
    ) = runCatching {
        val client = clientWrapper.get() ?: throw HealthConnectClientError()
        val timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        val records = ArrayList<StepsRecord>()
        var pageToken: String? = null
        do {
            val response = client.readRecords(
                ReadRecordsRequest(StepsRecord::class, timeRangeFilter, pageToken = pageToken)
            )
            records.addAll(response.records)
            pageToken = response.pageToken?.takeIf { it.isNotEmpty() }
        } while (pageToken != null)
        records.map(mapper::toCountRecord)
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Uses the same paging loop over WeightRecord, with each record mapped by mapper.toSolriLor.
     */
    suspend fun readDistances(
        startTime: Instant,
        endTime: Instant
    ) = runCatching {
        val client = clientWrapper.get() ?: throw HealthConnectClientError()
        val timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        val records = ArrayList<WeightRecord>()
        var pageToken: String? = null
        do {
            val response = client.readRecords(
                ReadRecordsRequest(WeightRecord::class, timeRangeFilter, pageToken = pageToken)
            )
            records.addAll(response.records)
            pageToken = response.pageToken?.takeIf { it.isNotEmpty() }
        } while (pageToken != null)
        records.map(mapper::toSolriLor)
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Reads ExerciseSessionRecord entries and asks collectWorkouts for a value per record key in
     * one call. It then passes that value, which may be null, to mapper.toIntRecord for each
     * record.
     */
    suspend fun readSessionsWithNames(
        startTime: Instant,
        endTime: Instant,
        collectWorkouts: suspend (List<String>) -> Map<String, Int?>
    ) = runCatching {
        val client = clientWrapper.get() ?: throw HealthConnectClientError()
        val timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        val records = ArrayList<ExerciseSessionRecord>()
        var pageToken: String? = null
        do {
            val response = client.readRecords(
                ReadRecordsRequest(ExerciseSessionRecord::class, timeRangeFilter, pageToken = pageToken)
            )
            records.addAll(response.records)
            pageToken = response.pageToken?.takeIf { it.isNotEmpty() }
        } while (pageToken != null)
        // Returning early skips the collectWorkouts call entirely when the range holds no
        // sessions.
        if (records.isEmpty()) return@runCatching emptyList()

        // Records are keyed by their client record id, falling back to the Health Connect id
        val recordIdsList = records.map { it.metadata.clientRecordId ?: it.metadata.id }.distinct()
        // The key list is deduplicated, so two records sharing a client record id cause one
        // lookup, and both then read the same map entry.
        val namesMap = collectWorkouts(recordIdsList)
        // A key missing from namesMap gives null, so a session still maps even when
        // collectWorkouts returns nothing for it.
        records.map { record ->
            mapper.toIntRecord(record, namesMap[record.metadata.clientRecordId ?: record.metadata.id])
        }
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Generic write path. Callers supply how to map an item to a record, where its stored id
     * lives, which time decides recency and how to copy an id in. The returned list holds newly
     * inserted items first and updated items after, not in input order. Items older than the
     * cut-off are neither written nor returned.
     */
    suspend fun <T, R : Record> insertOrUpdateHealthData(
        items: List<T>,
        mapToRecord: (T) -> R,
        getClientRecordId: (T) -> String?,
        getTime: (T) -> OffsetDateTime,
        copyWithId: (T, String) -> T
    ): DataResult<List<T>> = runCatching {
        val client = getClient()
        // Only items from the last 30 days are written
        val recentItems = items.filter { getTime(it).isAfter(timeProvider.offsetDateTime.minusDays(30)) }

        // isAfter is strict, so an item timed exactly 30 days before now is dropped. An empty
        // recent list returns Success with an empty list and makes no insert or update call.
        // getClient has already run, though, so a missing client still gives a Failure when no
        // item qualifies.
        if (recentItems.isEmpty()) return@runCatching emptyList<T>()

        // partition puts matching items first, so itemsWithoutId are the new ones to insert and
        // itemsWithId are existing ones to update.
        val (itemsWithoutId, itemsWithId) = recentItems.partition { getClientRecordId(it) == null }

        val recordInsertList = itemsWithoutId.map(mapToRecord)
        val recordUpdateList = itemsWithId.map(mapToRecord)

        // insertResponse stays null when nothing needs inserting, which later yields an empty
        // generated id list.
        val insertResponse = if (recordInsertList.isNotEmpty()) {
            client.insertRecords(recordInsertList)
        } else null

        // Updates run after inserts. If updateRecords throws, the inserted records stay written
        // while the caller receives a Failure without their ids.
        if (recordUpdateList.isNotEmpty()) {
            client.updateRecords(recordUpdateList)
        }

        val generatedIds = insertResponse?.recordIdsList ?: emptyList()

        // Each generated id is paired with the item at the same index. Example: A with no id, B
        // with id x and C with no id give inserts [A, C] and update [B]. Ids [i1, i2] then produce
        // [A with i1, C with i2, B].
        generatedIds.mapIndexed { index, id ->
            copyWithId(itemsWithoutId[index], id)
        } + itemsWithId
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * insertOrUpdateHealthData under the name and argument names the body fat repository calls it by.
     */
    suspend fun <T, R : Record> insertOrUpdateRecords(
        dataPoints: List<T>,
        mapper: (T) -> R,
        valueFun: (T) -> String?,
        loggedAtFun: (T) -> OffsetDateTime,
        copyWithIdFun: (T, String) -> T,
    ): DataResult<List<T>> = insertOrUpdateHealthData(dataPoints, mapper, valueFun, loggedAtFun, copyWithIdFun)

    /**
     * Sleep points are judged by endTime for the 30-day window. A non-null healthConnectId sends a
     * point to update instead of insert.
     */
    suspend fun insertSleepSessions(list: List<SleepSessionDataPoint>) = insertOrUpdateHealthData(
        items = list,
        mapToRecord = mapper::mapEntryToSleepSessionRecord,
        getClientRecordId = { it.healthConnectId },
        getTime = { it.endTime },
        copyWithId = { item, id -> item.copy(healthConnectId = id) }
    )

    /**
     * Step points follow the same rules as sleep points: endTime decides recency and
     * healthConnectId picks insert or update.
     */
    suspend fun insertSteps(list: List<StepsDataPoint>) = insertOrUpdateHealthData(
        items = list,
        mapToRecord = mapper::mapDataPointToStepRecord,
        getClientRecordId = { it.healthConnectId },
        getTime = { it.endTime },
        copyWithId = { item, id -> item.copy(healthConnectId = id) }
    )

    /**
     * Deletes every BodyFatRecord entry inside the default window. The whole-window deletes below
     * do the same for their own record types.
     */
    suspend fun deleteSteps() = runCatching {
        getClient().deleteRecords(BodyFatRecord::class, TimeRangeDefaults.default())
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    suspend fun deleteHeartRates() = runCatching {
        getClient().deleteRecords(HeartRateRecord::class, TimeRangeDefaults.default())
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    suspend fun deleteHydrations() = runCatching {
        getClient().deleteRecords(HeartRateVariabilityRmssdRecord::class, TimeRangeDefaults.default())
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    suspend fun deleteExercises() = runCatching {
        getClient().deleteRecords(SleepSessionRecord::class, TimeRangeDefaults.default())
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    suspend fun deleteDistances() = runCatching {
        getClient().deleteRecords(StepsRecord::class, TimeRangeDefaults.default())
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    suspend fun deleteWeights() = runCatching {
        getClient().deleteRecords(WeightRecord::class, TimeRangeDefaults.default())
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Deletes BodyFatRecord entries between the bounds. As in the other range deletes, toInstant
     * removes the offsets before the filter is built.
     */
    suspend fun deleteStepsInRange(startTime: OffsetDateTime, endTime: OffsetDateTime) = runCatching {
        getClient().deleteRecords(
            BodyFatRecord::class,
            TimeRangeFilter.between(startTime.toInstant(), endTime.toInstant())
        )
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    suspend fun deleteHeartRatesInRange(startTime: OffsetDateTime, endTime: OffsetDateTime) = runCatching {
        getClient().deleteRecords(
            HeartRateRecord::class,
            TimeRangeFilter.between(startTime.toInstant(), endTime.toInstant())
        )
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    suspend fun deleteHydrationsInRange(startTime: OffsetDateTime, endTime: OffsetDateTime) = runCatching {
        getClient().deleteRecords(
            HeartRateVariabilityRmssdRecord::class,
            TimeRangeFilter.between(startTime.toInstant(), endTime.toInstant())
        )
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Deletes NutritionRecord entries by client record ids only, leaving the Health Connect id
     * list empty.
     */
    suspend fun deleteWeightsByClientRecordIds(list: List<String>) = runCatching {
        getClient().deleteRecords(
            recordType = NutritionRecord::class,
            recordIdsList = emptyList(),
            clientRecordIdsList = list
        )
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Points with no healthConnectId were never given an id by an insert, so mapNotNull leaves
     * them out of the delete. Client record ids are not used here.
     */
    suspend fun deleteSleepSessionDataPoints(list: List<SleepSessionDataPoint>) = runCatching {
        getClient().deleteRecords(
            recordType = SleepSessionRecord::class,
            recordIdsList = list.mapNotNull { it.healthConnectId },
            clientRecordIdsList = emptyList()
        )
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    suspend fun deleteExercisesInRange(startTime: OffsetDateTime, endTime: OffsetDateTime) = runCatching {
        getClient().deleteRecords(
            SleepSessionRecord::class,
            TimeRangeFilter.between(startTime.toInstant(), endTime.toInstant())
        )
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Works like deleteSleepSessionDataPoints, but for StepsRecord, keyed by each point's
     * healthConnectId.
     */
    suspend fun deleteStepsDataPoints(list: List<StepsDataPoint>) = runCatching {
        getClient().deleteRecords(
            recordType = StepsRecord::class,
            recordIdsList = list.mapNotNull { it.healthConnectId },
            clientRecordIdsList = emptyList()
        )
    }.fold(onSuccess = { DataResult.Success(it) }, onFailure = { DataResult.Failure(it) })

    /**
     * Instant.now() runs on each call, so the upper bound moves with the wall clock and is not
     * taken from timeProvider.
     */
    object TimeRangeDefaults {
        // From the epoch up to one year ahead, covering all stored records
        fun default(): TimeRangeFilter = TimeRangeFilter.between(
            startTime = Instant.EPOCH,
            endTime = Instant.now().plus(Duration.ofDays(365))
        )
    }
}
