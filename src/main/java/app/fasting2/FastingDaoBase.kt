package app.fasting2

import app.fasting3.FastingDayEntity
import java.time.OffsetDateTime

/**
 * The fasting day DAO as the database hands it out; FastingDayDao runs each member against the
 * FastingDay table.
 */
abstract class FastingDaoBase {

    /** The fasting day going on at [time], or null. */
    abstract suspend fun endFastingSession(time: OffsetDateTime): FastingDayEntity?

    /** The newest open fasting day, or null. */
    abstract suspend fun updateFastingDay(): FastingDayEntity?

    /** The fasting day that ended last, or null. */
    abstract suspend fun getActiveFastingDay(): FastingDayEntity?

    abstract suspend fun clearFastingDays()

    abstract suspend fun upsertFastingDay(entity: FastingDayEntity)
}
