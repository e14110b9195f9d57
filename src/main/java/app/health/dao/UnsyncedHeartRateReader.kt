/*
 * Packs two jobs into one callable. The constructor that takes a HeartRateVariabilityDaoImpl sets
 * number 0, so invoke reads unsynced HeartRateVariability rows from a SQLiteConnection. The
 * no-argument constructor sets 1, so invoke returns the bmi of a BmiHistoryEntry. The dao argument
 * is not stored; it only selects the branch.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseOffsetDateTime
import app.health.entities.HeartRateVariabilityEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import allevel.BmiHistoryEntry
import java.time.OffsetDateTime

// number selects the behaviour: 0 reads unsynced variability records, otherwise selects a BMI entry's value.
internal class UnsyncedHeartRateReader private constructor(
  private val number: Int,
) : Function1<Any?, Any?> {
  public constructor() : this(1)

  public constructor(dao: HeartRateVariabilityDaoImpl) : this(0)

  /**
   * Reads rows where synced = 0, in no fixed order, by column positions 0 to 5 that match the
   * SELECT list, and closes the statement in finally.
   */
  private fun readUnsynced(connection: SQLiteConnection): List<HeartRateVariabilityEntity> {
  val _stmt: SQLiteStatement = connection.prepare("SELECT `HeartRateVariability`.`record_id` AS `record_id`, `HeartRateVariability`.`time` AS `time`, `HeartRateVariability`.`variability_millis` AS `variability_millis`, `HeartRateVariability`.`synced` AS `synced`, `HeartRateVariability`.`source` AS `source`, `HeartRateVariability`.`health_connect_id` AS `health_connect_id` FROM HeartRateVariability WHERE synced = 0")
  try {
    val _result: MutableList<HeartRateVariabilityEntity> = mutableListOf()
    while (_stmt.step()) {
      val _item: HeartRateVariabilityEntity
      val _tmpRecordId: String
      _tmpRecordId = _stmt.getText(0)
      val _tmpTime: String?
      if (_stmt.isNull(1)) {
        _tmpTime = null
      } else {
        _tmpTime = _stmt.getText(1)
      }
      val _tmp: OffsetDateTime?
      _tmp = parseOffsetDateTime(_tmpTime)
      // A time that the converter turns into null makes error() throw, so the whole read fails.
      if (_tmp == null) {
        error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
      } else {
        _tmp
      }
      val _tmpVariabilityMillis: Double
      // variability_millis is read as a Double with no rounding.
      _tmpVariabilityMillis = _stmt.getDouble(2)
      val _tmpSynced: Boolean
      _tmpSynced = (_stmt.getLong(3).toInt() != 0)
      val _tmpSource: HealthDataPointSource
      // The source text is read as non-null and mapped through
      // HeartRateVariabilityDaoImpl.sourceFromString, while health_connect_id below may be NULL
      // and then stays null.
      _tmpSource = HeartRateVariabilityDaoImpl.sourceFromString(_stmt.getText(4))
      val _tmpHealthConnectId: String?
      if (_stmt.isNull(5)) {
        _tmpHealthConnectId = null
      } else {
        _tmpHealthConnectId = _stmt.getText(5)
      }
      _item = HeartRateVariabilityEntity(_tmpRecordId,_tmp,_tmpVariabilityMillis,_tmpSynced,_tmpSource,_tmpHealthConnectId)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
  }

  public override operator fun invoke(p1: Any?): Any? = when(number) {
    0 -> {
      readUnsynced(p1 as SQLiteConnection)
    }
    else -> {
      val entry = p1 as BmiHistoryEntry
      entry.bmi
    }
  }
}
