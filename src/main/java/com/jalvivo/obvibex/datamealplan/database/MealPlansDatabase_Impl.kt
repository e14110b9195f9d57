package com.jalvivo.obvibex.datamealplan.database

import androidx.room.migration.AutoMigrationSpec
import obsaria.LikedMealPlanDao
import obsaria.LikedMealPlanDaoImpl
import app.mealplan.db.MealPlansOpenDelegate
import roomhelpers.InvokeContinuation
import androidx.room.InvalidationTracker
import roomsupport.OpenHelper
import kotlin.reflect.KClass

public class MealPlansDatabase_Impl : MealPlansDatabase() {
  /**
   * Plain lazy is synchronized, so concurrent first calls still share one DAO instance per
   * database.
   */
  private val daoLazy: Lazy<LikedMealPlanDao> = lazy {
    LikedMealPlanDaoImpl(this)
  }

  public override fun mealPlanDao(): LikedMealPlanDao = daoLazy.value

  public override fun clearAllTables() {
    // Must name the same tables as the invalidation tracker below; a table added to one but not
    // the other is left uncleared or untracked.
    super.x(arrayOf("LikedMealPlanDish"), false)
  }

  protected override fun f(autoMigrationSpecs: LinkedHashMap<Any?,
      Any?>): List<Any?> = InvokeContinuation.listFor("autoMigrationSpecs", autoMigrationSpecs)

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, so only the one listed table is observed.
    val internalQuery: MutableMap<String, MutableSet<String>> = mutableMapOf<String, MutableSet<String>>()
    val parentsp: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, internalQuery, parentsp, "LikedMealPlanDish")
  }

  protected override fun h(): OpenHelper {
    return MealPlansOpenDelegate(this)
  }

  /**
   * Empty set: this database declares no auto-migration specs.
   */
  protected override fun p(): Set<KClass<out AutoMigrationSpec>> = linkedSetOf()

  protected override fun r(): LinkedHashMap<KClass<*>, List<Any?>> {
    val typeConverters = LinkedHashMap<KClass<*>, List<Any?>>()
    // Keyed by the DAO interface, not the implementation, so lookups must use
    // LikedMealPlanDao::class.
    typeConverters.put(LikedMealPlanDao::class, LikedMealPlanDaoImpl.requiredConverters())
    return typeConverters
  }
}
