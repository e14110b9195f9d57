/*
 * Reads every CalorieTrackerDishHistory row whose time_added is greater than a given time and
 * turns each row into a CalorieTrackerDishHistoryEntity. It prepares the statement, binds the
 * single parameter and resolves column positions by name. It then steps through the rows,
 * converting each through parseLocalDate and the meal-type and sync-status mappers. The statement
 * is closed on every exit.
 */
package app.calories2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerEntrySyncStatusEntity
import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerMealTypeEntity
import app.converters.parseLocalDate
import app.calorietracker.entities.CalorieTrackerDishHistoryEntity
import androidx.room.util.getColumnIndexOrThrow
import java.time.LocalDate
import calories.mapping.MealTypeMapper
import calories.mapping.SyncStatusMapper

/**
 * The comparison is strict, so a row whose time_added equals time, for example both 1000, is not
 * returned.
 */
internal class HistoryAfterTimeQuery(private val time: Long) :
    Function1<SQLiteConnection, List<CalorieTrackerDishHistoryEntity>> {
    override fun invoke(connection: SQLiteConnection): List<CalorieTrackerDishHistoryEntity> {
        val _stmt: SQLiteStatement = connection.prepare(
            "SELECT * FROM CalorieTrackerDishHistory WHERE time_added > ?"
        )
        try {
            // Statement parameters are numbered from 1, so the only placeholder is index 1.
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, time)
            // Looking up each column by name lets SELECT * return columns in any order, and a
            // missing column throws before any row is read.
            val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entry_id")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _columnIndexOfTimeAdded: Int = getColumnIndexOrThrow(_stmt, "time_added")
            val _columnIndexOfDishId: Int = getColumnIndexOrThrow(_stmt, "dish_id")
            val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
            val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "meal_type")
            val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
            val _columnIndexOfServingId: Int = getColumnIndexOrThrow(_stmt, "serving_id")
            val _result: MutableList<CalorieTrackerDishHistoryEntity> = mutableListOf()
            // The query has no ORDER BY, so this code does not define the order of the list.
            while (_stmt.step()) {
                val _item: CalorieTrackerDishHistoryEntity
                val _tmpEntryId: String
                _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
                val _tmpDate: LocalDate
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfDate)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfDate)
                }
                val _tmp_1: LocalDate? = parseLocalDate(_tmp)
                // A row whose date converts to null ends the whole read with
                // IllegalStateException, and rows gathered so far are discarded.
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                } else {
                    _tmpDate = _tmp_1
                }
                val _tmpTimeAddedMillis: Long
                _tmpTimeAddedMillis = _stmt.getLong(_columnIndexOfTimeAdded)
                val _tmpDishId: Int
                // toInt truncates to the low 32 bits, so 4294967297 becomes 1.
                _tmpDishId = _stmt.getLong(_columnIndexOfDishId).toInt()
                val _tmpCalories: Double
                _tmpCalories = _stmt.getDouble(_columnIndexOfCalories)
                val _tmpMealType: CalorieTrackerMealTypeEntity
                val _tmp_2: String
                _tmp_2 = _stmt.getText(_columnIndexOfMealType)
                // meal_type and sync_status are read with getText without a null check, then their
                // strings are mapped to the entity types.
                _tmpMealType = MealTypeMapper.fromDishTypeKey(_tmp_2)
                val _tmpSyncStatus: CalorieTrackerEntrySyncStatusEntity
                val _tmp_3: String
                _tmp_3 = _stmt.getText(_columnIndexOfSyncStatus)
                _tmpSyncStatus = SyncStatusMapper.fromSyncStatusKey(_tmp_3)
                val _tmpSelectedServingId: Long?
                if (_stmt.isNull(_columnIndexOfServingId)) {
                    _tmpSelectedServingId = null
                } else {
                    _tmpSelectedServingId = _stmt.getLong(_columnIndexOfServingId)
                }
                _item = CalorieTrackerDishHistoryEntity(
                    _tmpEntryId, _tmpDate, _tmpTimeAddedMillis, _tmpDishId, _tmpCalories, _tmpMealType,
                    _tmpSyncStatus, _tmpSelectedServingId
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing in finally releases the statement even when a conversion throws.
            _stmt.close()
        }
    }
}
