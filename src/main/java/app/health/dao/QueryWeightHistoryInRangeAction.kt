/*
 * Reads the weight entries whose logged_at lies in a time window and maps each row to a
 * WeightHistoryEntry. It makes one pass over a prepared statement and does no joins. Text columns
 * for time, source and status are turned back into typed values through the shared converter and
 * WeightHistoryDaoImpl helpers.
 */
package app.health.dao

import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.WeightHistoryEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import androidx.room.util.getColumnIndexOrThrow
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteConnection

internal class QueryWeightHistoryInRangeAction(
    private val startTime: OffsetDateTime,
    private val endTime: OffsetDateTime,
    weightHistoryDao: WeightHistoryDaoImpl
) : (SQLiteConnection) -> List<WeightHistoryEntry> {

    override fun invoke(connection: SQLiteConnection): List<WeightHistoryEntry> {
        // BETWEEN includes both ends, so an entry logged exactly at startTime or at endTime is
        // returned.
        val _sql = "SELECT * FROM WeightHistoryEntries WHERE logged_at BETWEEN ? AND ?"
        val _stmt = connection.prepare(_sql)
        try {
            // A null formatted bound binds NULL, and BETWEEN with NULL matches nothing, so the
            // result is an empty list.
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
            // All eight column indexes are resolved before stepping. A renamed or missing column
            // throws at once, before any row is read.
            val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
            val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
            val _columnIndexOfWeightKg: Int = getColumnIndexOrThrow(_stmt, "weight_kg")
            val _columnIndexOfLoggedAt: Int = getColumnIndexOrThrow(_stmt, "logged_at")
            val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
            val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
            val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
            val _columnIndexOfSolriLorStatus: Int = getColumnIndexOrThrow(_stmt, "weigh_in_status")
            val _result: MutableList<WeightHistoryEntry> = mutableListOf()
            while (_stmt.step()) {
                val _item: WeightHistoryEntry
                val _tmpRecordId: String
                _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
                val _tmpSessionId: String?
                if (_stmt.isNull(_columnIndexOfSessionId)) {
                    _tmpSessionId = null
                } else {
                    _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
                }
                val _tmpWeightKg: Float
                // The stored double is narrowed to Float, so a value like 72.123456789 comes back
                // with about seven significant digits.
                _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg).toFloat()
                val _tmpLoggedAt: OffsetDateTime
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfLoggedAt)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfLoggedAt)
                }
                // A NULL or unparsable logged_at throws IllegalStateException below, which ends
                // the whole read; a partial list is never returned.
                val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
                if (_tmp_3 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpLoggedAt = _tmp_3
                }
                val _tmpSynced: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfSynced).toInt()
                // Nonzero means synced. This matches WeightSyncAction, which writes synced = 1.
                _tmpSynced = _tmp_4 != 0
                val _tmpSource: HealthDataPointSource
                val _tmp_5: String
                _tmp_5 = _stmt.getText(_columnIndexOfSource)
                // Source text is read without a null check, so the column is expected to be
                // non-null. The mapping is done by the DAO's companion helper.
                _tmpSource = WeightHistoryDaoImpl.sourceFromString(_tmp_5)
                val _tmpHealthConnectId: String?
                if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
                    _tmpHealthConnectId = null
                } else {
                    _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
                }
                val _tmpSolriLorStatus: SolriLorStatus
                val _tmp_6: String
                // The weigh_in_status column fills the solriLorStatus field. It is read as
                // non-null text and converted by WeightHistoryDaoImpl.solriLorStatusFromString.
                _tmp_6 = _stmt.getText(_columnIndexOfSolriLorStatus)
                _tmpSolriLorStatus = WeightHistoryDaoImpl.solriLorStatusFromString(_tmp_6)
                _item = WeightHistoryEntry(
                    recordId = _tmpRecordId,
                    sessionId = _tmpSessionId,
                    weightKg = _tmpWeightKg,
                    loggedAt = _tmpLoggedAt,
                    synced = _tmpSynced,
                    source = _tmpSource,
                    healthConnectId = _tmpHealthConnectId,
                    solriLorStatus = _tmpSolriLorStatus,
                )
                _result.add(_item)
            }
            // The rows keep the order SQLite returns them in. The SQL has no ORDER BY, so that
            // order is not fixed by this query.
            return _result
        } finally {
            // The statement is closed on every path, including when a conversion throws.
            _stmt.close()
        }
    }
}
