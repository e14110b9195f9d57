/*
 * Implements the challenges Room database. It supplies the open delegate, an invalidation tracker
 * that watches the ChallengesProgress and ChallengesProgressDay tables, and a clear operation over
 * those same two tables. It creates the progress DAO once, on first request. It registers no
 * auto-migrations or migration specs, and it reports the DAO's type converters to Room through the
 * converter map.
 */
package com.jalvivo.obvibex.datachallengesnew.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import challenges.database.ChallengesDatabaseOpenDelegate
import app.challenges.progress.ChallengesProgressDao
import app.challenges.progress.ChallengesProgressDaoImpl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ChallengesDatabase_Impl : ChallengesDatabase() {
  @JvmField
  public val daoLazy: Lazy<ChallengesProgressDao> = lazy {
    ChallengesProgressDaoImpl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate = ChallengesDatabaseOpenDelegate(this)

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    // No shadow tables or views are mapped, so only these two table names are tracked for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChallengesProgress", "ChallengesProgressDay")
  }

  public override fun clearAllTables() {
    // The table names must stay in step with the list given to the invalidation tracker, or a
    // table would be missed when clearing.
    super.performClear(true, "ChallengesProgress", "ChallengesProgressDay")
  }

  public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> =
        LinkedHashMap<KClass<*>, List<KClass<*>>>()
    // Only the DAO's own required converters are listed, keyed by the DAO type.
    _typeConvertersMap.put(ChallengesProgressDao::class, ChallengesProgressDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty, which matches createAutoMigrations below, since it also returns no migrations.
    return LinkedHashSet<KClass<out AutoMigrationSpec>>()
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    return mutableListOf()
  }

  override fun challengesDao(): ChallengesProgressDao = daoLazy.value

  /** Lets the open delegate start Room's invalidation tracker on a new connection. */
  internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
