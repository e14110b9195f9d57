/*
 * Room implementation of the measurement database, with a single table, measurements, that is
 * cleared and watched for changes. Its DAO is created lazily, once per instance.
 * TelneToOpenDelegate opens the schema and then calls initInvalidationTracker. No auto-migrations
 * or specs are declared, so createAutoMigrations contributes nothing to a version upgrade.
 */
package com.jalvivo.obvibex.datapremiumpack.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import measurementdao.MeasurementDao
import measurementdao.MeasurementDaoImpl
import premiumpackdatabase.TelneToOpenDelegate
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteConnection

class TelneToDataBase_Impl : TelneToDataBase() {
    private val lazyDao = lazy {
        MeasurementDaoImpl(this)
    }

    override fun measurementDao(): MeasurementDao = lazyDao.value

    /**
     * The table name must match the one given to the InvalidationTracker below.
     */
    override fun clearAllTables() {
        performClear(false, "measurements")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> =
        mutableListOf()

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf<String, String>(),
        mutableMapOf<String, Set<String>>(),
        "measurements"
    )

    override fun createOpenDelegate(): RoomOpenDelegate = TelneToOpenDelegate(
        context = this
    )

    // For TelneToOpenDelegate, which stands outside the database class
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> =
        mutableSetOf()

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> =
        linkedMapOf(MeasurementDao::class to emptyList())
}
