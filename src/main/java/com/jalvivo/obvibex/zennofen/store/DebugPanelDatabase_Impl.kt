/*
 * Supplies the Room setup for DebugPanelDatabase. It tracks one table, debug_panel_web_tags, and
 * registers no auto-migrations and no type converters. PridaTroDbCallback serves as the open
 * delegate and gets this database so it can call initInvalidationTracker. The DAO is built lazily
 * and then reused.
 */
package com.jalvivo.obvibex.zennofen.store

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import debugpanel4.PridaTroDbCallback
import kotlin.reflect.KClass
import app.debugpanel.pridaTro.PridaTroDao
import app.debugpanel.pridaTro.PridaTroDaoImpl

@Suppress("unchecked_cast", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "DEPRECATION")
internal class DebugPanelDatabase_Impl : DebugPanelDatabase() {
    /**
     * Built on the first call to debugPanelDao, after which every call returns the same instance.
     */
    private val daoLazy: Lazy<PridaTroDao> = lazy {
        PridaTroDaoImpl(this)
    }
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // No shadow tables or views are mapped, so only debug_panel_web_tags is watched for
        // changes.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "debug_panel_web_tags")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun createOpenDelegate(): RoomOpenDelegate = PridaTroDbCallback(this)

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
        val autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> =
            mutableSetOf()
        return autoMigrationSpecs
    }

    override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
        val typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> =
            mutableMapOf()
        // PridaTroDao is registered with no type converters.
        typeConvertersMap.put(PridaTroDao::class, emptyList())
        return typeConvertersMap
    }

    public override fun debugPanelDao(): PridaTroDao = daoLazy.value

    override fun clearAllTables() {
        // Clears the same single table that the invalidation tracker watches.
        super.performClear(false, "debug_panel_web_tags")
    }

    /** For the open delegate (PridaTroDbCallback), which lives outside this class. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
