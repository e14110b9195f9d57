/*
 * Turns each BodyFatHistory row whose synced column is 0 into a BodyFatHistoryEntity, reading
 * columns by fixed position. Any row that fails to convert aborts the whole read, and the
 * statement is closed however the loop ends.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.converters.parseOffsetDateTime
import app.health.entities.BodyFatHistoryEntity

/**
 * Returns body fat history entries with synced = 0.
 */
internal class BodyFatUnsyncedQuery : Function1<SQLiteConnection, List<BodyFatHistoryEntity>> {
    override fun invoke(_connection: SQLiteConnection): List<BodyFatHistoryEntity> {
        // The select-list order fixes the indices 0 to 7 read below, so a column added or moved
        // here must be matched in every getter.
        val _stmt = _connection.prepare("SELECT `BodyFatHistory`.`record_id` AS `record_id`, `BodyFatHistory`.`session_id` AS `session_id`, `BodyFatHistory`.`body_fat` AS `body_fat`, `BodyFatHistory`.`logged_at` AS `logged_at`, `BodyFatHistory`.`body_fat_level` AS `body_fat_level`, `BodyFatHistory`.`synced` AS `synced`, `BodyFatHistory`.`source` AS `source`, `BodyFatHistory`.`health_connect_id` AS `health_connect_id` FROM BodyFatHistory WHERE synced = 0")
        try {
            val _result = ArrayList<BodyFatHistoryEntity>()
            while (_stmt.step()) {
                val _tmpRecordId: String = _stmt.getText(0)
                val _tmpSessionId: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
                // The stored value is read as a double and narrowed to Float, so precision beyond
                // float is dropped.
                val _tmpBodyFat: Float = _stmt.getDouble(2).toFloat()
                // A NULL logged_at reaches parseOffsetDateTime as null, and a null result throws
                // here, so no partial list is returned.
                val _tmpLoggedAt = parseOffsetDateTime(if (_stmt.isNull(3)) null else _stmt.getText(3))
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                val _tmpBodyFatLevel: Int? = if (_stmt.isNull(4)) null else _stmt.getLong(4).toInt()
                // Any nonzero integer counts as synced, not only 1.
                val _tmpSynced: Boolean = _stmt.getLong(5).toInt() != 0
                // The stored text must be a value BodyFatDaoImpl.sourceFromString accepts.
                val _tmpSource = BodyFatDaoImpl.sourceFromString(_stmt.getText(6))
                val _tmpHealthConnectId: String? = if (_stmt.isNull(7)) null else _stmt.getText(7)
                _result.add(BodyFatHistoryEntity(_tmpRecordId, _tmpSessionId, _tmpBodyFat, _tmpLoggedAt,
                        _tmpBodyFatLevel, _tmpSynced, _tmpSource, _tmpHealthConnectId))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
