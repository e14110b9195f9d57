/*
 * Supplies the concrete calorie database. Opening is handed to a separate delegate, and the same
 * five tables are listed for clearing and for change tracking. The DAO is built once, on first
 * request, and is then shared. The invalidation tracker links the full-text table and both views
 * to the base tables they depend on, so a write to those tables reaches the observers of each
 * dependent.
 */
package com.jalvivo.obvibex.data.calories.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.calories2.CalorieTrackerAiImagesMigration
import app.calories2.CalorieTrackerDao
import app.calories2.CalorieTrackerDaoImpl
import app.calories2.CalorieTrackerMigration
import app.calories2.CalorieTrackerMigration2
import app.calories2.CalorieTrackerOpenDelegate
import app.calories2.CalorieTrackerServingsMigration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "KotlinNullnessAnnotation", "LocalVariableName", "RemoveRedundantQualifierName", "SpellCheckingInspection"])
public class CalorieTrackerDatabase_Impl : CalorieTrackerDatabase() {
  /**
   * Built on the first calorieTrackerDao() call and reused after that, so every caller gets the
   * same DAO bound to this database.
   */
  private val daoLazy: Lazy<CalorieTrackerDao> = lazy {
    CalorieTrackerDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return CalorieTrackerOpenDelegate(this)
  }

  public override fun clearAllTables() {
    // These are the same five tables that createInvalidationTracker() lists.
    super.performClear(true, *arrayOf<String>("CalorieTrackerDishHistory", "CalorieTrackerDishes", "CalorieTrackerDishesFts",
        "CalorieTrackerServings", "CalorieTrackerAiImages"))
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Each map entry gets a new set, so the two views never share one mutable set.
    var _tempViewTables: MutableSet<String>
    // Observers of the FTS table also watch CalorieTrackerDishes, so a write to dishes notifies
    // them.
    _shadowTablesMap.put("CalorieTrackerDishesFts", "CalorieTrackerDishes")
    _tempViewTables = mutableSetOf("CalorieTrackerDishHistory", "CalorieTrackerDishes")
    // View keys are lower case; an observer of this view is expanded to the two joined tables,
    // CalorieTrackerDishHistory and CalorieTrackerDishes.
    _viewTables.put("calorietrackerhistoryview", _tempViewTables)
    _tempViewTables = mutableSetOf("CalorieTrackerDishes", "CalorieTrackerDishHistory")
    _viewTables.put("calorietrackerrecentsearchresultview", _tempViewTables)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CalorieTrackerDishHistory",
        "CalorieTrackerDishes", "CalorieTrackerDishesFts", "CalorieTrackerServings",
        "CalorieTrackerAiImages")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // An empty list records that the DAO needs no type converters.
    _typeConvertersMap.put(CalorieTrackerDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Each entry covers one version step given by its start and end numbers, for example 5 to 6. The
   * 7 to 8 step fixes its numbers in its own class and makes its own spec.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(CalorieTrackerServingsMigration(5, 6))
    _autoMigrations.add(CalorieTrackerMigration(6, 7))
    _autoMigrations.add(CalorieTrackerMigration7To8())
    _autoMigrations.add(CalorieTrackerMigration2(9, 10))
    _autoMigrations.add(CalorieTrackerAiImagesMigration(10, 11))
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // An empty set means Room supplies no spec instances, because the 7 to 8 step creates the spec
    // it uses.
    return mutableSetOf()
  }

  public override fun calorieTrackerDao(): CalorieTrackerDao = daoLazy.value

  /** The open delegate stands in a class of its own, so it starts the invalidation tracker through this. */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }
}
