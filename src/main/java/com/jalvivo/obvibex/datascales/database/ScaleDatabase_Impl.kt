/*
 * Implements ScaleDatabase for Room over the single table "ScaleMeasurements". It builds the DAO
 * lazily, clears and tracks that table, and delegates opening to ScaleDatabaseOpenCallback.
 * Migrations are the list a helper builds from the given specs, plus one hand-written step from
 * version 1 to 2.
 */
package com.jalvivo.obvibex.datascales.database

import kotlin.reflect.KClass
import migrationhelpers.AutoMigrationHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import scale.database.ScaleMeasurementsMigration as Migration1To2
import scale.database.ScaleDatabaseOpenCallback
import app.scale.measurements.ScaleMeasurementDao
import app.scale.measurements.ScaleMeasurementDaoImpl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class ScaleDatabase_Impl : ScaleDatabase() {
  /**
   * Created on the first scaleDao() call and shared after that.
   */
  private val daoLazy: Lazy<ScaleMeasurementDao> = lazy { ScaleMeasurementDaoImpl(this) }

  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "ScaleMeasurements")

  public override fun clearAllTables() {
    super.performClear(false, "ScaleMeasurements")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate = ScaleDatabaseOpenCallback(this)

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // The returned list has to be mutable, because the next line appends to it.
    val migrationList = AutoMigrationHelper.createList("autoMigrationSpecs", autoMigrationSpecs)
    // Moves a version 1 database to version 2. Room finds this step by those two numbers.
    migrationList += Migration1To2(1, 2)
    return migrationList
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> =
      mutableMapOf<KClass<out Any>, List<KClass<out Any>>>().apply {
    // An empty list records that this DAO needs no type converters.
    put(ScaleMeasurementDao::class, emptyList())
  }

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> =
      mutableSetOf<KClass<out AutoMigrationSpec>>()

  public override fun scaleDao(): ScaleMeasurementDao = daoLazy.value

  /** Starts change tracking on an opened connection, for ScaleDatabaseOpenCallback.onOpen. */
  internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
