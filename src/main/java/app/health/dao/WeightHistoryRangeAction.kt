/*
 * Runs one of two database writes on the given connection, chosen by kind. With 0, it deletes
 * weight entries logged inside a time window. With any other value, it inserts business user
 * properties through UserDaoImpl. The arguments in first and second must have the types that the
 * chosen branch casts to, or ClassCastException is thrown.
 */
package app.health.dao

import app.converters.formatOffsetDateTime
import app.database.entities2.BusinessUserPropertiesEntity
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteConnection
import user.database.dao.UserDaoImpl

/** Runs one of two actions chosen by [kind]; [first] and [second] are its arguments. */
class WeightHistoryRangeAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : (SQLiteConnection) -> Unit {

    override fun invoke(_connection: SQLiteConnection) {
        when (kind) {
            0 -> {
                val startTime: OffsetDateTime = first as OffsetDateTime
                val endTime: OffsetDateTime = second as OffsetDateTime
                // BETWEEN includes both bounds, so entries logged exactly at startTime or at
                // endTime are deleted too.
                val _sql = "DELETE FROM WeightHistoryEntries WHERE logged_at BETWEEN ? AND ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    // A null formatted bound binds NULL, and BETWEEN with NULL matches no rows, so
                    // nothing is deleted.
                    val _tmp: String? = formatOffsetDateTime(startTime)
                    if (_tmp == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, _tmp)
                    }
                    val _tmp_1: String? = formatOffsetDateTime(endTime)
                    if (_tmp_1 == null) {
                        _stmt.bindNull(2)
                    } else {
                        _stmt.bindText(2, _tmp_1)
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                (first as UserDaoImpl).businessUserPropertiesInsertAdapter.d(_connection, second as BusinessUserPropertiesEntity)
            }
        }
    }
}
