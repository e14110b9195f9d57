package app.health.dao

import androidx.sqlite.SQLiteConnection

/**
 * Lambda inserting a batch of HRV records from the captured [records] list.
 */
internal class HrvBatchAction(

    private val owner: HeartRateVariabilityDaoImpl,
    private val records: ArrayList<Any>,

) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        // Inserts every captured record in one call on the connection Room provides.
        owner.insertAdapter.insert(connection, records)
    }
}
