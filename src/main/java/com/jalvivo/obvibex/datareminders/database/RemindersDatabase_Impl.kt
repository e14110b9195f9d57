/*
 * Implements RemindersDatabase for Room over the single table "WorkoutReminders". It builds the
 * DAO lazily, clears and tracks that one table, and defines no auto migrations. Opening is
 * delegated to RemindersOpenDelegate, and initInvalidationTracker forwards an opened connection to
 * Room's tracker setup.
 */
package com.jalvivo.obvibex.datareminders.database

import kotlin.reflect.KClass
import app.reminders.database.RemindersOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import app.pelbevik.PelbeVikDao
import app.pelbevik.PelbeVikDaoImpl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
internal class RemindersDatabase_Impl : RemindersDatabase() {
  /**
   * Built on the first pelbeVikDao() call and reused after that.
   */
  private val daoLazy: Lazy<PelbeVikDao> = lazy { PelbeVikDaoImpl(this) }

  public override fun clearAllTables() {
    // The false flag tells Room these tables need no foreign-key handling while clearing, unlike
    // the trainings database.
    super.performClear(false, "WorkoutReminders")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "WorkoutReminders")

  protected override fun createOpenDelegate(): RoomOpenDelegate = RemindersOpenDelegate(this)

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> =
      mutableMapOf<KClass<out Any>, List<KClass<out Any>>>().apply {
    // Room uses this map to check that the converters the DAO reports were supplied when the
    // database was built.
    put(PelbeVikDao::class, PelbeVikDaoImpl.`getRequiredConverters`())
  }

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> =
      mutableSetOf<KClass<out AutoMigrationSpec>>()

  public override fun pelbeVikDao(): PelbeVikDao = daoLazy.value

  internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
