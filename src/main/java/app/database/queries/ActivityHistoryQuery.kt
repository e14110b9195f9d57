/*
 * Reads the history days whose date appears in an unsynced row of ActivityData and pairs each day
 * with its workout activities. One prepared statement is stepped twice. The first pass records
 * each row's date text as a key with an empty list in an ArrayMap. After a reset, the map goes to
 * dao.readActivitiesByDates. The second pass then builds one ActivityHistoryData per row, taking
 * its activity list from that map by the same date key. The statement is closed in the finally
 * block whether the query returns or throws.
 */
package app.database.queries

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseLocalDate
import app.converters.parseOffsetDateTime
import app.workout.ActivityHistoryData
import app.workout.ActivityHistoryDayEntity as ActivityHistoryDay
import app.workout.GoalStats
import app.workout.UserStats
import app.workout.WorkoutActivityDataEntity as WorkoutActivityData
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Implements Function1 over a connection, so invoke is the whole query. The dao is used only to
 * load the activity relation for the collected dates.
 */
class ActivityHistoryQuery(
    private val dao: ActivityHistoryDaoImpl
) : Function1<SQLiteConnection, List<ActivityHistoryData>> {
    override fun invoke(connection: SQLiteConnection): List<ActivityHistoryData> {
        // The columns are read by position below, so this order is fixed: 0 date, 1 created_at, 2
        // updated_at, 3–4 planned steps and calories, 5–6 completed steps and calories, 7–10 user
        // weight, age, height and gender.
        val _sql: String = "SELECT `ActivityHistoryDay`.`date` AS `date`, `ActivityHistoryDay`.`created_at` AS `created_at`, `ActivityHistoryDay`.`updated_at` AS `updated_at`, `ActivityHistoryDay`.`planned_steps` AS `planned_steps`, `ActivityHistoryDay`.`planned_calories` AS `planned_calories`, `ActivityHistoryDay`.`completed_steps` AS `completed_steps`, `ActivityHistoryDay`.`completed_calories` AS `completed_calories`, `ActivityHistoryDay`.`user_weight` AS `user_weight`, `ActivityHistoryDay`.`user_age` AS `user_age`, `ActivityHistoryDay`.`user_height` AS `user_height`, `ActivityHistoryDay`.`user_gender` AS `user_gender` FROM ActivityHistoryDay WHERE date IN (SELECT date FROM ActivityData WHERE synced = 0)"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            // Keys are the raw date text from column 0. A date that repeats across rows collapses
            // into one entry, so such rows share one list object.
            val _collectionActivities: ArrayMap<String, MutableList<WorkoutActivityData>> = ArrayMap()
            // First pass collects the relation keys, second pass builds the result.
            while (_stmt.step()) {
                val _key: String = _stmt.getText(0)
                if (!_collectionActivities.containsKey(_key)) {
                    _collectionActivities.put(_key, ArrayList())
                }
            }
            // Rewinds the statement so the second loop reads the same rows again. Without the
            // reset, the next step would report no more rows and the result would be empty.
            _stmt.reset()
            // Runs between the two passes on the same connection, with every key already present.
            // The lists read at the end of the second pass are the ones held in this map after the
            // call.
            dao.readActivitiesByDates(connection, _collectionActivities)
            val _result: MutableList<ActivityHistoryData> = ArrayList()
            while (_stmt.step()) {
                val _item: ActivityHistoryData
                val _tmpDay: ActivityHistoryDay
                val _tmpDate: LocalDate
                val _tmp: String?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(0)
                }
                // A NULL date, or text that parseLocalDate returns null for, makes error throw
                // IllegalStateException. This ends the whole query, not just the row, and the
                // finally block still closes the statement.
                val _tmp_1: LocalDate? = parseLocalDate(_tmp)
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                } else {
                    _tmpDate = _tmp_1
                }
                val _tmpCreatedAt: OffsetDateTime
                val _tmp_2: String?
                if (_stmt.isNull(1)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(1)
                }
                val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
                if (_tmp_3 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpCreatedAt = _tmp_3
                }
                val _tmpUpdatedAt: OffsetDateTime
                val _tmp_4: String?
                if (_stmt.isNull(2)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getText(2)
                }
                val _tmp_5: OffsetDateTime? = parseOffsetDateTime(_tmp_4)
                if (_tmp_5 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpUpdatedAt = _tmp_5
                }
                val _tmpPlanned: GoalStats
                val _tmpSteps: Int
                // Numeric columns come back as Long, and toInt keeps only the low 32 bits, so a
                // stored value above Int.MAX_VALUE would wrap to a negative number.
                _tmpSteps = _stmt.getLong(3).toInt()
                val _tmpCalories: Int
                _tmpCalories = _stmt.getLong(4).toInt()
                _tmpPlanned = GoalStats(_tmpSteps,_tmpCalories)
                val _tmpCompleted: GoalStats
                val _tmpSteps_1: Int
                _tmpSteps_1 = _stmt.getLong(5).toInt()
                val _tmpCalories_1: Int
                _tmpCalories_1 = _stmt.getLong(6).toInt()
                _tmpCompleted = GoalStats(_tmpSteps_1,_tmpCalories_1)
                val _tmpUser: UserStats
                val _tmpWeight: Int
                _tmpWeight = _stmt.getLong(7).toInt()
                val _tmpAge: Int
                _tmpAge = _stmt.getLong(8).toInt()
                val _tmpHeight: Int
                _tmpHeight = _stmt.getLong(9).toInt()
                val _tmpGender: String
                _tmpGender = _stmt.getText(10)
                _tmpUser = UserStats(_tmpWeight,_tmpAge,_tmpHeight,_tmpGender)
                // The constructor takes date, planned, completed, createdAt, updatedAt and then
                // user. This is not the column order, so a change to either side must keep these
                // arguments matched by meaning.
                _tmpDay = ActivityHistoryDay(_tmpDate,_tmpPlanned,_tmpCompleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpUser)
                val _tmpActivitiesCollection: List<WorkoutActivityData>
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(0)
                // getValue throws NoSuchElementException for a missing key. Each key was put in
                // the map during the first pass, so every row read again here finds its list.
                _tmpActivitiesCollection = _collectionActivities.getValue(_tmpKey_1)
                _item = ActivityHistoryData(_tmpDay,_tmpActivitiesCollection)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
