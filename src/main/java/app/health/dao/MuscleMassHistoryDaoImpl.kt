/*
 * Implements the muscle-mass history DAO on a Room database. Each public method builds a function
 * over an SQLiteConnection and passes it to performSuspending: the range read uses isReadOnly true
 * without a transaction, and every write uses a write transaction. The upsert adapter pairs an
 * insert adapter with an update-by-record_id adapter, and both bind the same eight columns in the
 * same order. The companion converts the source enum to stored text and back, so a name written by
 * sourceToString reads back to the same value.
 */
package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.health.entities.MuscleMassHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

public class MuscleMassHistoryDaoImpl(
  __db: RoomDatabase,
) : MuscleMassHistoryDao {
  @JvmField
  public val __db: RoomDatabase

  /**
   * Room's upsert adapter tries the insert first and runs the update instead when the insert hits
   * a unique-key conflict.
   */
  @JvmField
  public val __upsertAdapterOfMuscleMassHistoryEntity: EntityUpsertAdapter<MuscleMassHistoryEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfMuscleMassHistoryEntity =
        EntityUpsertAdapter<MuscleMassHistoryEntity>(object : EntityInsertAdapter<MuscleMassHistoryEntity>() {
              protected override fun createQuery(): String =
                  "INSERT INTO `MuscleMassHistory` (`record_id`,`session_id`,`muscle_kg`,`logged_at`,`muscleMass_level`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?)"

              // Bind indexes 1 to 8 follow the column list in createQuery, and every nullable
              // field binds SQL NULL when it is absent.
              protected override fun bind(statement: SQLiteStatement, entity: MuscleMassHistoryEntity) {
                statement.bindText(1, entity.recordId)
                val _tmpSessionId: String? = entity.sessionId
                if (_tmpSessionId == null) {
                  statement.bindNull(2)
                } else {
                  statement.bindText(2, _tmpSessionId)
                }
                statement.bindDouble(3, entity.muscleKg.toDouble())
                // The timestamp is stored as formatted text, and NULL is written when formatting
                // yields null.
                val _tmp: String? = formatOffsetDateTime(entity.loggedAt)
                if (_tmp == null) {
                  statement.bindNull(4)
                } else {
                  statement.bindText(4, _tmp)
                }
                val _tmpMuscleMassLevel: Int? = entity.muscleMassLevel
                if (_tmpMuscleMassLevel == null) {
                  statement.bindNull(5)
                } else {
                  statement.bindLong(5, _tmpMuscleMassLevel.toLong())
                }
                // The boolean is stored as an integer, 1 for synced and 0 for not synced.
                val _tmp_1: Int = if (entity.isSynced) 1 else 0
                statement.bindLong(6, _tmp_1.toLong())
                // Stores the enum name as text, for example BLE_DEVICE becomes "BLE_DEVICE".
                statement.bindText(7, sourceToString(entity.source))
                val _tmpHealthConnectId: String? = entity.healthConnectId
                if (_tmpHealthConnectId == null) {
                  statement.bindNull(8)
                } else {
                  statement.bindText(8, _tmpHealthConnectId)
                }
              }
            }
            ,
            object : EntityDeleteOrUpdateAdapter<MuscleMassHistoryEntity>() {
              // Rewrites every column, including record_id itself, on the row found by record_id.
              protected override fun createQuery(): String =
                  "UPDATE `MuscleMassHistory` SET `record_id` = ?,`session_id` = ?,`muscle_kg` = ?,`logged_at` = ?,`muscleMass_level` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

              protected override fun bind(statement: SQLiteStatement, entity: MuscleMassHistoryEntity) {
                statement.bindText(1, entity.recordId)
                val _tmpSessionId: String? = entity.sessionId
                if (_tmpSessionId == null) {
                  statement.bindNull(2)
                } else {
                  statement.bindText(2, _tmpSessionId)
                }
                statement.bindDouble(3, entity.muscleKg.toDouble())
                val _tmp: String? = formatOffsetDateTime(entity.loggedAt)
                if (_tmp == null) {
                  statement.bindNull(4)
                } else {
                  statement.bindText(4, _tmp)
                }
                val _tmpMuscleMassLevel: Int? = entity.muscleMassLevel
                if (_tmpMuscleMassLevel == null) {
                  statement.bindNull(5)
                } else {
                  statement.bindLong(5, _tmpMuscleMassLevel.toLong())
                }
                val _tmp_1: Int = if (entity.isSynced) 1 else 0
                statement.bindLong(6, _tmp_1.toLong())
                statement.bindText(7, sourceToString(entity.source))
                val _tmpHealthConnectId: String? = entity.healthConnectId
                if (_tmpHealthConnectId == null) {
                  statement.bindNull(8)
                } else {
                  statement.bindText(8, _tmpHealthConnectId)
                }
                // Parameter 9 is the WHERE key. It holds the same record id as parameter 1, so the
                // update never changes a row's key.
                statement.bindText(9, entity.recordId)
              }
            })
  }

  /**
   * Runs the range query read-only and outside a transaction.
   */
  public override suspend fun queryInRange(start: OffsetDateTime, end: OffsetDateTime):
      List<MuscleMassHistoryEntity> {
    val _functionReference: Function1<SQLiteConnection, List<MuscleMassHistoryEntity>> =
        MuscleMassHistoryQuery(start, end, this)
    return performSuspending(__db,
        true, false, _functionReference)
  }

  /**
   * Clears the whole table inside a write transaction. The use block closes the statement after
   * its single step.
   */
  public override suspend fun deleteAll(): Unit {
    val _functionReference: Function1<SQLiteConnection, Unit> = { _connection ->
        _connection.prepare("DELETE FROM MuscleMassHistory").use { it.step() } }
    performSuspending(__db, false, true, _functionReference)
  }

  /**
   * Writes the whole list inside one write transaction, so an exception rolls back every entry in
   * the batch.
   */
  public override suspend fun upsert(entries: ArrayList<MuscleMassHistoryEntity>): Unit {
    val _functionReference: Function1<SQLiteConnection, Unit> = ListWriteFunction(this,
        entries)
    performSuspending(__db, false, true, _functionReference)
  }

  /**
   * Deletes rows for one source inside a write transaction.
   */
  public override suspend fun deleteBySource(source: HealthDataPointSource): Unit {
    val _functionReference: Function1<SQLiteConnection, Unit> =
        MuscleMassActions(this, source)
    performSuspending(__db, false, true, _functionReference)
  }

  /**
   * BETWEEN includes both ends and compares the stored text, so the bounds must be formatted the
   * same way as logged_at.
   */
  public override suspend fun deleteInRange(start: OffsetDateTime, end: OffsetDateTime): Unit {
    // MuscleMassLambda's kind 0 (its other kind is merged navigation code), inline.
    val _script: Function1<SQLiteConnection, Unit> = { _connection ->
        _connection.prepare("DELETE FROM MuscleMassHistory WHERE logged_at BETWEEN ? AND ?").use { _stmt ->
            val _tmp: String? = formatOffsetDateTime(start)
            // A null bound binds NULL, and BETWEEN against NULL matches no row, so nothing is
            // deleted.
            if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
            val _tmp_1: String? = formatOffsetDateTime(end)
            if (_tmp_1 == null) _stmt.bindNull(2) else _stmt.bindText(2, _tmp_1)
            _stmt.step()
        }
    }
    return performSuspending(__db, false,
        true, _script)
  }

  public companion object {
    @JvmStatic
    public fun sourceToString(source: HealthDataPointSource): String = when (source) {
      HealthDataPointSource.MANUAL -> "MANUAL"
      HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
      HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
      HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
    }

    /**
     * The match is exact and case-sensitive, so "manual" or any unknown text throws
     * IllegalArgumentException.
     */
    @JvmStatic
    public fun sourceFromString(name: String): HealthDataPointSource = when (name) {
      "MANUAL" -> HealthDataPointSource.MANUAL
      "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
      "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
      "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + name)
    }
  }
}
