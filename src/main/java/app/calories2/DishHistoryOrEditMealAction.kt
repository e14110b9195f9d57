/*
 * Runs one of two unrelated actions chosen by mode: a date-range read of CalorieTrackerDishHistory
 * rows, or an update of the edit-meal view state. The read prepares the statement and binds both
 * dates as text. It then resolves each column position once by name and converts every row into a
 * CalorieTrackerDishHistoryEntity through the date helper and the two mappers. What first, second
 * and the invoke argument must be depends on mode.
 */
package app.calories2

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.calorietracker.entities.CalorieTrackerDishHistoryEntity
import app.converters.formatLocalDate
import app.converters.parseLocalDate
import calories.mapping.MealTypeMapper
import calories.mapping.SyncStatusMapper
import com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerEntrySyncStatusEntity
import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerMealTypeEntity
import androidx.room.util.getColumnIndexOrThrow

@Suppress("UNCHECKED_CAST")
class DishHistoryOrEditMealAction(private val mode: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Any?> {
    // Mode 0 queries the dish history between two dates; any other mode reports a selected index to the edit-meal screen.
    override fun invoke(argument: Any?): Any? {
        // Mode 0 returns a MutableList of history entities, and every other mode, such as 1 or -1,
        // returns Unit, so callers must cast the result to match.
        when (mode) {
            0 -> {
                val startDate = first as LocalDate
                val endDate = second as LocalDate
                val connection = argument as SQLiteConnection

                // BETWEEN includes both ends, so rows dated exactly startDate or endDate are
                // returned; if startDate is after endDate, no row can match.
                val _stmt: SQLiteStatement =
                    connection.prepare("SELECT * FROM CalorieTrackerDishHistory WHERE date BETWEEN ? AND ?")
                // The finally block closes the statement on every exit, including when a row's
                // date conversion throws midway through the loop.
                try {
                    var _argIndex: Int =
                        1
                    val _tmp: String? =
                        formatLocalDate(startDate)
                    // If formatLocalDate gives null, the parameter is bound as SQL NULL, and a
                    // comparison with NULL is never true, so the read then returns an empty list.
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    val _tmp_1: String? =
                        formatLocalDate(endDate)
                    if (_tmp_1 == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_1)
                    }
                    // Columns are looked up by name before the loop, so the order of columns from
                    // SELECT * does not matter, and a missing column throws before any row is
                    // read.
                    val _columnIndexOfEntryId: Int =
                        getColumnIndexOrThrow(_stmt, "entry_id")
                    val _columnIndexOfDate: Int =
                        getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfTimeAdded: Int =
                        getColumnIndexOrThrow(_stmt, "time_added")
                    val _columnIndexOfDishId: Int =
                        getColumnIndexOrThrow(_stmt, "dish_id")
                    val _columnIndexOfCalories: Int =
                        getColumnIndexOrThrow(_stmt, "calories")
                    val _columnIndexOfMealType: Int =
                        getColumnIndexOrThrow(_stmt, "meal_type")
                    val _columnIndexOfSyncStatus: Int =
                        getColumnIndexOrThrow(_stmt, "sync_status")
                    val _columnIndexOfServingId: Int =
                        getColumnIndexOrThrow(_stmt, "serving_id")
                    val _result: MutableList<CalorieTrackerDishHistoryEntity> =
                        mutableListOf()
                    // step() moves to the next row and returns false after the last one, so an
                    // empty range gives an empty list.
                    while (_stmt.step()) {
                        val _item: CalorieTrackerDishHistoryEntity
                        val _tmpEntryId: String
                        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
                        val _tmpDate: LocalDate
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfDate)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfDate)
                        }
                        val _tmp_3: LocalDate? =
                            parseLocalDate(_tmp_2)
                        // When parseLocalDate gives null, the whole read stops with
                        // IllegalStateException instead of skipping the row, and the rows already
                        // read are discarded.
                        if (_tmp_3 == null) {
                            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        } else {
                            _tmpDate = _tmp_3
                        }
                        val _tmpTimeAddedMillis: Long
                        _tmpTimeAddedMillis = _stmt.getLong(_columnIndexOfTimeAdded)
                        val _tmpDishId: Int
                        // toInt keeps only the low 32 bits, so a stored dish_id of 4294967297
                        // becomes 1.
                        _tmpDishId = _stmt.getLong(_columnIndexOfDishId).toInt()
                        val _tmpCalories: Double
                        _tmpCalories = _stmt.getDouble(_columnIndexOfCalories)
                        val _tmpMealType: CalorieTrackerMealTypeEntity
                        val _tmp_4: String
                        _tmp_4 = _stmt.getText(_columnIndexOfMealType)
                        _tmpMealType = MealTypeMapper.fromDishTypeKey(_tmp_4)
                        val _tmpSyncStatus: CalorieTrackerEntrySyncStatusEntity
                        val _tmp_5: String
                        _tmp_5 = _stmt.getText(_columnIndexOfSyncStatus)
                        _tmpSyncStatus = SyncStatusMapper.fromSyncStatusKey(_tmp_5)
                        // serving_id may be NULL, so isNull is checked first and the result stays
                        // null instead of being read as a number.
                        val _tmpSelectedServingId: Long?
                        if (_stmt.isNull(_columnIndexOfServingId)) {
                            _tmpSelectedServingId = null
                        } else {
                            _tmpSelectedServingId = _stmt.getLong(_columnIndexOfServingId)
                        }
                        _item = CalorieTrackerDishHistoryEntity(
                            _tmpEntryId,
                            _tmpDate,
                            _tmpTimeAddedMillis,
                            _tmpDishId,
                            _tmpCalories,
                            _tmpMealType,
                            _tmpSyncStatus,
                            _tmpSelectedServingId
                        )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // In this mode first must be a CoroutineScope, second the edit-meal view state,
                // and the argument the new index as an Int.
                val scope = first as CoroutineScope
                val viewState = second as CalorieTrackerEditMealViewState
                val index = argument as Int

                // The assignment runs in a coroutine launched on scope, so it may not have
                // happened yet when invoke returns Unit.
                scope.launch {
                    viewState.currentIndex.value = index
                }

                return Unit
            }
        }
    }
}
