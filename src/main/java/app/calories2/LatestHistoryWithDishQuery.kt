/*
 * Loads the newest history row for each dish and calorie pair, skips archived rows, and pairs each
 * row with its dish and servings. The statement is stepped twice. The first pass gathers the
 * distinct dish ids into a LongSparseArray, and fillDishes fills that array over the same
 * connection. reset then rewinds the statement, and the second pass builds the entities and looks
 * up each dish in the filled array.
 */
package app.calories2

import androidx.collection.LongSparseArray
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

internal class LatestHistoryWithDishQuery(private val limit: Int, private val database: CalorieTrackerDaoImpl,) : Function1<SQLiteConnection, List<HistoryWithDishAndServings>> {
	override fun invoke(connection: SQLiteConnection): List<HistoryWithDishAndServings> {
		// The subquery finds the latest time_added for each dish_id and calories pair, and the
		// join keeps only rows at that time. For example, dish 5 logged at 300 kcal at times 10
		// and 20 and at 450 kcal at 15 yields the rows at 20 and 15. The archived filter runs
		// after the join, so a pair whose newest row is archived is dropped rather than falling
		// back to an older row, and two rows sharing the maximum time both come back.
		val _stmt: SQLiteStatement = connection.prepare("\n        SELECT history.*\n        FROM CalorieTrackerDishHistory AS history\n        JOIN (\n            SELECT dish_id, calories, MAX(time_added) AS max_time\n            FROM CalorieTrackerDishHistory\n            GROUP BY dish_id, calories\n        ) AS latest\n        ON history.dish_id = latest.dish_id\n        AND history.calories = latest.calories\n        AND history.time_added = latest.max_time\n        WHERE history.sync_status != 'archived'\n        ORDER BY history.time_added DESC\n        LIMIT ?;\n        ")
		try {
			var _argIndex: Int = 1
			// LIMIT applies after the descending sort, so a limit of 3 returns the three most
			// recent rows; in SQLite a negative limit means no limit.
			_stmt.bindLong(_argIndex, limit.toLong())
			val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entry_id")
			val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
			val _columnIndexOfTimeAdded: Int = getColumnIndexOrThrow(_stmt, "time_added")
			val _columnIndexOfDishId: Int = getColumnIndexOrThrow(_stmt, "dish_id")
			val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
			val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "meal_type")
			val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "sync_status")
			val _columnIndexOfServingId: Int = getColumnIndexOrThrow(_stmt, "serving_id")
			// First pass collects the dish ids so the related dishes are loaded in one batch.
			val _collectionDish: LongSparseArray<DishWithServings?> = LongSparseArray<DishWithServings?>()
			while (_stmt.step()) {
				val _key: Long
				_key = _stmt.getLong(_columnIndexOfDishId)
				// The values start as null placeholders, and put replaces an existing key, so each
				// dish id appears once in the batch.
				_collectionDish.put(_key, null)
			}
			// reset rewinds the statement to the first row for the second pass and keeps the bound
			// limit.
			_stmt.reset()
			// fillDishes must run before the second pass, because the lookup below expects the
			// array to hold a dish for every id.
			database.fillDishes(connection, _collectionDish)
			val _result: MutableList<HistoryWithDishAndServings> = mutableListOf<HistoryWithDishAndServings>()
			while (_stmt.step()) {
				val _item: HistoryWithDishAndServings
				val _tmpHistory: CalorieTrackerDishHistoryEntity
				val _tmpEntryId: String
				_tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
				val _tmpDate: LocalDate
				val _tmp_1: String?
				if (_stmt.isNull(_columnIndexOfDate)) {
					_tmp_1 = null
				} else {
					_tmp_1 = _stmt.getText(_columnIndexOfDate)
				}
				val _tmp_2: LocalDate? = parseLocalDate(_tmp_1)
				if (_tmp_2 == null) {
					error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
				} else {
					_tmpDate = _tmp_2
				}
				val _tmpTimeAddedMillis: Long
				_tmpTimeAddedMillis = _stmt.getLong(_columnIndexOfTimeAdded)
				val _tmpDishId: Int
				_tmpDishId = _stmt.getLong(_columnIndexOfDishId).toInt()
				val _tmpCalories: Double
				_tmpCalories = _stmt.getDouble(_columnIndexOfCalories)
				val _tmpMealType: CalorieTrackerMealTypeEntity
				val _tmp_3: String
				_tmp_3 = _stmt.getText(_columnIndexOfMealType)
				_tmpMealType = MealTypeMapper.fromDishTypeKey(_tmp_3)
				val _tmpSyncStatus: CalorieTrackerEntrySyncStatusEntity
				val _tmp_4: String
				_tmp_4 = _stmt.getText(_columnIndexOfSyncStatus)
				_tmpSyncStatus = SyncStatusMapper.fromSyncStatusKey(_tmp_4)
				val _tmpSelectedServingId: Long?
				if (_stmt.isNull(_columnIndexOfServingId)) {
					_tmpSelectedServingId = null
				} else {
					_tmpSelectedServingId = _stmt.getLong(_columnIndexOfServingId)
				}
				_tmpHistory = CalorieTrackerDishHistoryEntity(_tmpEntryId,_tmpDate,_tmpTimeAddedMillis,_tmpDishId,_tmpCalories,_tmpMealType,_tmpSyncStatus,_tmpSelectedServingId)
				val _tmpDishWithServings: DishWithServings?
				val _tmpKey_1: Long
				_tmpKey_1 = _stmt.getLong(_columnIndexOfDishId)
				_tmpDishWithServings = _collectionDish.get(_tmpKey_1)
				// An id left null after fillDishes ends the read with IllegalStateException,
				// because the relation field cannot hold null.
				if (_tmpDishWithServings == null) {
					error("Relationship item 'dishWithServings' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'dish_id' and entityColumn named 'id'.")
				}
				_item = HistoryWithDishAndServings(_tmpHistory,_tmpDishWithServings)
				_result.add(_item)
			}
			return _result
		} finally {
			// Closing in finally releases the statement even when a row or relation check throws.
			_stmt.close()
		}
	}
}
