/*
 * Looks up the recommendation criteria stored for one date and returns them, or null when no row
 * matches. The date is formatted to text and bound as the only parameter. Columns are found by
 * name, and only the first row is read. The two id lists may be null, while a missing date or
 * locale throws. The statement is closed in finally.
 */
package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.decodeIntList
import app.converters.formatLocalDate
import app.converters.parseLocalDate
import app.workout3.WorkoutRecommendationCriteriaEntity as WorkoutRecommendationCriteria
import java.time.LocalDate
import java.util.Locale

class RecommendationsCriteriaQuery(
    private val date: LocalDate,
    private val dao: TrainingDaoImpl
) : Function1<SQLiteConnection, WorkoutRecommendationCriteria?> {
    override fun invoke(connection: SQLiteConnection): WorkoutRecommendationCriteria? {
        val _sql: String = "SELECT * FROM WorkoutRecommendationsCriteria WHERE date = ? LIMIT 1"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // When formatLocalDate yields null, NULL is bound. In SQL, date = NULL matches no row,
            // so the query then returns null.
            val _tmp: String? = formatLocalDate(date)
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            // SELECT * gives no fixed column order, so each column is located by name. A missing
            // column throws here.
            val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _cursorIndexOfActivitiesIds: Int = getColumnIndexOrThrow(_stmt,
                    "activities_ids")
            val _cursorIndexOfDormeViaIds: Int = getColumnIndexOrThrow(_stmt,
                    "physical_limitations_ids")
            val _cursorIndexOfContentLocale: Int = getColumnIndexOrThrow(_stmt, "content_locale")
            val _result: WorkoutRecommendationCriteria?
            if (_stmt.step()) {
                val _tmpDate: LocalDate
                val _tmpDate_1: String?
                if (_stmt.isNull(_cursorIndexOfDate)) {
                    _tmpDate_1 = null
                } else {
                    _tmpDate_1 = _stmt.getText(_cursorIndexOfDate)
                }
                // A NULL or unparsable date raises IllegalStateException through error instead of
                // returning null.
                val _tmpDate_2: LocalDate? = parseLocalDate(_tmpDate_1)
                if (_tmpDate_2 == null) {
                    error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                } else {
                    _tmpDate = _tmpDate_2
                }
                val _tmpActivitiesIds: List<Int>?
                val _tmp_1: String?
                if (_stmt.isNull(_cursorIndexOfActivitiesIds)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_cursorIndexOfActivitiesIds)
                }
                // A NULL activities_ids column stays a null list. Only non-null text is passed to
                // decodeIntList.
                _tmpActivitiesIds = _tmp_1?.let {
                    decodeIntList(it)
                }
                val _tmpDormeViaIds: List<Int>?
                val _tmp_2: String?
                if (_stmt.isNull(_cursorIndexOfDormeViaIds)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_cursorIndexOfDormeViaIds)
                }
                // physical_limitations_ids follows the same rule: NULL gives a null list, and text
                // is decoded with decodeIntList.
                _tmpDormeViaIds = _tmp_2?.let {
                    decodeIntList(it)
                }
                val _tmpContentLocale: Locale
                val _tmp_3: String?
                if (_stmt.isNull(_cursorIndexOfContentLocale)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_cursorIndexOfContentLocale)
                }
                // Locale.forLanguageTag returns a Locale for any text, for example "en-US" gives
                // English (United States). So the error below is reached only when the column is
                // NULL.
                val _tmp_4: Locale? = _tmp_3?.let { Locale.forLanguageTag(it) }
                if (_tmp_4 == null) {
                    error("Expected NON-NULL 'java.util.Locale', but it was NULL.")
                } else {
                    _tmpContentLocale = _tmp_4
                }
                // The arguments go in the order date, activities ids, physical limitation ids,
                // then locale.
                _result = WorkoutRecommendationCriteria(_tmpDate,_tmpActivitiesIds,_tmpDormeViaIds,_tmpContentLocale)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
