/*
 * Concrete Room database for the remote config store. It takes its open delegate from
 * RemoteConfigOpenCallback and watches only the SentRemoteConfig table for invalidation. It
 * declares no auto-migrations and builds one RemoteConfigDaoImpl bound to itself on first use. The
 * open delegate calls initInvalidationTracker to start tracking on a connection.
 */
package com.jalvivo.obvibex.configs.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.remoteconfig.db.RemoteConfigDataSource
import app.remoteconfig.db.RemoteConfigOpenCallback
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ClassName")
internal class RemoteConfigsDatabase_Impl : RemoteConfigsDatabase() {
  /**
   * Built on the first remoteConfigDao call and reused after that; Kotlin's default lazy mode is
   * synchronized, so concurrent callers get the same instance.
   */
  private val _remoteConfigDao: Lazy<RemoteConfigDataSource> = lazy {
    RemoteConfigDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return RemoteConfigOpenCallback(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // There are no shadow tables or views, so only writes to SentRemoteConfig notify observers.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "SentRemoteConfig")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val relationTypeConverters = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // Maps the data source to an empty list, so no type converters are required.
    relationTypeConverters[RemoteConfigDataSource::class] =
        RemoteConfigDaoImpl.AutoMigrationSpecsHolder.emptyList()
    return relationTypeConverters
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf<KClass<out AutoMigrationSpec>>()

  /**
   * Returns an empty list because the schema defines no auto-migrations.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return mutableListOf<Migration>()
  }

  public override fun remoteConfigDao(): RemoteConfigDataSource = _remoteConfigDao.value

  override fun clearAllTables() {
    // The false argument tells Room there are no foreign keys to handle while it clears
    // SentRemoteConfig.
    super.performClear(false, "SentRemoteConfig")
  }

  /** For the open delegate (RemoteConfigOpenCallback), which lives outside this class. */
  fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
