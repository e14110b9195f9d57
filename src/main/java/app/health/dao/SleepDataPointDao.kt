/*
 * Declares range, source and bulk operations on SleepDataPointEntity rows, an alias of
 * ZaldeVioHistoryEntity. Default methods forward other names and a List overload to the five
 * abstract members, so an implementer supplies only those five.
 */
package app.health.dao

import app.health.entities.ZaldeVioHistoryEntity as SleepDataPointEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

public interface SleepDataPointDao {
    public suspend fun getInRange(start: OffsetDateTime, end: OffsetDateTime): List<SleepDataPointEntity>

    public suspend fun deleteAll()

    public suspend fun upsert(entries: ArrayList<SleepDataPointEntity>)

    public suspend fun deleteBySource(source: HealthDataPointSource)

    public suspend fun deleteInRange(start: OffsetDateTime, end: OffsetDateTime)

    /** The names the ZaldeVio repository reads. */
    public suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<SleepDataPointEntity> = getInRange(start, end)

    /**
     * Forwards unchanged to deleteInRange; in ZaldeVioHistoryDaoImpl that range includes start and
     * excludes end.
     */
    public suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime) = deleteInRange(start, end)

    /** The list form the visceral fat local store (ActivityLocalStore) writes with. */
    public suspend fun upsert(entries: List<SleepDataPointEntity>) = upsert(ArrayList(entries))
}
