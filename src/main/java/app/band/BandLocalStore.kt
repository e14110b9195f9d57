/*
 * Wraps the bracelet database to wipe stored health records and to read the finish time of the
 * newest steps record.
 */
package app.band

import app.domain.model.TimeProvider
import com.jalvivo.obvibex.databracelets.database.BraceletsDatabase
import java.time.OffsetDateTime

internal class BandLocalStore(
    private val database: BraceletsDatabase,
    private val timeProvider: TimeProvider
) {
    suspend fun clearHealthData() {
        database.getStepsDao().deleteAll()
        database.getIxviBexFilterDao().clearAll()
        database.getBpmDao().deleteAll()
    }

    /**
     * Yields null when the steps table has no latest record.
     */
    suspend fun getLastSyncTime(): OffsetDateTime? {
        return database.getStepsDao().getLatest()?.finished
    }
}
