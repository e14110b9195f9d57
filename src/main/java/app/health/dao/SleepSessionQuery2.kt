/*
 * Loads the sleep sessions that start at or after start and end before end, each paired with its
 * SleepStageEntity list, using two passes over one prepared statement. The first pass puts each
 * record_id into an ArrayMap with an empty list. The statement is then reset and the map handed to
 * SleepRoomDao.loadStagesBySession on the same connection. The second pass builds each session
 * entity and attaches the list stored under its record_id. The statement is closed in a finally
 * block, whatever throws.
 */
package app.health.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.SleepSessionDataPointEntity
import app.health.entities.SleepSessionWithStages
import app.health.entities.SleepStageEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal class SleepSessionQuery2(
    private val start: OffsetDateTime,
    private val end: OffsetDateTime,
    private val dataPointLoader: SleepRoomDao
) : Function1<SQLiteConnection, List<SleepSessionWithStages>> {
    override fun invoke(_connection: SQLiteConnection): List<SleepSessionWithStages> {
        // The range is half-open: start_time may equal start, but end_time must be strictly before
        // end, and both comparisons are made on stored text.
        val _sql: String = "SELECT * FROM SleepSessionDataPoint WHERE start_time >= ? AND end_time < ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _bindStart: String? = formatOffsetDateTime(start)
            // A null bound makes its comparison NULL, so no row matches and the result is empty.
            if (_bindStart == null) {
                _stmt.bindNull(1)
            } else {
                _stmt.bindText(1, _bindStart)
            }
            val _bindEnd: String? = formatOffsetDateTime(end)
            if (_bindEnd == null) {
                _stmt.bindNull(2)
            } else {
                _stmt.bindText(2, _bindEnd)
            }
            // Column positions are resolved once and reused in both passes, because both passes
            // read the same result shape.
            val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
            val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
            val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
            val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
            val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
            val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
            val _collectionStages: ArrayMap<String, MutableList<SleepStageEntity>> = ArrayMap<String, MutableList<SleepStageEntity>>()
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfRecordId)
                // The containsKey check stops a duplicate record_id from replacing an existing
                // list, so two rows with the same id share one list.
                if (!_collectionStages.containsKey(_tmpKey)) {
                    _collectionStages.put(_tmpKey, mutableListOf())
                }
            }
            // reset rewinds the statement and keeps its bound values, so the second pass sees the
            // same rows without binding again.
            _stmt.reset()
            // Runs between the passes on the same connection, so the second pass attaches whatever
            // this call leaves in each list.
            dataPointLoader.loadStagesBySession(_connection, _collectionStages)
            val _result: MutableList<SleepSessionWithStages> = mutableListOf()
            while (_stmt.step()) {
                val _tmpDataPoint: SleepSessionDataPointEntity
                val _tmpRecordId: String
                _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
                val _tmpHealthConnectId: String?
                if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
                    _tmpHealthConnectId = null
                } else {
                    _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
                }
                val _tmpStartTime: OffsetDateTime?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfStartTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfStartTime)
                }
                _tmpStartTime = parseOffsetDateTime(_tmp)
                if (_tmpStartTime == null) {
                    // start_time and end_time are both required: NULL or unparseable text aborts
                    // the query with IllegalStateException.
                    throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                }
                val _tmpEndTime: OffsetDateTime?
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfEndTime)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfEndTime)
                }
                _tmpEndTime = parseOffsetDateTime(_tmp_1)
                if (_tmpEndTime == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                }
                val _tmpSource: HealthDataPointSource
                val _tmp_2: String
                _tmp_2 = _stmt.getText(_columnIndexOfSource)
                // source is read without a null check and must hold text that
                // SleepRoomDao.sourceFromString accepts.
                _tmpSource = SleepRoomDao.sourceFromString(_tmp_2)
                val _tmpSynced: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfSynced).toInt()
                _tmpSynced = _tmp_3 != 0
                _tmpDataPoint = SleepSessionDataPointEntity(_tmpRecordId,_tmpHealthConnectId,_tmpStartTime,_tmpEndTime,_tmpSource,_tmpSynced)
                val _tmpStagesCollection: List<SleepStageEntity>
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_columnIndexOfRecordId)
                // getValue throws NoSuchElementException for a missing key; the first pass added
                // every record_id the statement yielded.
                _tmpStagesCollection = _collectionStages.getValue(_tmpKey_1)
                val _item: SleepSessionWithStages = SleepSessionWithStages(_tmpDataPoint,_tmpStagesCollection)
                _result.add(_item)
            }
            // An empty range yields an empty list, and loadStagesBySession is still called, with
            // an empty map.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
