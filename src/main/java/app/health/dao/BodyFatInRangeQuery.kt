/*
 * Reads every BodyFatHistory row whose logged_at lies between two timestamps and turns each row
 * into a BodyFatHistoryEntity. The object is a function of a SQLiteConnection, so a caller hands
 * it to whatever runs it on a connection. invoke prepares one statement, binds the two bounds,
 * reads all rows in a single pass and closes the statement on every exit path.
 */
package app.health.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.BodyFatHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal class BodyFatInRangeQuery(
    private val start: OffsetDateTime,
    private val end: OffsetDateTime,
    dao: BodyFatDaoImpl
) : Function1<SQLiteConnection, ArrayList<BodyFatHistoryEntity>> {
    override fun invoke(connection: SQLiteConnection): ArrayList<BodyFatHistoryEntity> {
        // BETWEEN includes both ends, so a row logged exactly at start or at end is returned.
        val st =
            connection.prepare("SELECT * FROM BodyFatHistory WHERE logged_at BETWEEN ? AND ?")
        try {
            val _tmp_start = formatOffsetDateTime(start)
            // A bound that formats to null is bound as NULL, and BETWEEN against NULL is never
            // true, so the query then returns no rows.
            if (_tmp_start == null) st.bindNull(1) else st.bindText(1, _tmp_start)
            val _tmp_end = formatOffsetDateTime(end)
            if (_tmp_end == null) st.bindNull(2) else st.bindText(2, _tmp_end)
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
            // if a name is missing from the result, which stops the query before any row is read.
            val _cursorIndexOfRecordId = getColumnIndexOrThrow(st, "record_id")
            val _cursorIndexOfSessionId = getColumnIndexOrThrow(st, "session_id")
            val _cursorIndexOfBodyFat = getColumnIndexOrThrow(st, "body_fat")
            val _cursorIndexOfLoggedAt = getColumnIndexOrThrow(st, "logged_at")
            val _cursorIndexOfBodyFatLevel = getColumnIndexOrThrow(st, "body_fat_level")
            val _cursorIndexOfSynced = getColumnIndexOrThrow(st, "synced")
            val _cursorIndexOfSource = getColumnIndexOrThrow(st, "source")
            val _cursorIndexOfHealthConnectId = getColumnIndexOrThrow(st, "health_connect_id")
            val _result = ArrayList<BodyFatHistoryEntity>()
            while (st.step()) {
                val _item: BodyFatHistoryEntity
                val _tmpRecordId: String
                _tmpRecordId = st.getText(_cursorIndexOfRecordId)
                val _tmpSessionId: String?
                if (st.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null
                } else {
                    _tmpSessionId = st.getText(_cursorIndexOfSessionId)
                }
                val _tmpBodyFat: Float
                // body_fat is read as a double and narrowed to Float, so digits beyond Float
                // precision are dropped.
                _tmpBodyFat = st.getDouble(_cursorIndexOfBodyFat).toFloat()
                val _tmpLoggedAt: OffsetDateTime
                val _tmp: String?
                if (st.isNull(_cursorIndexOfLoggedAt)) {
                    _tmp = null
                } else {
                    _tmp = st.getText(_cursorIndexOfLoggedAt)
                }
                val _tmp_1: OffsetDateTime? = parseOffsetDateTime(_tmp)
                if (_tmp_1 == null) {
                    // A NULL logged_at, or text that parseOffsetDateTime returns null for, throws
                    // IllegalStateException here. The finally block still closes the statement,
                    // and the rows already read are discarded.
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpLoggedAt = _tmp_1
                }
                val _tmpBodyFatLevel: Int?
                if (st.isNull(_cursorIndexOfBodyFatLevel)) {
                    _tmpBodyFatLevel = null
                } else {
                    _tmpBodyFatLevel = st.getLong(_cursorIndexOfBodyFatLevel).toInt()
                }
                val _tmpSynced: Boolean
                // synced is stored as an integer: any non-zero value reads as true and 0 reads as
                // false.
                _tmpSynced = st.getLong(_cursorIndexOfSynced).toInt() != 0
                val _tmpSource: HealthDataPointSource
                _tmpSource = BodyFatDaoImpl.sourceFromString(st.getText(_cursorIndexOfSource))
                val _tmpHealthConnectId: String?
                if (st.isNull(_cursorIndexOfHealthConnectId)) {
                    _tmpHealthConnectId = null
                } else {
                    _tmpHealthConnectId = st.getText(_cursorIndexOfHealthConnectId)
                }
                _item = BodyFatHistoryEntity(_tmpRecordId, _tmpSessionId, _tmpBodyFat, _tmpLoggedAt,
                    _tmpBodyFatLevel, _tmpSynced, _tmpSource, _tmpHealthConnectId)
                _result.add(_item)
            }
            // An empty result set gives an empty list, not null.
            return _result
        } finally {
            st.close()
        }

    }
}
