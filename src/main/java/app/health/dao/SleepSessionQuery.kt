/*
 * Builds a SleepSessionWithStages for every unsynced SleepSessionDataPoint row by making two
 * passes over one statement. The first pass collects record ids as map keys. The DAO's
 * loadStagesBySession then fills each key's list on the same connection. After a reset, the second
 * pass builds each session entity and pairs it with the list stored under its id.
 */
package app.health.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.converters.parseOffsetDateTime
import app.health.entities.SleepSessionDataPointEntity
import app.health.entities.SleepSessionWithStages
import app.health.entities.SleepStageEntity

/**
 * Reads the unsynced sleep sessions together with their stages.
 */
public class SleepSessionQuery(sleepDao: SleepRoomDao) : Function1<SQLiteConnection, List<SleepSessionWithStages>> {
    /**
     * Supplies loadStagesBySession, which fills the map built in the first pass.
     */
    public val sleepDao: SleepRoomDao

    init {
        this.sleepDao = sleepDao
    }

    override fun invoke(_connection: SQLiteConnection): List<SleepSessionWithStages> {
        val dao = this.sleepDao
        val _stmt = _connection.prepare("SELECT `SleepSessionDataPoint`.`record_id` AS `record_id`, `SleepSessionDataPoint`.`health_connect_id` AS `health_connect_id`, `SleepSessionDataPoint`.`start_time` AS `start_time`, `SleepSessionDataPoint`.`end_time` AS `end_time`, `SleepSessionDataPoint`.`source` AS `source`, `SleepSessionDataPoint`.`synced` AS `synced` FROM SleepSessionDataPoint WHERE synced = 0")
        try {
            // First pass collects the session ids so the stages can be loaded in one go.
            val _collectionStages = ArrayMap<String, MutableList<SleepStageEntity>>()
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(0)
                // A repeated record id keeps its first list instead of getting a new one.
                if (!_collectionStages.containsKey(_tmpKey)) {
                    _collectionStages.put(_tmpKey, ArrayList())
                }
            }
            // Rewinds the statement so the second loop reads the same rows again from the start.
            _stmt.reset()
            // This must run between the passes, because the second loop looks up a stage list for
            // every key collected in the first.
            dao.loadStagesBySession(_connection, _collectionStages)
            val _result = ArrayList<SleepSessionWithStages>()
            while (_stmt.step()) {
                val _tmpRecordId: String = _stmt.getText(0)
                val _tmpHealthConnectId: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
                // A NULL start or end time makes the whole read throw IllegalStateException.
                val _tmpStartTime = parseOffsetDateTime(if (_stmt.isNull(2)) null else _stmt.getText(2))
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                val _tmpEndTime = parseOffsetDateTime(if (_stmt.isNull(3)) null else _stmt.getText(3))
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                val _tmpSource = SleepRoomDao.sourceFromString(_stmt.getText(4))
                val _tmpSynced: Boolean = _stmt.getLong(5).toInt() != 0
                val _tmpSession = SleepSessionDataPointEntity(_tmpRecordId, _tmpHealthConnectId,
                        _tmpStartTime, _tmpEndTime, _tmpSource, _tmpSynced)
                // getValue throws if the key is absent; every id read here was added in the first
                // pass over the same rows.
                val _tmpStages: List<SleepStageEntity> = _collectionStages.getValue(_stmt.getText(0))
                _result.add(SleepSessionWithStages(_tmpSession, _tmpStages))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
