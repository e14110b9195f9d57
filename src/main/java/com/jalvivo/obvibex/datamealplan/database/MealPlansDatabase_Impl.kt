/*
 * Implements MealPlansDatabase for Room. It serves one lazily built DAO, tracks and clears the
 * single LikedMealPlanDish table, declares no auto-migrations and no type converters, and hands
 * schema opening to MealPlansOpenDelegate. Room calls the create methods while it builds the
 * database. The open delegate later calls initInvalidationTracker with the opened connection.
 */
package com.jalvivo.obvibex.datamealplan.database

import androidx.room.migration.AutoMigrationSpec
import obsaria.storage.LikedMealPlanDishDao as LikedMealPlanDao
import obsaria.storage.LikedMealPlanDishDaoImpl as LikedMealPlanDaoImpl
import app.mealplan.db.MealPlansOpenDelegate
import androidx.room.migration.Migration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

public class MealPlansDatabase_Impl : MealPlansDatabase() {
  /**
   * Kotlin lazy is synchronized by default, so concurrent first calls still build one DAO, which
   * is then shared for the database's lifetime.
   */
  private val daoLazy: Lazy<LikedMealPlanDao> = lazy {
    LikedMealPlanDaoImpl(this)
  }

  public override fun mealPlanDao(): LikedMealPlanDao = daoLazy.value

  public override fun clearAllTables() {
    super.performClear(false, "LikedMealPlanDish")
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val internalQuery: MutableMap<String, String> = mutableMapOf<String, String>()
    val parentsp: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    // Both maps are empty, so the tracker watches only LikedMealPlanDish, with no extra table or
    // view mappings.
    return InvalidationTracker(this, internalQuery, parentsp, "LikedMealPlanDish")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return MealPlansOpenDelegate(this)
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = linkedSetOf()

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val typeConverters = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    typeConverters.put(LikedMealPlanDao::class, emptyList())
    return typeConverters
  }

  /** For the open delegate (MealPlansOpenDelegate), which lives outside this class. */
  fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
