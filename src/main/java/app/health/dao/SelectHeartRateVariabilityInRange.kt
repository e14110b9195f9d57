package app.health.dao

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
class SelectHeartRateVariabilityInRange(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    dao: HeartRateVariabilityDaoImpl,
) : (SQLiteConnection) -> List<HeartRateVariabilityEntity> {
  override fun invoke(_connection: SQLiteConnection): List<HeartRateVariabilityEntity> {
    // BETWEEN includes both endpoints, and with start after end no row matches. With no ORDER BY,
    // rows come back in database order.
    val _stmt: SQLiteStatement = _connection.K1("SELECT * FROM HeartRateVariability WHERE time BETWEEN ? AND ?")
    val _result: ArrayList<HeartRateVariabilityEntity>
    try {
      val _tmp: String? = start.formatOffsetDateTime()
      if (_tmp == null) {
        _stmt.P(1)
      } else {
        _stmt.c2(1, _tmp)
      }
      val _tmp_1: String? = end.formatOffsetDateTime()
      if (_tmp_1 == null) {
        _stmt.P(2)
      } else {
        _stmt.c2(2, _tmp_1)
      }
      val _columnIndexOfRecordId: Int = gc.k_2.d(_stmt, "record_id")
      val _columnIndexOfTime: Int = gc.k_2.d(_stmt, "time")
      val _columnIndexOfVariabilityMillis: Int = gc.k_2.d(_stmt, "variability_millis")
      val _columnIndexOfSynced: Int = gc.k_2.d(_stmt, "synced")
      val _columnIndexOfSource: Int = gc.k_2.d(_stmt, "source")
      val _columnIndexOfHealthConnectId: Int = gc.k_2.d(_stmt, "health_connect_id")
      // Assigned inside try, so if binding or column lookup throws, the statement is still closed
      // and the exception propagates.
      _result = ArrayList()
      while (_stmt.F1()) {
        val _tmpRecordId: String = _stmt.a3(_columnIndexOfRecordId)
        // A NULL time throws IllegalStateException, failing the whole query rather than skipping
        // the row.
        val _tmpTime: OffsetDateTime =
            (if (_stmt.isNull(_columnIndexOfTime)) null else _stmt.a3(_columnIndexOfTime)).parseOffsetDateTime()
                ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        val _tmpVariabilityMillis: Double = _stmt.getDouble(_columnIndexOfVariabilityMillis)
        // Any nonzero synced value reads as true.
        val _tmpSynced: Boolean = _stmt.getLong(_columnIndexOfSynced).toInt() != 0
        val _tmpSource: HealthDataPointSource =
            HeartRateVariabilityDaoImpl.sourceFromString(_stmt.a3(_columnIndexOfSource))
        var _tmpHealthConnectId: String? = null
        if (!_stmt.isNull(_columnIndexOfHealthConnectId)) {
          _tmpHealthConnectId = _stmt.a3(_columnIndexOfHealthConnectId)
        }
        _result.add(
            HeartRateVariabilityEntity(_tmpRecordId, _tmpTime, _tmpVariabilityMillis, _tmpSynced, _tmpSource, _tmpHealthConnectId))
      }
    } finally {
      _stmt.close()
    }
    return _result
  }
}
