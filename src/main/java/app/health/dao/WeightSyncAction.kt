/*
 * Runs one of two writes on the given connection, chosen by kind. With 0, it marks a weight entry
 * as synced. With any other value, it inserts a user account through UserDaoImpl. first and second
 * must have the types the chosen branch casts to.
 */
package app.health.dao

import app.database.entities2.UserAccountEntity
import androidx.sqlite.SQLiteConnection
import user.database.dao.UserDaoImpl

/** Runs one of two actions chosen by [kind]; [first] and [second] are its arguments. */
class WeightSyncAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : (SQLiteConnection) -> Unit {

    override fun invoke(_connection: SQLiteConnection) {
        when (kind) {
            0 -> {
                val _sql = "UPDATE WeightHistoryEntries SET synced = 1, health_connect_id = ? WHERE record_id = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // first is bound as health_connect_id and second as record_id. If the two are
                    // swapped, the update matches the wrong row or no row.
                    _stmt.bindText(1, first as String)
                    _stmt.bindText(2, second as String)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                (first as UserDaoImpl).userAccountsInsertAdapter.d(_connection, second as UserAccountEntity)
            }
        }
    }
}
