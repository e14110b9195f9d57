/*
 * Selects hrv rows whose date falls in the half-open window [start, end), binding both bounds as
 * formatted text. Column indexes are then found by name and each row is mapped to an HrvEntity. It
 * returns an empty list when no row matches.
 */
package app.health

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.wearable.health.HrvEntity
import java.time.OffsetDateTime

class HrvBetweenQuery(private val start: OffsetDateTime, private val end: OffsetDateTime) :
    (SQLiteConnection) -> List<HrvEntity> {
    override fun invoke(_connection: SQLiteConnection): List<HrvEntity> {
        // Because end is exclusive, windows of 00:00–01:00 and 01:00–02:00 never both return a row
        // dated 01:00.
        val _sql: String = """
        SELECT * FROM hrv
        WHERE (date >= ? AND date < ?)
    """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            val _tmpDateValue: String? = formatOffsetDateTime(start)
            // A null formatted bound binds NULL, which makes the WHERE clause match nothing.
            if (_tmpDateValue == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpDateValue)
            }
            _argIndex = 2
            val _tmpDateValue_1: String? = formatOffsetDateTime(end)
            if (_tmpDateValue_1 == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpDateValue_1)
            }
            // SELECT * gives no fixed column order, so indexes are looked up by name.
            // getColumnIndexOrThrow throws if a column is absent.
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _result: MutableList<HrvEntity> = mutableListOf<HrvEntity>()
            // Rows are read until step returns false. There is no ORDER BY, so SQL gives no order
            // guarantee.
            while (_stmt.step()) {
                val _item: HrvEntity
                val _tmpDate: OffsetDateTime?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfDate)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfDate)
                }
                val _tmp_1: OffsetDateTime? = parseOffsetDateTime(_tmp)
                // A NULL date throws and discards any rows already collected.
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpDate = _tmp_1
                }
                val _tmpValue: Int
                // The stored long is narrowed to Int.
                _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
                _item = HrvEntity(value = _tmpValue, date = _tmpDate)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
