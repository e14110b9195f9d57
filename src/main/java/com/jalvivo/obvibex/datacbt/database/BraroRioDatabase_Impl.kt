/*
 * Concrete Room database wiring. The open delegate opens the schema, the invalidation tracker
 * watches the five state tables, and the single DAO is created lazily on first access.
 * clearAllTables wipes the same five tables, so the table lists in the tracker and in the clear
 * call must stay in step. No auto-migrations or migration specs are registered.
 */
package com.jalvivo.obvibex.datacbt.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.persistence.state.ProgressStateDao
import app.persistence.state.ProgressStateDaoImpl
import kotlin.reflect.KClass
import brarorio.BraroRioOpenDelegate

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class BraroRioDatabase_Impl : BraroRioDatabase() {
  /**
   * Built once, on the first chapterStatesDao call, and then reused; passing this ties the DAO to
   * this database.
   */
  private val daoLazy: Lazy<ProgressStateDao> = lazy {
    ProgressStateDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return BraroRioOpenDelegate(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    // Both maps are empty, so no shadow tables or views are tracked, and only the five named
    // tables trigger invalidations.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChapterStates", "PageStates",
        "QuestionStates", "ScaleStates", "SelectionStates")
  }

  public override fun clearAllTables() {
    super.performClear(false, "ChapterStates", "PageStates", "QuestionStates", "ScaleStates",
        "SelectionStates")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> =
        mutableMapOf<KClass<*>, List<KClass<*>>>()
    // Maps the DAO interface to the converter classes that its implementation reports it needs.
    _typeConvertersMap.put(ProgressStateDao::class, ProgressStateDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> =
        mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    return mutableListOf()
  }

  /**
   * This method and the base dao() both return this one lazily created instance.
   */
  public override fun chapterStatesDao(): ProgressStateDao = daoLazy.value

  /** Lets the open delegate start the (protected) invalidation tracker. */
  internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
