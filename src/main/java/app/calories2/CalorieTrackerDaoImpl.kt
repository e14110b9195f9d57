package app.calories2

import androidx.room.RoomDatabase
import androidx.collection.LongSparseArray as TempMap
import app.calorietracker.entities.CalorieTrackerAiImageRecordEntity
import app.calorietracker.entities.CalorieTrackerDishEntity
import app.calorietracker.entities.CalorieTrackerDishHistoryEntity
import app.calorietracker.entities.CalorieTrackerServingEntity
import app.converters.decodeStringList
import app.converters.encodeStringList
import app.converters.formatLocalDate
import app.converters.formatOffsetDateTime
import app.converters.parseLocalDate
import calories.mapping.MealTypeMapper
import calories.mapping.SyncStatusMapper
import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerMealTypeEntity
import androidx.room.EntityDeleteOrUpdateAdapter as EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertAdapter as EntityInsertionAdapter
import androidx.room.EntityUpsertAdapter as UpsertionAdapter
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.util.appendPlaceholders
import app.sql.SqlInClause
import app.sql.SqlStrings
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import calories.mapping.ServingTypeMapper
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerServingTypeEntity
import java.time.LocalDate

class CalorieTrackerDaoImpl(
    __db: RoomDatabase,
) : CalorieTrackerDao {
    val database: RoomDatabase

    val __aiImageInsertAdapter: EntityInsertionAdapter<CalorieTrackerAiImageRecordEntity>

    val __aiImageDeleteAdapter: EntityDeletionOrUpdateAdapter<CalorieTrackerAiImageRecordEntity>

    val __dishHistoryUpdateAdapter: EntityDeletionOrUpdateAdapter<CalorieTrackerDishHistoryEntity>

    val __dishUpsertHelper: UpsertionAdapter<CalorieTrackerDishEntity>

    val __servingUpsertHelper: UpsertionAdapter<CalorieTrackerServingEntity>

    val __dishHistoryUpsertHelper: UpsertionAdapter<CalorieTrackerDishHistoryEntity>

    init {
        this.database = __db
        this.__aiImageInsertAdapter = object : EntityInsertionAdapter<CalorieTrackerAiImageRecordEntity>() {
            override fun bind(statement: SQLiteStatement, entity: CalorieTrackerAiImageRecordEntity) {
                statement.bindLong(1, entity.rawId)
                statement.bindText(2, entity.url)
                // A null result from the formatter stores SQL NULL in creation_time rather than
                // failing the bind.
                val _tmp: String? = formatOffsetDateTime(entity.creationTime)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                // The enum names written here must match the strings parsed back by toMealType
                // below. Adding a constant means updating both, or reading the row back throws.
                val _tmpMealType: String = when (entity.mealType) {
                    CalorieTrackerMealType.BREAKFAST -> "BREAKFAST"
                    CalorieTrackerMealType.LUNCH -> "LUNCH"
                    CalorieTrackerMealType.DINNER -> "DINNER"
                    CalorieTrackerMealType.SNACK -> "SNACK"
                }
                statement.bindText(4, _tmpMealType)
                statement.bindLong(5, if (entity.isSuccess) 1L else 0L)
                statement.bindLong(6, if (entity.isBarcode) 1L else 0L)
                val _tmpLoggingTime: Long? = entity.loggingTime
                if (_tmpLoggingTime == null) {
                    statement.bindNull(7)
                    return
                }
                statement.bindLong(7, _tmpLoggingTime)
            }

            // nullif turns a rawId of 0 into NULL, so 0 means "no id yet". An integer primary key
            // column then gets a generated rowid instead of a stored 0. Any other value is
            // inserted as given.
            override fun createQuery(): String =
                    "INSERT OR ABORT INTO `CalorieTrackerAiImages` (`rawId`,`url`,`creation_time`,`meal_type`,`is_success`,`is_barcode`,`logging_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        }
        this.__aiImageDeleteAdapter = object : EntityDeletionOrUpdateAdapter<CalorieTrackerAiImageRecordEntity>() {
            override fun bind(statement: SQLiteStatement, entity: CalorieTrackerAiImageRecordEntity) {
                statement.bindLong(1, entity.rawId)
            }

            override fun createQuery(): String = "DELETE FROM `CalorieTrackerAiImages` WHERE `rawId` = ?"
        }
        this.__dishHistoryUpdateAdapter = object : EntityDeletionOrUpdateAdapter<CalorieTrackerDishHistoryEntity>() {
            override fun bind(statement: SQLiteStatement, entity: CalorieTrackerDishHistoryEntity) {
                statement.bindText(1, entity.entryId)
                val _tmp: String? = formatLocalDate(entity.date)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp)
                }
                statement.bindLong(3, entity.timeAdded)
                statement.bindLong(4, entity.dishId)
                statement.bindDouble(entity.calories, 5)
                statement.bindText(6, entity.mealType.mealTypeKey)
                statement.bindText(7, entity.syncStatus.value)
                val _tmpServingId: Long? = entity.servingId
                if (_tmpServingId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpServingId)
                }
                // entryId is bound both as the new entry_id and as the WHERE key, so this update
                // never moves a row to a different key.
                statement.bindText(9, entity.entryId)
            }

            // OR ABORT makes a constraint conflict fail only this statement and roll back its own
            // changes.
            override fun createQuery(): String =
                    "UPDATE OR ABORT `CalorieTrackerDishHistory` SET `entry_id` = ?,`date` = ?,`time_added` = ?,`dish_id` = ?,`calories` = ?,`meal_type` = ?,`sync_status` = ?,`serving_id` = ? WHERE `entry_id` = ?"
        }
        // The insert has no conflict clause and the update matches on the same id, so together
        // they cover both new and existing dishes.
        this.__dishUpsertHelper = UpsertionAdapter<CalorieTrackerDishEntity>(
            entityInsertAdapter = object : EntityInsertionAdapter<CalorieTrackerDishEntity>() {
                override fun bind(statement: SQLiteStatement, entity: CalorieTrackerDishEntity) {
                    // The Int id is widened to Long for binding. It is read back with toInt() in
                    // fillDishes, so ids must stay within Int range.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindText(2, entity.name)
                    statement.bindText(3, entity.brand)
                    val _tmpImageUrl: String? = entity.imageUrl
                    if (_tmpImageUrl == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpImageUrl)
                    }
                    statement.bindDouble(entity.caloriesPerServing, 5)
                    statement.bindDouble(entity.servingSize, 6)
                    statement.bindDouble(entity.proteins, 7)
                    statement.bindDouble(entity.fats, 8)
                    statement.bindDouble(entity.carbs, 9)
                    // Ingredients are packed into one text column. decodeStringList in fillDishes
                    // must stay the inverse of this encoding.
                    statement.bindText(10, encodeStringList(entity.ingredients))
                    // Booleans are stored as 1/0. fillDishes treats any nonzero value as true.
                    statement.bindLong(11, if (entity.isVerified) 1L else 0L)
                    // The key written here is read back with ServingTypeMapper.fromKey, so both
                    // must agree on every serving type.
                    statement.bindText(12, ServingTypeMapper.toKey(entity.defaultServingType))
                }

                override fun createQuery(): String =
                        "INSERT INTO `CalorieTrackerDishes` (`id`,`name`,`brand`,`image_url`,`calories_per_serving`,`serving_size`,`proteins`,`fats`,`carbs`,`ingredients`,`isVerified`,`default_serving_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
            },
            updateAdapter = object : EntityDeletionOrUpdateAdapter<CalorieTrackerDishEntity>() {
                override fun bind(statement: SQLiteStatement, entity: CalorieTrackerDishEntity) {
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindText(2, entity.name)
                    statement.bindText(3, entity.brand)
                    val _tmpImageUrl: String? = entity.imageUrl
                    if (_tmpImageUrl == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpImageUrl)
                    }
                    statement.bindDouble(entity.caloriesPerServing, 5)
                    statement.bindDouble(entity.servingSize, 6)
                    statement.bindDouble(entity.proteins, 7)
                    statement.bindDouble(entity.fats, 8)
                    statement.bindDouble(entity.carbs, 9)
                    statement.bindText(10, encodeStringList(entity.ingredients))
                    statement.bindLong(11, if (entity.isVerified) 1L else 0L)
                    statement.bindText(12, ServingTypeMapper.toKey(entity.defaultServingType))
                    // Parameter 13 repeats the id for the WHERE clause. Parameter 1 sets the same
                    // value, so the key is left unchanged.
                    statement.bindLong(13, entity.id.toLong())
                }

                override fun createQuery(): String =
                        "UPDATE `CalorieTrackerDishes` SET `id` = ?,`name` = ?,`brand` = ?,`image_url` = ?,`calories_per_serving` = ?,`serving_size` = ?,`proteins` = ?,`fats` = ?,`carbs` = ?,`ingredients` = ?,`isVerified` = ?,`default_serving_type` = ? WHERE `id` = ?"
            },
        )
        this.__servingUpsertHelper = UpsertionAdapter<CalorieTrackerServingEntity>(
            entityInsertAdapter = object : EntityInsertionAdapter<CalorieTrackerServingEntity>() {
                override fun bind(statement: SQLiteStatement, entity: CalorieTrackerServingEntity) {
                    // Serving ids are Long while dishId is an Int widened here. fillServings
                    // narrows dish_id back with toInt().
                    statement.bindLong(1, entity.id)
                    statement.bindText(2, entity.name)
                    statement.bindDouble(entity.size, 3)
                    statement.bindLong(4, entity.dishId.toLong())
                }

                override fun createQuery(): String =
                        "INSERT INTO `CalorieTrackerServings` (`id`,`name`,`size`,`dish_id`) VALUES (?,?,?,?)"
            },
            updateAdapter = object : EntityDeletionOrUpdateAdapter<CalorieTrackerServingEntity>() {
                override fun bind(statement: SQLiteStatement, entity: CalorieTrackerServingEntity) {
                    statement.bindLong(1, entity.id)
                    statement.bindText(2, entity.name)
                    statement.bindDouble(entity.size, 3)
                    statement.bindLong(4, entity.dishId.toLong())
                    statement.bindLong(5, entity.id)
                }

                override fun createQuery(): String =
                        "UPDATE `CalorieTrackerServings` SET `id` = ?,`name` = ?,`size` = ?,`dish_id` = ? WHERE `id` = ?"
            },
        )
        // History rows are keyed by the text entry_id. The update half both sets and matches that
        // key.
        this.__dishHistoryUpsertHelper = UpsertionAdapter<CalorieTrackerDishHistoryEntity>(
            entityInsertAdapter = object : EntityInsertionAdapter<CalorieTrackerDishHistoryEntity>() {
                override fun bind(statement: SQLiteStatement, entity: CalorieTrackerDishHistoryEntity) {
                    statement.bindText(1, entity.entryId)
                    val _tmp: String? = formatLocalDate(entity.date)
                    if (_tmp == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmp)
                    }
                    statement.bindLong(3, entity.timeAdded)
                    statement.bindLong(4, entity.dishId)
                    statement.bindDouble(entity.calories, 5)
                    statement.bindText(6, entity.mealType.mealTypeKey)
                    statement.bindText(7, entity.syncStatus.value)
                    val _tmpServingId: Long? = entity.servingId
                    if (_tmpServingId == null) {
                        statement.bindNull(8)
                        // Parameter 8 is the last one, so returning after binding NULL skips
                        // nothing.
                        return
                    }
                    statement.bindLong(8, _tmpServingId)
                }

                override fun createQuery(): String =
                        "INSERT INTO `CalorieTrackerDishHistory` (`entry_id`,`date`,`time_added`,`dish_id`,`calories`,`meal_type`,`sync_status`,`serving_id`) VALUES (?,?,?,?,?,?,?,?)"
            },
            updateAdapter = object : EntityDeletionOrUpdateAdapter<CalorieTrackerDishHistoryEntity>() {
                override fun bind(statement: SQLiteStatement, entity: CalorieTrackerDishHistoryEntity) {
                    statement.bindText(1, entity.entryId)
                    val _tmp: String? = formatLocalDate(entity.date)
                    if (_tmp == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmp)
                    }
                    statement.bindLong(3, entity.timeAdded)
                    statement.bindLong(4, entity.dishId)
                    statement.bindDouble(entity.calories, 5)
                    statement.bindText(6, entity.mealType.mealTypeKey)
                    statement.bindText(7, entity.syncStatus.value)
                    val _tmpServingId: Long? = entity.servingId
                    if (_tmpServingId == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpServingId)
                    }
                    statement.bindText(9, entity.entryId)
                }

                override fun createQuery(): String =
                        "UPDATE `CalorieTrackerDishHistory` SET `entry_id` = ?,`date` = ?,`time_added` = ?,`dish_id` = ?,`calories` = ?,`meal_type` = ?,`sync_status` = ?,`serving_id` = ? WHERE `entry_id` = ?"
            },
        )
    }

    override suspend fun insertHistoryDishes(dishes: List<CalorieTrackerDishHistoryEntity>) {
        performSuspending(database, false, true, { con: SQLiteConnection -> __dishHistoryUpsertHelper.upsert(con, dishes) })
    }

    override suspend fun deleteHistoryDishes(entryIds: List<String>) {
        // Only rows already in 'archived' status are removed. Ids whose rows are in any other
        // status are left in place.
        val _sql: String = SqlInClause.build(entryIds,
                SqlStrings.start("DELETE FROM CalorieTrackerDishHistory WHERE sync_status = 'archived' AND entry_id IN ("),
                ")", "toString(...)")
        // The statement holds one placeholder per id, and the callable binds entryIds into them,
        // so the list and the SQL must be built from the same list.
        performSuspending(database, false, true, StringListStatement(_sql, entryIds))
    }

    override suspend fun insertEntry(aiImage: CalorieTrackerAiImageRecordEntity) {
        performSuspending(database, false, true, { con: SQLiteConnection -> __aiImageInsertAdapter.insert(con, aiImage) })
    }

    override suspend fun getAiImageRecords(): List<CalorieTrackerAiImageRecordEntity> {
        return performSuspending(database, true, false, AiImagesQuery())
    }

    override suspend fun getHistoryForDay(date: LocalDate): List<HistoryWithDishAndServings> {
        return performSuspending(database, true, true, DishHistoryQuery(date,
                this))
    }

    override suspend fun insertSyncLog(url: String, timestamp: Long) {
        performSuspending(database, false, true, UpdateAiImageLoggingTimeStatement(timestamp,
                url))
    }

    override suspend fun insertServings(servings: List<CalorieTrackerServingEntity>) {
        performSuspending(database, false, true, { con: SQLiteConnection -> __servingUpsertHelper.upsert(con, servings) })
    }

    override suspend fun insertHistoryServings(servings: List<CalorieTrackerServingEntity>) = insertServings(servings)

    override suspend fun getHistoryBetween(startDate: LocalDate, endDate: LocalDate): List<CalorieTrackerDishHistoryEntity> {
        return performSuspending(database, true, false, { con: SQLiteConnection ->
            readHistory(con, "SELECT * FROM CalorieTrackerDishHistory WHERE date BETWEEN ? AND ?",
                    listOf(formatLocalDate(startDate), formatLocalDate(endDate)))
        })
    }

    override suspend fun getRecentHistory(limit: Int): List<HistoryWithDishAndServings> {
        return performSuspending(database, true, true, LatestHistoryWithDishQuery(limit,
                this))
    }

    override suspend fun insertDishes(dishes: List<CalorieTrackerDishEntity>) {
        performSuspending(database, false, true, { con: SQLiteConnection -> __dishUpsertHelper.upsert(con, dishes) })
    }

    override suspend fun getHistorySince(timeMillis: Long): List<CalorieTrackerDishHistoryEntity> {
        return performSuspending(database, true, false, HistoryAfterTimeQuery(timeMillis))
    }

    /**
     * Unlike deleteHistoryDishes, this removes matching rows whatever their sync_status.
     */
    override suspend fun deleteHistoryByIds(entryIds: List<String>) {
        val _sql: String = SqlInClause.build(entryIds,
                SqlStrings.start("DELETE FROM CalorieTrackerDishHistory WHERE entry_id IN ("), ")",
                "toString(...)")
        performSuspending(database, false, true, StringListStatement(_sql, entryIds))
    }

    override suspend fun getDishesWithServings(dishIds: List<Int>): List<DishWithServings> {
        // The IN list is sized from the ids. Related servings are then attached through
        // fillDishes and fillServings.
        val _sql: String = SqlInClause.build(dishIds,
                SqlStrings.start("SELECT * FROM CalorieTrackerDishes WHERE id IN ("), ")", "toString(...)")
        return performSuspending(database, true, true, DishesWithServingsQuery(_sql, dishIds,
                this))
    }

    override suspend fun updateDish(dish: CalorieTrackerDishHistoryEntity) {
        performSuspending(database, false, true, { con: SQLiteConnection -> __dishHistoryUpdateAdapter.handle(con, dish) })
    }

    override suspend fun insertDishesList(dishes: ArrayList<CalorieTrackerDishEntity>) = insertDishes(dishes)

    override suspend fun deleteAiImageRecords(records: List<CalorieTrackerAiImageRecordEntity>) {
        performSuspending(database, false, true, { con: SQLiteConnection -> __aiImageDeleteAdapter.handleMultiple(con, records) })
    }

    // The dishes logged on the given days (or between two days), with their servings.
    override suspend fun loadDayHistory(date: LocalDate): List<DishWithServings> = loadDishesByDate(mutableListOf(date))

    override suspend fun loadDishesByDate(date: MutableList<LocalDate>): List<DishWithServings> {
        val _sql: String = SqlInClause.build(date,
                SqlStrings.start("SELECT DISTINCT dish_id FROM CalorieTrackerDishHistory WHERE date IN ("), ")", "toString(...)")
        return getDishesWithServings(performSuspending(database, true, false, { con: SQLiteConnection ->
            readInts(con, _sql, date.map { formatLocalDate(it) })
        }))
    }

    override suspend fun loadDishesBetween(startDate: LocalDate, endDate: LocalDate): List<DishWithServings> {
        return getDishesWithServings(performSuspending(database, true, false, { con: SQLiteConnection ->
            readInts(con, "SELECT DISTINCT dish_id FROM CalorieTrackerDishHistory WHERE date BETWEEN ? AND ?",
                    listOf(formatLocalDate(startDate), formatLocalDate(endDate)))
        }))
    }

    override suspend fun loadDish(dishId: Int): DishWithServings? = getDishesWithServings(listOf(dishId)).firstOrNull()

    // The database holds no table of calorie goals (the goal is kept in the calorie tracker's
    // preferences), so there is none to load.
    override suspend fun loadCaloriesGoal(id: Long): List<CaloriesGoalEntity?>? = null

    // Every table of the calorie tracker's DAO, in one transaction.
    override suspend fun deleteAll() {
        performSuspending(database, false, true, { con: SQLiteConnection ->
            listOf("CalorieTrackerDishHistory", "CalorieTrackerServings", "CalorieTrackerDishes", "CalorieTrackerAiImages")
                    .forEach { table -> StringListStatement("DELETE FROM `$table`", emptyList()).invoke(con) }
        })
    }

    override suspend fun removeDishesByIds(dishIds: List<Int>) {
        val _sql: String = SqlInClause.build(dishIds,
                SqlStrings.start("DELETE FROM CalorieTrackerDishes WHERE id IN ("), ")", "toString(...)")
        performSuspending(database, false, true, StringListStatement(_sql, dishIds.map { it.toString() }))
    }

    override suspend fun deleteServings(dishIds: List<Int>) {
        val _sql: String = SqlInClause.build(dishIds,
                SqlStrings.start("DELETE FROM CalorieTrackerServings WHERE dish_id IN ("), ")", "toString(...)")
        performSuspending(database, false, true, StringListStatement(_sql, dishIds.map { it.toString() }))
    }

    override suspend fun updateEntryTime(entryId: String, timeMillis: Long) {
        performSuspending(database, false, true, { con: SQLiteConnection ->
            val _stmt: SQLiteStatement = con.prepare("UPDATE CalorieTrackerDishHistory SET time_added = ? WHERE entry_id = ?")
            try {
                _stmt.bindLong(1, timeMillis)
                _stmt.bindText(2, entryId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    // Runs a query with text arguments and reads its first column as ints.
    private fun readInts(con: SQLiteConnection, sql: String, args: List<String?>): List<Int> {
        val _stmt: SQLiteStatement = con.prepare(sql)
        try {
            args.forEachIndexed { index, arg -> if (arg == null) _stmt.bindNull(index + 1) else _stmt.bindText(index + 1, arg) }
            val _result = mutableListOf<Int>()
            while (_stmt.step()) {
                _result.add(_stmt.getLong(0).toInt())
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    // Runs a query of history rows with text arguments.
    private fun readHistory(con: SQLiteConnection, sql: String, args: List<String?>): List<CalorieTrackerDishHistoryEntity> {
        val _stmt: SQLiteStatement = con.prepare(sql)
        try {
            args.forEachIndexed { index, arg -> if (arg == null) _stmt.bindNull(index + 1) else _stmt.bindText(index + 1, arg) }
            val _entryId = getColumnIndexOrThrow(_stmt, "entry_id")
            val _date = getColumnIndexOrThrow(_stmt, "date")
            val _timeAdded = getColumnIndexOrThrow(_stmt, "time_added")
            val _dishId = getColumnIndexOrThrow(_stmt, "dish_id")
            val _calories = getColumnIndexOrThrow(_stmt, "calories")
            val _mealType = getColumnIndexOrThrow(_stmt, "meal_type")
            val _syncStatus = getColumnIndexOrThrow(_stmt, "sync_status")
            val _servingId = getColumnIndexOrThrow(_stmt, "serving_id")
            val _result = mutableListOf<CalorieTrackerDishHistoryEntity>()
            while (_stmt.step()) {
                _result.add(CalorieTrackerDishHistoryEntity(
                        _stmt.getText(_entryId),
                        checkNotNull(parseLocalDate(if (_stmt.isNull(_date)) null else _stmt.getText(_date))) {
                            "Expected NON-NULL 'java.time.LocalDate', but it was NULL."
                        },
                        _stmt.getLong(_timeAdded),
                        _stmt.getLong(_dishId).toInt(),
                        _stmt.getDouble(_calories),
                        MealTypeMapper.fromDishTypeKey(_stmt.getText(_mealType)),
                        SyncStatusMapper.fromSyncStatusKey(_stmt.getText(_syncStatus)),
                        if (_stmt.isNull(_servingId)) null else _stmt.getLong(_servingId),
                ))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * parentMap is keyed by dish id. On return, each key found in the table holds a
     * DishWithServings. Keys with no matching dish are left as they were.
     */
    fun fillDishes(_connection: SQLiteConnection, parentMap: TempMap<DishWithServings?>) {
        if (parentMap.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks
        if (parentMap.size() > 999) {
            // Each recursive call reaches the query below only once its map has at most 999 keys,
            // which keeps the number of bound parameters within that limit.
            recursiveFetchLongSparseArray(parentMap, false) { _tmpMap -> fillDishes(_connection, _tmpMap) }
            return
        }
        // Column order here fixes the indexes read below: 0 is id and 11 is default_serving_type.
        val _sb: StringBuilder = SqlStrings.start("SELECT `id`,`name`,`brand`,`image_url`,`calories_per_serving`,`serving_size`,`proteins`,`fats`,`carbs`,`ingredients`,`isVerified`,`default_serving_type` FROM `CalorieTrackerDishes` WHERE `id` IN (")
        val _inputSize: Int = parentMap.size()
        appendPlaceholders(_sb, _inputSize)
        _sb.append(")")
        val _sql: String = _sb.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until parentMap.size()) {
            val _item: Long = parentMap.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemIndex: Int = getColumnIndex(_stmt, "id")
            // Without an id column there is nothing to match, so parentMap is returned unchanged.
            if (_itemIndex == -1) {
                return
            }
            val _childMap: TempMap<MutableList<CalorieTrackerServingEntity>> =
                    TempMap<MutableList<CalorieTrackerServingEntity>>()
            // First pass: give every returned dish id an empty serving list, so dishes without
            // servings still end up with a list.
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(0)
                if (!_childMap.containsKey(_key)) {
                    val _item_1: MutableList<CalorieTrackerServingEntity> = ArrayList()
                    _childMap.put(_item_1, _key)
                }
            }
            // reset rewinds the statement for a second pass. The bound ids stay in place.
            _stmt.reset()
            // Servings are loaded before the second pass so each list is already filled when its
            // DishWithServings is built.
            fillServings(_connection, _childMap)
            while (_stmt.step()) {
                val _item_2: Long = _stmt.getLong(_itemIndex)
                // Rows for ids that were not requested are skipped.
                if (!parentMap.containsKey(_item_2)) {
                    continue
                }
                // The stored Long id is narrowed to the Int the entity uses.
                val _tmpId: Int = _stmt.getLong(0).toInt()
                val _tmpName: String
                _tmpName = _stmt.getText(1)
                val _tmpBrand: String
                _tmpBrand = _stmt.getText(2)
                val _tmpImageUrl: String?
                if (_stmt.isNull(3)) {
                    _tmpImageUrl = null
                } else {
                    _tmpImageUrl = _stmt.getText(3)
                }
                val _tmpCaloriesPerServing: Double
                _tmpCaloriesPerServing = _stmt.getDouble(4)
                val _tmpServingSize: Double
                _tmpServingSize = _stmt.getDouble(5)
                val _tmpProteins: Double
                _tmpProteins = _stmt.getDouble(6)
                val _tmpFats: Double
                _tmpFats = _stmt.getDouble(7)
                val _tmpCarbs: Double
                _tmpCarbs = _stmt.getDouble(8)
                val _tmpIngredients: List<String>
                val _tmp: String
                _tmp = _stmt.getText(9)
                _tmpIngredients = decodeStringList(_tmp)
                val _tmpIsVerified: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(10).toInt()
                // Any nonzero stored value counts as true.
                _tmpIsVerified = _tmp_1 != 0
                val _tmpDefaultServingType: CalorieTrackerServingTypeEntity
                _tmpDefaultServingType = ServingTypeMapper.fromKey(_stmt.getText(11))
                val _tmpDishEntity: CalorieTrackerDishEntity = CalorieTrackerDishEntity(_tmpId,
                        _tmpName, _tmpBrand, _tmpImageUrl, _tmpCaloriesPerServing, _tmpServingSize,
                        _tmpProteins, _tmpFats, _tmpCarbs, _tmpIngredients, _tmpIsVerified,
                        _tmpDefaultServingType)
                // Cannot be null: the first pass put a list under every id this statement returns.
                val _tmpServingsCollection: MutableList<CalorieTrackerServingEntity> =
                        checkNotNull(_childMap.get(_stmt.getLong(0)))
                val _item_3: DishWithServings = DishWithServings(_tmpDishEntity,
                        _tmpServingsCollection)
                // Replaces the requested entry for this dish id with the loaded dish and its
                // servings.
                parentMap.put(_item_3, _item_2)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * parentMap is keyed by dish_id, and each value is a list the caller already owns. Servings
     * are appended into those lists rather than returned.
     */
    fun fillServings(_connection: SQLiteConnection, parentMap: TempMap<MutableList<CalorieTrackerServingEntity>>) {
        if (parentMap.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks
        if (parentMap.size() > 999) {
            // As in fillDishes, only calls holding at most 999 keys reach the query below.
            recursiveFetchLongSparseArray(parentMap, true) { _tmpMap -> fillServings(_connection, _tmpMap) }
            return
        }
        val _sb: StringBuilder = SqlStrings.start("SELECT `id`,`name`,`size`,`dish_id` FROM `CalorieTrackerServings` WHERE `dish_id` IN (")
        val _inputSize: Int = parentMap.size()
        appendPlaceholders(_sb, _inputSize)
        _sb.append(")")
        val _sql: String = _sb.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until parentMap.size()) {
            val _item: Long = parentMap.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemIndex: Int = getColumnIndex(_stmt, "dish_id")
            // If dish_id cannot be found, the lists are left as they were.
            if (_itemIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_itemIndex)
                val _tmpRelation: MutableList<CalorieTrackerServingEntity>? = parentMap.get(_key)
                // Servings whose dish_id has no list in the map are ignored.
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpId: Long
                _tmpId = _stmt.getLong(0)
                val _tmpName: String
                _tmpName = _stmt.getText(1)
                val _tmpSize: Double
                _tmpSize = _stmt.getDouble(2)
                val _tmpDishId: Int
                // dish_id is narrowed from the stored Long to the entity's Int.
                _tmpDishId = _stmt.getLong(3).toInt()
                val _item: CalorieTrackerServingEntity = CalorieTrackerServingEntity(_tmpId,
                        _tmpName, _tmpSize, _tmpDishId)
                // Appending mutates the caller's list, which is how fillDishes receives the
                // servings. Filling the same map twice would add each serving twice.
                _tmpRelation.add(_item)
            }
        } finally {
            _stmt.close()
        }
    }

    companion object {
        @JvmStatic
        fun toMealType(_value: String): CalorieTrackerMealType {
            val _result: CalorieTrackerMealType
            _result = when (_value) {
                "SNACK" -> CalorieTrackerMealType.SNACK
                "LUNCH" -> CalorieTrackerMealType.LUNCH
                "BREAKFAST" -> CalorieTrackerMealType.BREAKFAST
                "DINNER" -> CalorieTrackerMealType.DINNER
                else -> throw IllegalArgumentException(("Can't convert value to enum, unknown value: " +
                        _value))
            }
            return _result
        }
    }
}

/** The binds above name the value first and its index second; SQLiteStatement takes them the other way round. */
private fun SQLiteStatement.bindDouble(value: Double, index: Int) = bindDouble(index, value)

// The adapters above read the entities by these names.
private val CalorieTrackerAiImageRecordEntity.url: String get() = imageUrl

private val CalorieTrackerAiImageRecordEntity.creationTime get() = timestamp

private val CalorieTrackerAiImageRecordEntity.isSuccess: Boolean get() = isSuccessfulScan

private val CalorieTrackerDishHistoryEntity.timeAdded: Long get() = timeAddedMillis

/** The key MealTypeMapper.fromDishTypeKey reads back ("breakfast", ..., "snack", "other"). */
private val CalorieTrackerMealTypeEntity.mealTypeKey: String get() = name.lowercase()

private fun SQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())

/** The relation maps above are filled value first. */
private fun <V> TempMap<V>.put(value: V, key: Long) = put(key, value)
