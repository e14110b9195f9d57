/*
 * Reads every row of the measurements table, ordered by inserted_date ascending, into a list of
 * MeasurementEntity objects. MeasurementDaoImpl.getAll invokes it with a connection. It prepares
 * one statement, steps through the rows and maps each row's six columns into an entity. The
 * statement is closed in finally whether or not the mapping throws.
 */
package measurementdao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseLocalDate
import java.time.LocalDate
import measurement.MeasurementEntity

class AllMeasurementsQuery : (SQLiteConnection) -> List<MeasurementEntity> {
    override fun invoke(_connection: SQLiteConnection): List<MeasurementEntity>{
        val _stmt: SQLiteStatement = _connection.prepare("SELECT `measurements`.`id` AS `id`, `measurements`.`weight` AS `weight`, `measurements`.`chest` AS `chest`, `measurements`.`hips` AS `hips`, `measurements`.`waist` AS `waist`, `measurements`.`inserted_date` AS `inserted_date` FROM measurements ORDER BY inserted_date")
        try {
            // The fixed indices 0 to 5 follow the column order of the SELECT above, so reordering
            // that column list requires changing these too.
            val _cursorIndexOfId: Int = 0
            val _cursorIndexOfWeight: Int = 1
            val _cursorIndexOfChest: Int = 2
            val _cursorIndexOfHips: Int = 3
            val _cursorIndexOfWaist: Int = 4
            val _cursorIndexOfInsertedDate: Int = 5
            val _result: MutableList<MeasurementEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: MeasurementEntity
                val _tmpId: Int
                // The id is read as a 64-bit integer and narrowed with toInt to the entity's Int
                // id.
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
                // If the date column is NULL, or parseLocalDate returns null, error throws
                // IllegalStateException and no list is returned, though the finally block still
                // closes the statement.
                _tmpInsertedDate = parseLocalDate(_tmp) ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                _item = MeasurementEntity(_tmpId,_tmpWeight,_tmpChest,_tmpHips,_tmpWaist,_tmpInsertedDate)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
