/*
 * Describes storage of sleep sessions with their stages: writing them, reading them by time range,
 * reading unsynced ones, deleting by id, time, source or all, and recording Health Connect ids.
 * The default methods are built only from the abstract ones. An implementer supplies the abstract
 * calls and gets replaceRecords, reconcileRecords and updateEntries from them. None of the
 * defaults opens a transaction itself.
 */
package app.health.dao

import app.health.entities.SleepSessionDataPointEntity
import app.health.entities.SleepSessionWithStages
import app.health.entities.SleepStageEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime

interface HealthRecordDao2 {
    suspend fun replaceRecords(records: List<SleepSessionWithStages>) {
        // Sessions are written before their stages, and the stages of all records are flattened
        // into one list.
        insertAll(records.map { it.session })
        insertStages(records.flatMap { it.stages })
    }

    // Drops every session that is not part of the given records, then writes the records.
    suspend fun reconcileRecords(records: List<SleepSessionWithStages>) {
        // With an empty records list the set is empty, so deleteNotIn is called with no ids.
        deleteNotIn(records.map { it.session.recordId }.toSet())
        replaceRecords(records)
    }

    suspend fun deleteNotIn(ids: Set<String>)

    /** The deletes by id and by time the sleep repository calls; SleepRoomDao runs them. */
    suspend fun deleteByRecordIds(recordIds: Set<String>)

    suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime)

    suspend fun getUnsynced(): List<SleepSessionWithStages>

    suspend fun updateHealthConnectId(recordId: String, healthConnectId: String)

    suspend fun updateEntries(entries: List<UpdateLocalDataRequest>) {
        // Makes one call per request in list order, and an empty list makes no calls.
        entries.forEach { updateHealthConnectId(it.id, it.healthConnectId) }
    }

    suspend fun insertAll(records: List<SleepSessionDataPointEntity>)

    suspend fun insertStages(stages: List<SleepStageEntity>)

    suspend fun getRecordsBetween(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ): List<SleepSessionWithStages>

    suspend fun deleteAll()

    suspend fun deleteBySource(source: HealthDataPointSource)

    suspend fun getSleepSessionsByTimeRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime
    ): List<SleepSessionWithStages>
}
