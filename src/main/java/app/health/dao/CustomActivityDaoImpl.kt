/*
 * Maps CustomActivityEntity objects to and from rows of the CustomActivity table through a Room
 * database. The insert adapter built in init turns each entity into the seven placeholders, and
 * fetchAll rebuilds entities from rows. Both must therefore agree on column names and type
 * conversions.
 */
package app.health.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import app.health.entities.CustomActivityEntity
import androidx.sqlite.SQLiteStatement

internal class CustomActivityDaoImpl(
    private val __db: RoomDatabase,
) : CustomActivityDao {
  internal val __insertionAdapterOfCustomActivityEntity: EntityInsertAdapter<CustomActivityEntity>

  init {
    this.__insertionAdapterOfCustomActivityEntity = object :
        EntityInsertAdapter<CustomActivityEntity>() {
      // OR REPLACE means a row whose id or other unique key clashes with an existing one replaces
      // that row instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CustomActivity` (`id`,`category`,`title`,`description`,`met`,`health_kit_category`,`is_countable`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CustomActivityEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.category)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.description)
        // met is widened to double for storage and fetchAll narrows it back to Float, so a value
        // such as 3.5f round-trips exactly.
        statement.bindDouble(5, entity.met.toDouble())
        statement.bindText(6, entity.healthKitCategory)
        val _tmp: Long
        // SQLite has no boolean type, so the flag is stored as 1 or 0; fetchAll reads any non-zero
        // value back as true.
        _tmp = if (entity.isCountable) 1L else 0L
        statement.bindLong(7, _tmp)
      }
    }
  }

  public override suspend fun insertAll(activities: ArrayList<CustomActivityEntity>) {
    // The arguments ask for a writable connection (false) inside a transaction (true), so the
    // lambda's writes commit or roll back together.
    performSuspending(__db, false, true, InsertCustomActivitiesLambda(this, activities))
  }

  public override suspend fun fetchAll(): List<CustomActivityEntity> {
    val _sql: String = "SELECT * FROM CustomActivity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once before the loop, so the order in which SELECT *
        // returns columns does not matter; a missing column throws.
        val _columnIndexOfCustomActivityId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfMet: Int = getColumnIndexOrThrow(_stmt, "met")
        val _columnIndexOfHealthKitCategory: Int = getColumnIndexOrThrow(_stmt, "health_kit_category")
        val _columnIndexOfIsCountable: Int = getColumnIndexOrThrow(_stmt, "is_countable")
        val _result: MutableList<CustomActivityEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomActivityEntity
          val _tmpCustomActivityId: Long
          _tmpCustomActivityId = _stmt.getLong(_columnIndexOfCustomActivityId)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpMet: Double
          _tmpMet = _stmt.getDouble(_columnIndexOfMet)
          val _tmpHealthKitCategory: String
          _tmpHealthKitCategory = _stmt.getText(_columnIndexOfHealthKitCategory)
          val _tmpIsCountable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCountable).toInt()
          _tmpIsCountable = _tmp != 0
          // The id is read as Long and narrowed to Int, so a stored value outside the Int range
          // would wrap.
          _item =
              CustomActivityEntity(_tmpCustomActivityId.toInt(),_tmpCategory,_tmpTitle,_tmpDescription,_tmpMet.toFloat(),_tmpHealthKitCategory,_tmpIsCountable)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    // use closes the statement after its single step, even if the step fails; every row is
    // removed.
    performSuspending(__db, false, true) { _connection -> _connection.prepare("DELETE FROM CustomActivity").use { it.step() } }
  }
}
