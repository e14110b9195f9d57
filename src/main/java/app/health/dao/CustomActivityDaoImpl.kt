package app.health.dao

import androidx.room.RoomDatabase
import app.health.entities.CustomActivityEntity
import androidx.sqlite.SQLiteStatement

internal class CustomActivityDaoImpl(
    private val __db: RoomDatabase,
) : CustomActivityDao {
  internal val __insertionAdapterOfCustomActivityEntity: bc.f_2<CustomActivityEntity>

  init {
    this.__insertionAdapterOfCustomActivityEntity = object :
        bc.f_2<CustomActivityEntity>() {
      // INSERT OR REPLACE means an entity whose id already exists replaces that row, so insertAll
      // also updates existing activities.
      protected override fun b(): String =
          "INSERT OR REPLACE INTO `CustomActivity` (`id`,`category`,`title`,`description`,`met`,`health_kit_category`,`is_countable`) VALUES (?,?,?,?,?,?,?)"

      protected override fun a(statement: SQLiteStatement, entity: CustomActivityEntity) {
        statement.w(1, entity.customActivityId)
        statement.c2(2, entity.category)
        statement.c2(3, entity.title)
        statement.c2(4, entity.description)
        statement.j0(entity.met, 5)
        statement.c2(6, entity.healthKitCategory)
        val _tmp: Long
        // isCountable is stored as 1 or 0, and fetchAll reads any nonzero value as true.
        _tmp = if (entity.isCountable) 1L else 0L
        statement.w(7, _tmp)
      }
    }
  }

  public override suspend fun insertAll(activities: ArrayList<CustomActivityEntity>) {
    gc.c_2.e(__db, false, true, InsertCustomActivitiesLambda(this, activities))
  }

  public override suspend fun fetchAll(): List<CustomActivityEntity> {
    // Unfiltered and without ORDER BY, so result order is whatever the database returns.
    val _sql: String = "SELECT * FROM CustomActivity"
    return gc.c_2.e(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.K1(_sql)
      try {
        // Columns are looked up by name, so SELECT * stays valid if the column order changes.
        val _columnIndexOfCustomActivityId: Int = gc.k_2.d(_stmt, "id")
        val _columnIndexOfCategory: Int = gc.k_2.d(_stmt, "category")
        val _columnIndexOfTitle: Int = gc.k_2.d(_stmt, "title")
        val _columnIndexOfDescription: Int = gc.k_2.d(_stmt, "description")
        val _columnIndexOfMet: Int = gc.k_2.d(_stmt, "met")
        val _columnIndexOfHealthKitCategory: Int = gc.k_2.d(_stmt, "health_kit_category")
        val _columnIndexOfIsCountable: Int = gc.k_2.d(_stmt, "is_countable")
        val _result: MutableList<CustomActivityEntity> = mutableListOf()
        while (_stmt.F1()) {
          val _item: CustomActivityEntity
          val _tmpCustomActivityId: Long
          _tmpCustomActivityId = _stmt.getLong(_columnIndexOfCustomActivityId)
          val _tmpCategory: String
          _tmpCategory = _stmt.a3(_columnIndexOfCategory)
          val _tmpTitle: String
          _tmpTitle = _stmt.a3(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.a3(_columnIndexOfDescription)
          val _tmpMet: Double
          _tmpMet = _stmt.getDouble(_columnIndexOfMet)
          val _tmpHealthKitCategory: String
          _tmpHealthKitCategory = _stmt.a3(_columnIndexOfHealthKitCategory)
          val _tmpIsCountable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCountable).toInt()
          _tmpIsCountable = _tmp != 0
          _item =
              CustomActivityEntity(_tmpCustomActivityId,_tmpCategory,_tmpTitle,_tmpDescription,_tmpMet,_tmpHealthKitCategory,_tmpIsCountable)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    // Kind 0 is the delete-all branch of CustomActivityLambda.
    gc.c_2.e(__db, false, true, CustomActivityLambda(0))
  }
}
