package app.scale.measurements

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import scale.measurement.ScaleMeasurementsEntity

/**
 * ScaleMeasurementDaoImpl implements these queries. Datetimes are bound as the text from
 * formatOffsetDateTime, so the range filter, the IN list and the ORDER BY all compare that stored
 * text rather than instants.
 */
@Dao
public abstract class ScaleMeasurementDao {

    /**
     * Removes all measurements from the table between [from] (inclusive) and [to] (exclusive).
     *
     * @param from start date, inclusive
     * @param to end date, exclusive
     */
    @Query("DELETE FROM ScaleMeasurements WHERE datetime >= :from AND datetime < :to")
    public abstract suspend fun deleteBetween(from: OffsetDateTime, to: OffsetDateTime)

    /**
     * Removes all data from the table
     */
    @Query("DELETE FROM ScaleMeasurements")
    public abstract suspend fun deleteAll()

    /**
     * Removes measurements by datetime
     */
    @Query("DELETE FROM ScaleMeasurements WHERE datetime IN (:datetimes)")
    public abstract suspend fun deleteByDatetimes(datetimes: List<OffsetDateTime>)

    /**
     * Observes all measurements ordered by datetime
     */
    @Query("SELECT * FROM ScaleMeasurements ORDER BY datetime ASC")
    public abstract fun observeAll(): Flow<List<ScaleMeasurementsEntity>>

    /**
     * Inserts or updates the given measurements and returns their row ids
     */
    @Upsert
    public abstract suspend fun insertAndReturnIds(entities: ArrayList<ScaleMeasurementsEntity>): List<Long>
}
