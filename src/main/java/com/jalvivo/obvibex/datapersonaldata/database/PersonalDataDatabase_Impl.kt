/*
 * Supplies the concrete Room database behind PersonalDataDatabase. It builds its single DAO lazily
 * and reports the converters that DAO needs. It ties invalidation tracking and clearing to the
 * CollectedAnalyticsData table. Schema opening is handed to PersonalDataDatabaseCallback.
 */
package com.jalvivo.obvibex.datapersonaldata.database

import app.analytics.storage.AnalyticsDao
import app.analytics.storage.AnalyticsDaoImpl
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import personaldata.room.PersonalDataDatabaseCallback
import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate

@Suppress(names = ["CLASS_NAME_INCORRECT", "FunctionName", "LocalVariableName"])
internal class PersonalDataDatabase_Impl : PersonalDataDatabase() {
    /**
     * The DAO is built on the first personalDataDao call and reused afterwards, and Kotlin's
     * default lazy synchronizes that first build.
     */
    private val daoLazy: Lazy<AnalyticsDao> = lazy {
        AnalyticsDaoImpl(this)
    }

    public override fun personalDataDao(): AnalyticsDao = daoLazy.value

    public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _table: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        // Only this one DAO is listed, together with whatever converter classes AnalyticsDaoImpl
        // reports.
        _table[AnalyticsDao::class] = AnalyticsDaoImpl.getRequiredConverters()
        return _table
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> = mutableListOf()

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
        val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
        // Only CollectedAnalyticsData is watched, and the shadow-table and view maps stay empty.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CollectedAnalyticsData")
    }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        return PersonalDataDatabaseCallback(this)
    }

    public override fun clearAllTables() {
        super.performClear(false, "CollectedAnalyticsData")
    }

    /**
     * Exposes the superclass's tracker setup for a given SQLiteConnection to other code in this
     * module.
     */
    internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
