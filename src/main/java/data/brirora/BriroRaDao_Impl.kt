/*
 * Implements BriroRaDao on a RoomDatabase. The insert runs as a write inside a transaction through
 * a prepared insert adapter. Each read prepares its SQL, binds its arguments in the order of the ?
 * markers, steps once and maps the two columns of the single result row into a model object. Every
 * statement is closed in finally, so a failed bind or step still releases it. Sums come back as
 * Long and are narrowed to Int.
 */
package data.brirora

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.EntityInsertAdapter as EntityInsertionAdapter
import androidx.sqlite.SQLiteStatement as SQLiteStatement2
import app.water2.BriroRaEntity
import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import kotlin.reflect.KClass

@Suppress(names = ["REDUNDANT_PROJECTION", "UNCHECKED_CAST"])
public class BriroRaDao_Impl(
  __db: RoomDatabase,
) : BriroRaDao {
  private val __db: RoomDatabase = __db

  /**
   * Built once and reused for every insert; createQuery supplies the SQL and bind fills its four
   * markers.
   */
  private val __insertionAdapterOfBriroRaEntity: EntityInsertionAdapter<BriroRaEntity> =
      object : EntityInsertionAdapter<BriroRaEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `water_tracker_table` (`id`,`water_drunk_ml`,`water_drunk_oz`,`date_stamp`) VALUES (nullif(?, 0),?,?,?)"

    override fun bind(statement: SQLiteStatement2, entity: BriroRaEntity): Unit {
      // id 0 becomes NULL through nullif, so the row id is auto-generated
      statement.bindLong(index = 1, value = 0)
      // The entity's ml, oz and date stamp fill markers 2 to 4 in column order.
      statement.bindLong(index = 2, value = entity.waterDrunkMl.toLong())
      statement.bindLong(index = 3, value = entity.waterDrunkOz.toLong())
      statement.bindText(index = 4, value = entity.dateStamp)
    }
  }

  /**
   * performSuspending gets read-only false and in-transaction true, so the insert runs on a
   * writable connection.
   */
  override suspend fun insert(entity: BriroRaEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertionAdapterOfBriroRaEntity.insert(_connection, entity)
  }

  /**
   * An aggregate without GROUP BY always returns exactly one row, so step() succeeds even when no
   * row matches the date; both sums are then NULL, which getLong reads as 0.
   */
  override suspend fun getVolumeForDate(date: String): WaterVolume = performSuspending(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT SUM(water_drunk_ml) as ml, SUM(water_drunk_oz) as oz FROM water_tracker_table WHERE date_stamp = ?"
    val _stmt: SQLiteStatement2 = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, date)
      if (_stmt.step()) {
        val _result: WaterVolume
        val _tmpMl: Int
        _tmpMl = _stmt.getLong(0).toInt()
        val _tmpOz: Int
        _tmpOz = _stmt.getLong(1).toInt()
        _result = WaterVolume(
          ml = _tmpMl,
          oz = _tmpOz,
        )
        _result
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.jalvivo.obvibex.domainwatertracker.model.WaterVolume'.")
      }
    } finally {
      _stmt.close()
    }
  }

  override suspend fun getGoalAchievedDays(goalMl: Int, goalOz: Int): GoalAchievedDays =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT (SELECT COUNT (date_stamp_ml) FROM (SELECT date_stamp AS date_stamp_ml FROM water_tracker_table GROUP BY date_stamp HAVING SUM(water_drunk_ml) >= ?)) as mlGoalAchievedDays, (SELECT COUNT (date_stamp_oz) FROM (SELECT date_stamp AS date_stamp_oz FROM water_tracker_table GROUP BY date_stamp HAVING SUM(water_drunk_oz) >= ?)) as ozGoalAchievedDays "
    val _stmt: SQLiteStatement2 = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Marker 1 is the ml goal and marker 2 the oz goal, matching their order in the SQL.
      // Example: two rows on one date with 1200 and 900 ml sum to 2100, so with goalMl 2000 that
      // date adds 1 to the ml count.
      _stmt.bindLong(_argIndex, goalMl.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, goalOz.toLong())
      if (_stmt.step()) {
        val _result: GoalAchievedDays
        val _tmpMlGoalAchievedDays: Int
        _tmpMlGoalAchievedDays = _stmt.getLong(0).toInt()
        val _tmpOzGoalAchievedDays: Int
        _tmpOzGoalAchievedDays = _stmt.getLong(1).toInt()
        _result = GoalAchievedDays(
          mlGoalAchievedDays = _tmpMlGoalAchievedDays,
          ozGoalAchievedDays = _tmpOzGoalAchievedDays,
        )
        _result
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays'.")
      }
    } finally {
      _stmt.close()
    }
  }

  override suspend fun getTotalVolume(): WaterVolume = performSuspending(__db, true, false)
      { _connection ->
    val _sql: String = "SELECT SUM(water_drunk_ml) as ml, SUM(water_drunk_oz) as oz FROM water_tracker_table"
    val _stmt: SQLiteStatement2 = _connection.prepare(_sql)
    try {
      // This is the same single-row aggregate as getVolumeForDate, here over all rows with no
      // argument to bind; an empty table yields 0 for both sums.
      if (_stmt.step()) {
        val _result: WaterVolume
        val _tmpMl: Int
        _tmpMl = _stmt.getLong(0).toInt()
        val _tmpOz: Int
        _tmpOz = _stmt.getLong(1).toInt()
        _result = WaterVolume(
          ml = _tmpMl,
          oz = _tmpOz,
        )
        _result
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.jalvivo.obvibex.domainwatertracker.model.WaterVolume'.")
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /** The type converters the DAO needs: none. */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
