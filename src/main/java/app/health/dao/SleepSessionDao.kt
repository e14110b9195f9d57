/*
 * Declares suspending read, upsert and delete operations for sleep sessions held together with
 * their stages, with ranges given as OffsetDateTime pairs.
 */
package app.health.dao

import app.health.entities.SleepSessionWithStages
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

public interface SleepSessionDao {
    public suspend fun getInRange(start: OffsetDateTime, end: OffsetDateTime): List<SleepSessionWithStages>

    public suspend fun deleteAll()

    /**
     * A session and its stages are passed as one unit per list entry.
     */
    public suspend fun upsert(sessions: ArrayList<SleepSessionWithStages>)

    public suspend fun deleteBySource(source: HealthDataPointSource)

    public suspend fun deleteInRange(start: OffsetDateTime, end: OffsetDateTime)
}
