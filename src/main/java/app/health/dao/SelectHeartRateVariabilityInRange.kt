/*
 * Runs a range query over the HeartRateVariability table on a connection the caller supplies, and
 * maps each row into a HeartRateVariabilityEntity. It binds the formatted bounds, resolves the
 * columns by name and reads rows until step returns false. It closes the statement before
 * returning the list.
 */
package app.health.dao

import androidx.room.util.getColumnIndexOrThrow
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.entities.HeartRateVariabilityEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Selects all heart rate variability records whose time lies between [start] and [end].
 */
internal class SelectHeartRateVariabilityInRange(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    dao: HeartRateVariabilityDaoImpl,
) : (SQLiteConnection) -> List<HeartRateVariabilityEntity> {
  override fun invoke(_connection: SQLiteConnection): List<HeartRateVariabilityEntity> {
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM HeartRateVariability WHERE time BETWEEN ? AND ?")
    val _result: ArrayList<HeartRateVariabilityEntity>
    try {
      val _tmp: String? = formatOffsetDateTime(start)
      // A bound that formats to null is bound as NULL, and BETWEEN with NULL is never true, so the
      // list comes back empty.
      if (_tmp == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, _tmp)
      }
      val _tmp_1: String? = formatOffsetDateTime(end)
      if (_tmp_1 == null) {
        _stmt.bindNull(2)
      } else {
        _stmt.bindText(2, _tmp_1)
      }
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws.
      val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
      val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
      val _columnIndexOfVariabilityMillis: Int = getColumnIndexOrThrow(_stmt, "variability_millis")
      val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfHealthConnectId: Int = getColumnIndexOrThrow(_stmt, "health_connect_id")
      _result = ArrayList()
      while (_stmt.step()) {
        val _tmpRecordId: String = _stmt.getText(_columnIndexOfRecordId)
        // If parseOffsetDateTime yields null, the whole read aborts with IllegalStateException,
        // because time is non-null in the entity.
        val _tmpTime: OffsetDateTime =
            parseOffsetDateTime(if (_stmt.isNull(_columnIndexOfTime)) null else _stmt.getText(_columnIndexOfTime))
                ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        val _tmpVariabilityMillis: Double = _stmt.getDouble(_columnIndexOfVariabilityMillis)
        // The flag is stored as 1 or 0, and any non-zero value reads as true.
        val _tmpSynced: Boolean = _stmt.getLong(_columnIndexOfSynced).toInt() != 0
        val _tmpSource: HealthDataPointSource =
            HeartRateVariabilityDaoImpl.sourceFromString(_stmt.getText(_columnIndexOfSource))
        var _tmpHealthConnectId: String? = null
        if (!_stmt.isNull(_columnIndexOfHealthConnectId)) {
          _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
        }
        _result.add(
            HeartRateVariabilityEntity(_tmpRecordId, _tmpTime, _tmpVariabilityMillis, _tmpSynced, _tmpSource, _tmpHealthConnectId))
      }
    } finally {
      _stmt.close()
    }
    // _result is assigned only inside try, so this line is reached only when every row was read
    // without throwing.
    return _result
  }
}
