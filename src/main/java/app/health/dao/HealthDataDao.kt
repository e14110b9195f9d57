/*
 * Declares suspend storage operations for sessions, their stages and record links, plus default
 * methods built only from the abstract ones. replaceSessions splits each HeartRateSamplesSetEntity
 * into its info and its samples, then inserts all infos before any sample. insertStageEntries
 * calls insertRecordLink once per request, in list order. The defaults open no transaction of
 * their own, so a failure partway leaves earlier writes in place unless the implementation wraps
 * them.
 */
package app.health.dao

import app.health.entities.HeartRateSamplesSetEntity
import app.health.entities.HeartRateSampleEntity as SleepStageEntity
import app.health.entities.HeartRateSamplesSetInfoEntity as SleepSessionDataPointEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime

internal interface HealthDataDao {
    suspend fun insertSessions(session: List<SleepSessionDataPointEntity>)

    suspend fun insertStages(stages: List<SleepStageEntity>)

    suspend fun getSessionsBetween(start: OffsetDateTime, end: OffsetDateTime): List<SleepSessionDataPointEntity>

    suspend fun deleteSessionsBetween(start: OffsetDateTime, end: OffsetDateTime)

    suspend fun deleteBySource(source: HealthDataPointSource)

    suspend fun getSleepSessions(): List<HeartRateSamplesSetEntity>

    suspend fun deleteAllSessions()

    suspend fun insertRecordLink(id: String, healthConnectId: String)

    suspend fun replaceSessions(sessions: ArrayList<HeartRateSamplesSetEntity>) {
        replaceSleepData(sessions)
    }

    suspend fun insertStageEntries(entries: ArrayList<UpdateLocalDataRequest>) {
        insertEntries(entries)
    }

    /**
     * An empty list writes nothing; each request becomes one insertRecordLink(id, healthConnectId)
     * call.
     */
    private suspend fun insertEntries(entries: ArrayList<UpdateLocalDataRequest>) =
        entries.forEach { insertRecordLink(it.id, it.healthConnectId) }

    private suspend fun replaceSleepData(sessions: ArrayList<HeartRateSamplesSetEntity>) {
        val sessionEntities = sessions.map { session -> session.info }
        val stageEntities = sessions.flatMap { session -> session.samples }
        // Exactly two bulk calls are made. For example, two sets holding 3 and 4 samples give one
        // insertSessions call with 2 items, then one insertStages call with 7.
        insertSessions(sessionEntities)
        insertStages(stageEntities)
    }
}
