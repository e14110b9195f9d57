/*
 * Fetches the single measurement with the greatest inserted_date, or null when the table has no
 * rows. The query sorts descending with LIMIT 1, so at most one step is taken. The row is mapped
 * the same way as in the full-list query, and the statement is closed in finally.
 */
package measurementdao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseLocalDate
import java.time.LocalDate
import measurement.MeasurementEntity

class LatestMeasurementQuery : (SQLiteConnection) -> MeasurementEntity? {
    override fun invoke(_connection: SQLiteConnection): MeasurementEntity? {
        val _stmt: SQLiteStatement = _connection.prepare("SELECT `measurements`.`id` AS `id`, `measurements`.`weight` AS `weight`, `measurements`.`chest` AS `chest`, `measurements`.`hips` AS `hips`, `measurements`.`waist` AS `waist`, `measurements`.`inserted_date` AS `inserted_date` FROM measurements ORDER BY inserted_date DESC LIMIT 1")
        try {
            // Indices 0 to 5 match the SELECT's column order and must change with it.
            val _cursorIndexOfId: Int = 0
            val _cursorIndexOfWeight: Int = 1
            val _cursorIndexOfChest: Int = 2
            val _cursorIndexOfHips: Int = 3
            val _cursorIndexOfWaist: Int = 4
            val _cursorIndexOfInsertedDate: Int = 5
            val _result: MeasurementEntity?
            if (_stmt.step()) {
                val _tmpId: Int
                _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                val _tmpWeight: Double
                _tmpWeight = _stmt.getDouble(_cursorIndexOfWeight)
                val _tmpChest: Double
                _tmpChest = _stmt.getDouble(_cursorIndexOfChest)
                val _tmpHips: Double
                _tmpHips = _stmt.getDouble(_cursorIndexOfHips)
                val _tmpWaist: Double
                _tmpWaist = _stmt.getDouble(_cursorIndexOfWaist)
                val _tmpInsertedDate: LocalDate?
                val _tmp: String?
                if (_stmt.isNull(_cursorIndexOfInsertedDate)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfInsertedDate)
                }
                // A NULL or unparsed date throws IllegalStateException rather than yielding a
                // partial entity, so one bad newest row makes the call fail instead of returning
                // null.
                _tmpInsertedDate = parseLocalDate(_tmp) ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                _result = MeasurementEntity(_tmpId,_tmpWeight,_tmpChest,_tmpHips,_tmpWaist,_tmpInsertedDate)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
