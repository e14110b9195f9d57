/*
 * Declares suspending reads that each return a list of StepsDataPointEntity: all rows, rows for a
 * list of ids, rows for one source, and two reads bounded by a start and an end time.
 */
package app.health.dao

import app.health.entities.StepsDataPointEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

interface HealthDataReader {
    suspend fun readBetween(start: OffsetDateTime, end: OffsetDateTime): List<StepsDataPointEntity>

    suspend fun readAll(): List<StepsDataPointEntity>

    suspend fun readByIds(ids: List<String>): List<StepsDataPointEntity>

    suspend fun readTimeRange(
        start: OffsetDateTime,
        end: OffsetDateTime
    ): List<StepsDataPointEntity>

    suspend fun readBySource(
        source: HealthDataPointSource
    ): List<StepsDataPointEntity>
}
