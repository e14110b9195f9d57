/*
 * Connection callback that writes a whole list of readings through BpmDao_Impl's OR IGNORE
 * insertion adapter.
 */
package app.health

import androidx.sqlite.SQLiteConnection
import app.wearable.health.BpmEntity
import kotlin.Unit

class InsertBpmListLambda(
    val dao: BpmDao_Impl,
    val bpms: ArrayList<BpmEntity>
    ) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        dao.__insertionAdapter.insert(connection, bpms)
    }
}
