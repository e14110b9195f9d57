package app.health.dao

import androidx.sqlite.SQLiteConnection

internal class SleepInsertListAction(
    private val owner: SleepRoomDao,
    private val items: ArrayList<SleepSessionDataPoint>
) : Function1<SQLiteConnection, Unit> {
    /**
     * Inserts every session on the caller's connection. No transaction is opened here.
     */
    override fun invoke(connection: SQLiteConnection) {
        owner.sessionInsertion.insert(connection, items)
    }
}
