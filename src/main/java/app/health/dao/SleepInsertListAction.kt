/*
 * Upserts a list of SleepSessionDataPointEntity rows through the owner's sessionInsertion adapter,
 * on the connection it is given, without opening a transaction of its own.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.entities.SleepSessionDataPointEntity

internal class SleepInsertListAction(
    private val owner: SleepRoomDao,
    private val items: ArrayList<SleepSessionDataPointEntity>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        owner.sessionInsertion.upsert(connection, items)
    }
}
