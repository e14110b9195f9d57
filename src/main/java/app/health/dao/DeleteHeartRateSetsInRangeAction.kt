/*
 * Deletes the heart rate sets whose whole span lies inside the given window. A set that only
 * overlaps the window stays.
 */
package app.health.dao

import app.converters.formatOffsetDateTime
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteConnection

class DeleteHeartRateSetsInRangeAction(
    private val startTime: OffsetDateTime,
    private val endTime: OffsetDateTime
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val _sql = "DELETE FROM HeartRateSampleSetInfo WHERE start_time >= ? AND end_time <= ?"
        val _stmt = connection.prepare(_sql)
        try {
            // If the formatter gives null, NULL is bound. In SQL any comparison with NULL is not
            // true, so no row is deleted.
            val _tmp: String? = formatOffsetDateTime(startTime)
            if (_tmp == null) {
                _stmt.bindNull(1)
            } else {
                _stmt.bindText(1, _tmp)
            }
            val _tmp_1: String? = formatOffsetDateTime(endTime)
            if (_tmp_1 == null) {
                _stmt.bindNull(2)
            } else {
                _stmt.bindText(2, _tmp_1)
            }
            // Zero matching rows is not an error; the statement simply changes nothing.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
