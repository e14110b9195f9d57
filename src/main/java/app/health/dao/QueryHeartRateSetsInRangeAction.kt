/*
 * Loads the heart rate sets that lie fully inside a time window, each paired with its samples. One
 * statement is stepped twice. The first pass gathers the record ids. Then `readSamplesInto` gets
 * the shared connection and the id map to fill. The second pass builds the entities and attaches
 * the list stored under each id.
 */
package app.health.dao

import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.HeartRateSampleEntity
import app.health.entities.HeartRateSamplesSetEntity
import app.health.entities.HeartRateSamplesSetInfoEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import androidx.room.util.getColumnIndexOrThrow
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap

internal class QueryHeartRateSetsInRangeAction(
    private val startTime: OffsetDateTime,
    private val endTime: OffsetDateTime,
    private val loader: HeartRateDao
) : (SQLiteConnection) -> List<HeartRateSamplesSetEntity> {

    override fun invoke(connection: SQLiteConnection): List<HeartRateSamplesSetEntity> {
        val _sql = "SELECT * FROM HeartRateSampleSetInfo WHERE start_time >= ? AND end_time <= ?"
        val _stmt = connection.prepare(_sql)
        try {
            // Both bounds go through the same formatter as the stored columns, and nulls bind as
            // NULL. A NULL bound matches no rows and gives an empty list.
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
            // Column indexes are looked up once, before any step. A missing column throws here
            // instead of partway through the rows.
            val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
            val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
            val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
            val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
            val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
            val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
            // First pass collects the record ids so the samples of all sets can be loaded at once.
            val _sortMergeInfoMap: ArrayMap<String, MutableList<HeartRateSampleEntity>> = ArrayMap()
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfRecordId)
                // A duplicate record id keeps its first list, so every row with that id shares one
                // sample list.
                if (_sortMergeInfoMap.containsKey(_tmpKey)) {
                    continue
                }
                _sortMergeInfoMap[_tmpKey] = mutableListOf()
            }
            // Reset rewinds the statement to its first row and keeps the bound values, so the
            // second pass reads the same rows.
            _stmt.reset()
            // The loader gets the open connection and the map of empty lists. Its work must finish
            // before the second pass reads from the map.
            loader.readSamplesInto(connection, _sortMergeInfoMap)
            val _result: MutableList<HeartRateSamplesSetEntity> = mutableListOf()
            while (_stmt.step()) {
                val _tmpRecordId: String
                _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
                val _tmpStartTime: OffsetDateTime
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfStartTime)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfStartTime)
                }
                // A NULL or unparsable start time becomes null here and throws
                // IllegalStateException just below, which stops the whole query.
                val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp_2)
                if (_tmp_3 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpStartTime = _tmp_3
                }
                val _tmpEndTime: OffsetDateTime
                val _tmp_4: String?
                if (_stmt.isNull(_columnIndexOfEndTime)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfEndTime)
                }
                val _tmp_5: OffsetDateTime? = parseOffsetDateTime(_tmp_4)
                if (_tmp_5 == null) {
                    error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                } else {
                    _tmpEndTime = _tmp_5
                }
                val _tmpSynced: Boolean
                val _tmp_6: Int
                // Any nonzero value counts as synced. For example, both 1 and 2 give true, and
                // only 0 gives false.
                _tmp_6 = _stmt.getLong(_columnIndexOfSynced).toInt()
                _tmpSynced = _tmp_6 != 0
                val _tmpSource: HealthDataPointSource
                val _tmp_7: String
                _tmp_7 = _stmt.getText(_columnIndexOfSource)
                // The stored text is mapped back to the enum by the same DAO helper that
                // DeleteHeartRateSetsBySourceAction uses to write the name.
                _tmpSource = HeartRateDao.sourceFromName(_tmp_7)
                val _tmpHealthConnectId: String?
                if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
                    _tmpHealthConnectId = null
                } else {
                    _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
                }
                val _tmpInfo: HeartRateSamplesSetInfoEntity = HeartRateSamplesSetInfoEntity(
                    source = _tmpSource,
                    recordId = _tmpRecordId,
                    healthConnectId = _tmpHealthConnectId,
                    startTime = _tmpStartTime,
                    endTime = _tmpEndTime,
                    isSynced = _tmpSynced,
                )
                // getValue throws on a missing key. Here the key is always there, because the
                // first pass added every record id that the second pass reads.
                val _tmpSamples: MutableList<HeartRateSampleEntity> =
                    _sortMergeInfoMap.getValue(_stmt.getText(_columnIndexOfRecordId))
                _result.add(HeartRateSamplesSetEntity(_tmpInfo, _tmpSamples))
            }
            // The list keeps the row order of the query. It is empty, not null, when nothing
            // matches.
            return _result
        } finally {
            // The statement is closed even when a parse error or a missing key throws.
            _stmt.close()
        }
    }
}
