/*
 * Deletes the WorkoutRecommendations rows whose date column equals the given LocalDate, which
 * formatLocalDate renders as text and which is bound as the single parameter.
 */
package app.database.queries

import app.converters.formatLocalDate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.LocalDate

public class DeleteRecommendationsByDate(public val date: LocalDate) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        val _sql: String = "DELETE FROM WorkoutRecommendations WHERE date = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            val _tmp: String? = formatLocalDate(date)
            // If formatting yields null, NULL is bound, and date = NULL is never true in SQL, so
            // no row is deleted.
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
