/*
 * Concrete Room database for fasting data. It hands out one lazily built FastingDayDao and
 * supplies FastingDatabaseOpenDelegate to open the connection. It tracks a single table,
 * FastingDay, for invalidation and declares no auto-migrations. The open delegate reaches back
 * into this class through initInvalidationTracker.
 */
package com.jalvivo.obvibex.datafasting.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.fasting2.FastingDaoBase
import app.fasting2.FastingDayDao
import app.fasting6.FastingDatabaseOpenDelegate
import kotlin.reflect.KClass

internal class FastingDatabase_Impl : FastingDatabase() {

    /**
     * Built on the first fastingDao() call and reused afterwards, so every caller shares one DAO
     * bound to this database.
     */
    private val daoLazy = lazy { FastingDayDao(this) }

    override fun fastingDao(): FastingDaoBase = daoLazy.value

    override fun createOpenDelegate(): RoomOpenDelegate = FastingDatabaseOpenDelegate(this)

    /**
     * Watches only the FastingDay table; the two empty maps mean there are no shadow tables and no
     * views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, linkedMapOf(), linkedMapOf(), "FastingDay")

    override fun clearAllTables() {
        // Any call throws IllegalStateException.
        error("should never be called.")
    }

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> =
        linkedMapOf<KClass<*>, List<KClass<*>>>().also { map ->
            map[FastingDaoBase::class] = FastingDayDao.emptyListProvider()
        }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = emptyList()

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> =
        mutableSetOf<KClass<out AutoMigrationSpec>>()

    /** For the open delegate (FastingDatabaseOpenDelegate), which lives outside this class. */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
