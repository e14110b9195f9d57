/*
 * Deletes every WorkoutRecommendationsCriteria row whose date column equals the given date, as
 * formatted by formatLocalDate.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.converters.formatLocalDate
import java.time.LocalDate

class DeleteRecommendationsCriteriaByDate(
    private val date: LocalDate,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM WorkoutRecommendationsCriteria WHERE date = ?")
        try {
            val text = formatLocalDate(date)
            // A null format binds NULL, and since date = NULL never matches, nothing is deleted
            // then.
            if (text == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, text)
            }
            // A single step runs the DELETE, which yields no rows.
            statement.step()
        } finally {
            statement.close()
        }
    }
}
