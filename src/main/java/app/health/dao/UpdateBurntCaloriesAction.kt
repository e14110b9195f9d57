/*
 * Changes one burnt-calories row's finish time and calories, and always clears its synced flag.
 */
package app.health.dao

import app.converters.formatOffsetDateTime
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteConnection

class UpdateBurntCaloriesAction(
    private val finishedAt: OffsetDateTime,
    private val calories: Int,
    private val recordId: String
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        // Setting synced back to 0 marks the edited row as not synced again, undoing what
        // BurntCaloriesSyncAction kind 0 set.
        val _sql = "\n" +
            "    UPDATE BurntCaloriesHistory\n" +
            "    SET \n" +
            "      finished_at = ?,\n" +
            "      calories = ?, \n" +
            "      synced = 0\n" +
            "    WHERE record_id = ?\n" +
            "  "
        val _stmt = connection.prepare(_sql)
        try {
            val _tmp: String? = formatOffsetDateTime(finishedAt)
            if (_tmp == null) {
                _stmt.bindNull(1)
            } else {
                _stmt.bindText(1, _tmp)
            }
            // The Int is widened to Long for binding. No value is lost.
            _stmt.bindLong(2, calories.toLong())
            _stmt.bindText(3, recordId)
            // An unknown recordId updates zero rows and raises no error.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
