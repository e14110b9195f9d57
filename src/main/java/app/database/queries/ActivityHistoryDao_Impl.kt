package app.database.queries

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatLocalDate
import app.converters.formatOffsetDateTime
import app.converters.parseLocalDate
import app.converters.parseOffsetDateTime
import app.workout.ActivityHistoryDayEntity as ActivityHistoryDay
import app.workout.ActivityHistoryData
import app.workout.WorkoutActivityDataEntity as WorkoutActivityData
import java.time.LocalDate

/**
 * Each method gets its connection from performSuspending, whose two flags mean read-only, then
 * in-transaction.
 */
class ActivityHistoryDaoImpl(val database: RoomDatabase) : TrainingRelationsWriter {
    /**
     * Binds one day per row. Indexes 1 to 11 follow the column list in createQuery, so the two
     * must change together.
     */
    val activityHistoryDayAdapter: EntityInsertAdapter<ActivityHistoryDay> =
        object : EntityInsertAdapter<ActivityHistoryDay>() {
            override fun bind(statement: SQLiteStatement, entity: ActivityHistoryDay) {
                val date = formatLocalDate(entity.date)
                // A null from the formatter is stored as SQL NULL instead of failing the insert.
                if (date == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, date)
                }
                val createdAt = formatOffsetDateTime(entity.createdAt)
                if (createdAt == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, createdAt)
                }
                val updatedAt = formatOffsetDateTime(entity.updatedAt)
                if (updatedAt == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, updatedAt)
                }
                val planned = entity.planned
                statement.bindLong(4, planned.steps.toLong())
                statement.bindLong(5, planned.calories.toLong())
                val completed = entity.completed
                statement.bindLong(6, completed.steps.toLong())
                statement.bindLong(7, completed.calories.toLong())
                val user = entity.user
                statement.bindLong(8, user.weight.toLong())
                statement.bindLong(9, user.age.toLong())
                statement.bindLong(10, user.height.toLong())
                statement.bindText(11, user.gender)
            }

            // OR REPLACE overwrites an existing row that clashes on a key, instead of raising a
            // constraint error.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ActivityHistoryDay` (`date`,`created_at`,`updated_at`,`planned_steps`,`planned_calories`,`completed_steps`,`completed_calories`,`user_weight`,`user_age`,`user_height`,`user_gender`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * Indexes 1 to 13 follow the column order in createQuery. synced is stored as 1 or 0.
     */
    val activityDataAdapter: EntityInsertAdapter<WorkoutActivityData> =
        object : EntityInsertAdapter<WorkoutActivityData>() {
            override fun bind(statement: SQLiteStatement, entity: WorkoutActivityData) {
                statement.bindText(1, entity.uuid)
                statement.bindLong(2, if (entity.synced) 1L else 0L)
                val date = formatLocalDate(entity.date)
                if (date == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, date)
                }
                statement.bindLong(4, entity.duration.toLong())
                statement.bindLong(5, entity.calories.toLong())
                val createdAt = formatOffsetDateTime(entity.createdAt)
                if (createdAt == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, createdAt)
                }
                val updatedAt = formatOffsetDateTime(entity.updatedAt)
                if (updatedAt == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, updatedAt)
                }
                val workoutId = entity.workoutId
                if (workoutId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, workoutId.toLong())
                }
                val workoutTitle = entity.workoutTitle
                if (workoutTitle == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, workoutTitle)
                }
                val collectionId = entity.collectionId
                if (collectionId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, collectionId.toLong())
                }
                val collectionTitle = entity.collectionTitle
                if (collectionTitle == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, collectionTitle)
                }
                val steps = entity.steps
                if (steps == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, steps.toLong())
                }
                val distance = entity.distance
                if (distance == null) {
                    statement.bindNull(13)
                    // Returning early works only while distance is the last column. A column added
                    // after it would stay unbound whenever distance is null.
                    return
                }
                statement.bindFloat(13, distance)
            }

            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ActivityData` (`uuid`,`synced`,`date`,`duration`,`calories`,`created_at`,`updated_at`,`workout_id`,`workout_title`,`collection_id`,`collection_title`,`steps`,`distance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    suspend override fun insertWorkout(workout: WorkoutActivityData) {
        // false, true means a write that runs inside a transaction.
        performSuspending(database, false, true) { connection ->
            activityDataAdapter.insert(connection, workout)
        }
    }

    /**
     * Marks as synced the ActivityData rows whose uuid is in the list. For example, three uuids
     * produce "IN (?,?,?)".
     */
    suspend override fun insertSounds(sounds: List<String>) {
        val sql = StringBuilder().also {
            it.append("UPDATE ActivityData SET synced = 1 WHERE uuid IN (")
            appendPlaceholders(it, sounds.size)
            it.append(")")
        }.toString()
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // SQLite parameters are 1-based, so the first uuid goes to index 1.
                var argIndex = 1
                for (uuid in sounds) {
                    statement.bindText(argIndex, uuid)
                    argIndex++
                }
                // One step runs the whole UPDATE, and no rows come back.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend override fun insertExerciseRelations(relations: List<ActivityHistoryDay>) {
        performSuspending(database, false, true, ActivityHistoryDayInsertAction(this, relations))
    }

    suspend override fun insertRelations(relations: List<ActivityHistoryData>) {
        // The interface's default body runs inside one transaction, so all its writes commit or
        // roll back together.
        performInTransactionSuspending(database) {
            super@ActivityHistoryDaoImpl.insertRelations(relations)
        }
    }

    suspend override fun insertDistanceRelations(relations: ArrayList<WorkoutActivityData>) {
        performSuspending(database, false, true, ActivityDataInsertAction(this, relations))
    }

    /**
     * Read-only, without a transaction.
     */
    suspend override fun getAllRelations(): List<ActivityHistoryData> =
        performSuspending(database, true, false, ActivityHistoryQuery(this))

    /**
     * Read-only but in a transaction, so every statement the loader runs sees the same data.
     */
    suspend override fun getByDate(date: LocalDate): ActivityHistoryData? =
        performSuspending(database, true, true, ActivityHistoryDayLoader(date, this))

    companion object EmptyListProvider {
        operator fun invoke(): List<Nothing> = emptyList()
    }

    /**
     * Appends to the lists in map, which is keyed by formatted date text, the ActivityData rows of
     * those dates. Lists are never cleared. An empty map runs no query.
     */
    public fun readActivitiesByDates(connection: SQLiteConnection, map: ArrayMap<String, MutableList<WorkoutActivityData>>) {
        if (map.keys.isEmpty()) {
            return
        }
        // Too many keys for one statement's bound arguments: fetch in chunks instead
        if (map.size <= 999) {
            val builder = StringBuilder()
            builder.append(
                "SELECT `uuid`,`synced`,`date`,`duration`,`calories`,`created_at`,`updated_at`,`workout_id`,`workout_title`,`collection_id`,`collection_title`,`steps`,`distance` FROM `ActivityData` WHERE `date` IN ("
            )
            val keyCount = map.keys.size
            appendPlaceholders(builder, keyCount)
            builder.append(")")
            val query = builder.toString()
            val statement = connection.prepare(query)
            var argIndex = 1
            for (next in map.keys) {
                statement.bindText(argIndex, next)
                argIndex++
            }
            try {
                // Without a date column no row can be matched to a key, so the lists are left
                // unchanged. The finally block still closes the statement.
                val columnIndex: Int = getColumnIndex(statement, "date")
                if (columnIndex == -1) {
                    return
                }
                while (statement.step()) {
                    val key = statement.getText(columnIndex)
                    // A date that is not in the map is skipped instead of getting a new list.
                    val relationCollection = map[key]
                    if (relationCollection != null) {
                        // Column positions 0 to 12 follow the SELECT list. A NULL date or
                        // timestamp throws IllegalStateException instead of building a partial
                        // row.
                        val relation = WorkoutActivityData(
                            statement.getText(0),
                            statement.getLong(1).toInt() != 0,
                            parseLocalDate(if (statement.isNull(2)) null else statement.getText(2))
                                ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL."),
                            statement.getLong(3).toInt(),
                            statement.getLong(4).toInt(),
                            parseOffsetDateTime(
                                if (statement.isNull(5)) null else statement.getText(5)
                            )
                                ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."),
                            parseOffsetDateTime(
                                if (statement.isNull(6)) null else statement.getText(6)
                            )
                                ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."),
                            if (statement.isNull(7)) null else statement.getLong(7).toInt(),
                            if (statement.isNull(8)) null else statement.getText(8),
                            if (statement.isNull(9)) null else statement.getLong(9).toInt(),
                            if (statement.isNull(10)) null else statement.getText(10),
                            if (statement.isNull(11)) null else statement.getLong(11).toInt(),
                            if (statement.isNull(12)) null else statement.getDouble(12).toFloat()
                        )
                        relationCollection.add(relation)
                    }
                }
            } finally {
                statement.close()
            }
        } else {
            // Splits the map into smaller batches and hands each to FillRelatedMapAction. true means the
            // values are lists that are filled in place.
            recursiveFetchArrayMap(map, true, FillRelatedMapAction(this, connection))
        }
    }

}
