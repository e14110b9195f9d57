package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.entities.BmiHistoryEntity

/**
 * Lambda inserting a batch of records from the captured [sessions] list through the owner's insert adapter.
 */
internal class SleepSessionBatchAction(

    private val owner: HealthRecordDaoImpl,
    private val sessions: List<BmiHistoryEntity>,

) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        // The whole captured list goes to the owner's insert adapter in one call on the supplied
        // connection.
        owner.upsertAdapter.upsert(connection, sessions)
    }
}
