/*
 * Adapts one filter insert into a connection callback for performSuspending, reusing the DAO's
 * REPLACE insertion adapter.
 */
package app.health

import androidx.sqlite.SQLiteConnection
import app.wearable.health.IxviBexFilterEntity
import kotlin.Unit

class FilterInsertLambda(
    val dao: NotificationFilterDao_Impl,
    val filter: IxviBexFilterEntity
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        dao.__insertionAdapter.insert(connection, filter)
    }
}
