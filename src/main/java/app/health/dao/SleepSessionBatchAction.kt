package app.health.dao

import androidx.sqlite.SQLiteConnection

/**
 * Lambda inserting a batch of records from the captured [sessions] list through the owner's insert adapter.
 */
internal class SleepSessionBatchAction(

    private val owner: HealthRecordDaoImpl,
    private val sessions: ArrayList<Any>,

) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        // The whole captured list goes to the owner's insert adapter in one call on the supplied
        // connection.
        owner.insertAdapter.insert(connection, sessions)
    }
}
