/*
 * Supplies the concrete database. Each DAO is built on first request and then cached, the
 * invalidation tracker and clearAllTables name the same four tables, opening is handed to
 * BraceletsOpenHelperDelegate, and schema upgrades come from a fixed list of migration objects.
 */
package com.jalvivo.obvibex.databracelets.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.health.BpmDao
import app.health.BpmDao_Impl
import app.health.HrvDao
import app.health.HrvDaoImpl
import app.health.NotificationFilterDao
import app.health.NotificationFilterDao_Impl
import app.health.StepsDao
import app.health.StepsDaoImpl
import app.bracelets.database.AssignedHardwareBatchMigration
import app.bracelets.database.AssignedHardwareVersionMigration
import app.bracelets.database.IxviBexFilterMigration
import app.bracelets.database.BpmTableMigration
import app.bracelets.database.BraceletsOpenHelperDelegate
import app.bracelets.database.HrvTableMigration
import kotlin.reflect.KClass

public class BraceletsDatabase_Impl : BraceletsDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build one instance, and
   * passing this binds the DAO to this database.
   */
  private val _stepsDao: Lazy<StepsDao> = lazy {
    StepsDaoImpl(this)
  }

  private val _hardwareDao: Lazy<NotificationFilterDao> = lazy {
    NotificationFilterDao_Impl(this)
  }

  private val _ixviBexFilterDao: Lazy<BpmDao> = lazy {
    BpmDao_Impl(this)
  }

  private val _bpmDao: Lazy<HrvDao> = lazy {
    HrvDaoImpl(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, so no shadow tables or views are tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only these table names produce change notifications, so a table queried by a DAO but missing
    // here would not notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Steps",
        "band_notifications_filter", "bpm", "hrv")
  }

  public override fun clearAllTables() {
    // Clears the same four tables that the tracker observes.
    super.performClear(false, "Steps", "band_notifications_filter", "bpm", "hrv")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return BraceletsOpenHelperDelegate(this)
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Room indexes migrations by start and end version, so list order does not set run order. The
    // autoMigrationSpecs argument is unused because the one migration that needs a spec creates
    // its own.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations += IxviBexFilterMigration(2, 3)
    _autoMigrations += AssignedHardwareBatchMigration(3, 4)
    _autoMigrations += BpmTableMigration(5, 6)
    _autoMigrations += AssignedHardwareVersionMigration(6, 7)
    // This migration and HrvTableMigration take their versions from their own class declarations.
    _autoMigrations += DropAssignedHardwareMigration()
    _autoMigrations += HrvTableMigration()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // An empty set means the builder need not be given any spec instances.
    return mutableSetOf()
  }

  public override fun getRequiredTypeConverterClasses(): MutableMap<KClass<out Any>, List<KClass<out Any>>> {
    // Maps each DAO interface to the converter classes it requires, taking each list from that
    // DAO's implementation.
    val _dOCache: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf<KClass<out Any>,
        List<KClass<out Any>>>()
    _dOCache.put(StepsDao::class, StepsDaoImpl.Defaults.emptyList)
    _dOCache.put(NotificationFilterDao::class, NotificationFilterDao_Impl.FilterEmptyListProvider.emptyList)
    _dOCache.put(BpmDao::class, BpmDao_Impl.BpmEmptyListProvider.emptyList)
    _dOCache.put(HrvDao::class, HrvDaoImpl.Companion.getRequiredConverters())
    return _dOCache
  }

  /** The open delegate starts invalidation tracking through this on each open. */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  /**
   * Each getter returns the cached lazy instance, creating it on the first call.
   */
  public override fun getStepsDao(): StepsDao = _stepsDao.value

  public override fun getHardwareDao(): NotificationFilterDao = _hardwareDao.value

  public override fun getIxviBexFilterDao(): BpmDao = _ixviBexFilterDao.value

  public override fun getBpmDao(): HrvDao = _bpmDao.value
}
