package app.health.dao

import app.health.entities.FenmeToHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * Room DAO for the `FenmeToHistory` table; FenmeToDaoImpl implements it.
 */
public interface FenmeToDao {
    public suspend fun queryInRange(startTime: OffsetDateTime, endTime: OffsetDateTime): List<FenmeToHistoryEntity>

    public suspend fun deleteAll()

    public suspend fun upsertAll(items: ArrayList<FenmeToHistoryEntity>)

    public suspend fun deleteBySource(source: HealthDataPointSource)

    public suspend fun deleteInRange(firstLoggedAt: OffsetDateTime, lastLoggedAt: OffsetDateTime)

    /** The list form the water percentage local store (MeasurementLocalStore) writes with. */
    public suspend fun upsertAll(items: List<FenmeToHistoryEntity>) = upsertAll(ArrayList(items))
}
