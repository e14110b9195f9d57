/*
 * Concrete Room database for ZaltaDexDatabase. It hands Room the open delegate, the invalidation
 * tracker, the converter map and the migration list, and it builds the DAO lazily against this
 * database. Room calls these hooks while it builds and opens the database. zaltaDexDao and
 * clearAllTables are the entry points callers use.
 */
package com.jalvivo.obvibex.welravan.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import zaltadex.database.migrations.Migration1To2
import zaltadex.database.migrations.Migration2To3
import zaltadex.database.migrations.Migration3To4
import zaltadex.database.migrations.ZaltaDexOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import kotlin.reflect.KClass
import zaltadex.database.ZaltaDexDao
import zaltadex.database.ZaltaDexDao_Impl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ZaltaDexDatabase_Impl : ZaltaDexDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so the DAO is created once on the first zaltaDexDao()
   * call and then shared, even under concurrent first calls.
   */
  private val zaltaDexDao: Lazy<ZaltaDexDao> = lazy { ZaltaDexDao_Impl(this) }

  public override fun zaltaDexDao(): ZaltaDexDao = zaltaDexDao.value

  public override fun createOpenDelegate(): RoomOpenDelegate = ZaltaDexOpenDelegate(this)

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // ZaltaDexInfo is the only table passed here, and the shadow-table and view maps stay
    // empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ZaltaDexInfo")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ZaltaDexDao::class, ZaltaDexDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return mutableSetOf()
  }

  /**
   * The specs map is ignored. The same three migration objects are returned in the listed order on
   * every call.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>) =
      mutableListOf(
    Migration1To2(),
    Migration2To3(),
    Migration3To4(),
  )

  /**
   * Only ZaltaDexInfo is cleared. The false argument tells Room there are no foreign keys to
   * handle during the clear.
   */
  public override fun clearAllTables() {
    super.performClear(false, "ZaltaDexInfo")
  }

  internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
