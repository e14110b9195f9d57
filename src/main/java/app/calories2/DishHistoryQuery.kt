/*
 * Loads the dish history entries for one date, each paired with the dish it points to. invoke runs
 * its SELECT twice on one prepared statement. The first pass only collects dish_id values as keys,
 * dao.fillDishes then fills those keys with DishWithServings on the same connection, and the
 * second pass builds one HistoryWithDishAndServings per row from the history columns and the
 * looked-up dish. The reset between the passes lets the statement be stepped again from its first
 * row, and the statement is closed in a finally block on every path.
 */
package app.calories2

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.converters.formatLocalDate
import app.converters.parseLocalDate
import calories.mapping.MealTypeMapper
import calories.mapping.SyncStatusMapper
import app.calorietracker.entities.CalorieTrackerDishHistoryEntity
import com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerEntrySyncStatusEntity
import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerMealTypeEntity
import java.time.LocalDate

class DishHistoryQuery(
    private val date: LocalDate,
    private val dao: CalorieTrackerDaoImpl,
) : (SQLiteConnection) -> List<HistoryWithDishAndServings> {

    override fun invoke(connection: SQLiteConnection): List<HistoryWithDishAndServings> {
        val sql = "SELECT * FROM CalorieTrackerDishHistory WHERE date = ?"
        val statement = connection.prepare(sql)
        try {
            val _tmpDateArg = formatLocalDate(date)
            // If formatLocalDate gives null the parameter is bound as NULL, and because date =
            // NULL is never true in SQL the query then returns an empty list.
            if (_tmpDateArg == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, _tmpDateArg)
            }
            // SELECT * gives no fixed column order, so columns are found by name;
            // getColumnIndexOrThrow throws if a name is missing from the result.
            val _stmtIndexEntryId = getColumnIndexOrThrow(statement, "entry_id")
            val _stmtIndexDate = getColumnIndexOrThrow(statement, "date")
            val _stmtIndexTimeAdded = getColumnIndexOrThrow(statement, "time_added")
            val _stmtIndexDishId = getColumnIndexOrThrow(statement, "dish_id")
            val _stmtIndexCalories = getColumnIndexOrThrow(statement, "calories")
            val _stmtIndexMealType = getColumnIndexOrThrow(statement, "meal_type")
            val _stmtIndexSyncStatus = getColumnIndexOrThrow(statement, "sync_status")
            val _stmtIndexServingId = getColumnIndexOrThrow(statement, "serving_id")
            // Keys are dish ids and values start as null placeholders; repeated ids, for example
            // three entries for dish 7, collapse into one key, so each dish is requested once.
            val _collectionDish = LongSparseArray<DishWithServings?>()
            while (statement.step()) {
                val _tmpKey = statement.getLong(_stmtIndexDishId)
                _collectionDish.put(_tmpKey, null)
            }
            // Rewinds to the first row while keeping the bound date, so the second pass sees the
            // same rows as the first.
            statement.reset()
            // Must run after the key pass and before the build pass; any key still null afterwards
            // makes the checkNotNull below throw.
            dao.fillDishes(connection, _collectionDish)
            val _result = mutableListOf<HistoryWithDishAndServings>()
            while (statement.step()) {
                val _item: HistoryWithDishAndServings
                val _tmpId: String
                _tmpId = statement.getText(_stmtIndexEntryId)
                val _tmpDate: LocalDate
                val _tmp: String?
                if (statement.isNull(_stmtIndexDate)) {
                    _tmp = null
                } else {
                    _tmp = statement.getText(_stmtIndexDate)
                }
                _tmpDate = checkNotNull(parseLocalDate(_tmp)) {
                    "Expected NON-NULL 'java.time.LocalDate', but it was NULL."
                }
                val _tmpTimeAdded: Long
                _tmpTimeAdded = statement.getLong(_stmtIndexTimeAdded)
                val _tmpDishId: Int
                // The entity takes dish_id narrowed to Int, while the dish lookup below uses the
                // full Long value, the same form used for the keys.
                _tmpDishId = statement.getLong(_stmtIndexDishId).toInt()
                val _tmpCalories: Double
                _tmpCalories = statement.getDouble(_stmtIndexCalories)
                val _tmpMealType: CalorieTrackerMealTypeEntity
                val _tmp_1: String
                _tmp_1 = statement.getText(_stmtIndexMealType)
                // meal_type and sync_status are stored as text keys and converted back by the two
                // mappers.
                _tmpMealType = MealTypeMapper.fromDishTypeKey(_tmp_1)
                val _tmpSyncStatus: CalorieTrackerEntrySyncStatusEntity
                val _tmp_2: String
                _tmp_2 = statement.getText(_stmtIndexSyncStatus)
                _tmpSyncStatus = SyncStatusMapper.fromSyncStatusKey(_tmp_2)
                val _tmpServingId: Long?
                if (statement.isNull(_stmtIndexServingId)) {
                    _tmpServingId = null
                } else {
                    _tmpServingId = statement.getLong(_stmtIndexServingId)
                }
                // If the dish for an entry is absent from the map, checkNotNull throws
                // IllegalStateException and the query returns no list at all.
                _item =
                    HistoryWithDishAndServings(
                        history = CalorieTrackerDishHistoryEntity(_tmpId,
                                                                  _tmpDate,
                                                                  _tmpTimeAdded,
                                                                  _tmpDishId,
                                                                  _tmpCalories,
                                                                  _tmpMealType,
                                                                  _tmpSyncStatus,
                                                                  _tmpServingId),
                        dishWithServings = checkNotNull(_collectionDish.get(statement.getLong(_stmtIndexDishId))) {
                          "Relationship item 'dishWithServings' was expected to be " + "NON-NULL but is NULL in @Relation involving a parent column named 'dish_id' and entityColumn named 'id'."
                        })
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }

}
