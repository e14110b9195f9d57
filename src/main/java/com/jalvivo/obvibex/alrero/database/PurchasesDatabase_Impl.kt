/*
 * Builds the purchases Room database: it gives out one DAO per kind, names the four tables for
 * clearing and change tracking, lists upgrade migrations and supplies PurchasesOpenDelegate, which
 * calls initInvalidationTracker once a connection opens. Keep the table names in clearAllTables
 * and createInvalidationTracker identical.
 */
package com.jalvivo.obvibex.alrero.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.storage.dao.AccessHistoryDao
import app.storage.dao.AccessHistoryDaoImpl
import app.storage.dao.PromoProductDao
import app.storage.dao.PromoProductDaoImpl
import app.purchases.dao.ItemSyncer as PurchaseDao
import app.storage.dao.PurchaseDaoImpl
import app.purchases.database.AccessHistoryMigration
import app.purchases.database.AddPurchaseBillingPeriodMigration
import app.purchases.database.AddPurchaseCategoryMigration
import app.purchases.database.AddPurchasePaymentStatusMigration
import app.purchases.database.PurchaseRebuildMigration
import app.purchases.database.SkuDetailsPromoMigration
import androidx.sqlite.SQLiteConnection
import app.purchases.database.PurchasesOpenDelegate
import kotlin.reflect.KClass

internal class PurchasesDatabase_Impl : PurchasesDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so each DAO is built only when first requested and
     * only once per database instance, even if the first calls happen at the same time.
     */
    private val lazyPurchaseDao = lazy {
        PurchaseDaoImpl(this)
    }
    private val lazyAccessHistoryDao = lazy {
        AccessHistoryDaoImpl(this)
    }
    private val lazyPromoProductDao = lazy {
        PromoProductDaoImpl(this)
    }

    override fun promoProductDao(): PromoProductDao = lazyPromoProductDao.value

    override fun purchaseDao(): PurchaseDao = lazyPurchaseDao.value

    override fun accessHistoryDao(): AccessHistoryDao = lazyAccessHistoryDao.value

    override fun clearAllTables() {
        // Deletes the rows of all four tables; the false flag marks the schema as having no
        // foreign keys to handle.
        performClear(false, "Purchase", "SkuDetails", "AccessHistoryEntry", "PromoProduct")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
        val migrations = mutableListOf<Migration>()
        // The numbered entries cover 7 to 8, 10 to 11, 11 to 13 and 13 to 14, so an upgrade from
        // 11 to 14 runs two of them in that order. The last two entries set their own versions.
        migrations.add(AccessHistoryMigration(7, 8))
        migrations.add(SkuDetailsPromoMigration(10, 11))
        migrations.add(AddPurchaseCategoryMigration(11, 13))
        migrations.add(AddPurchasePaymentStatusMigration(13, 14))
        migrations.add(PurchaseRebuildMigration())
        migrations.add(AddPurchaseBillingPeriodMigration())
        return migrations
    }

    /**
     * The empty maps mean there are no shadow tables and no views. Room watches the four named
     * tables, so queries that observe them run again after writes.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf<String, String>(),
        mutableMapOf<String, Set<String>>(),
        "Purchase",
        "SkuDetails",
        "AccessHistoryEntry",
        "PromoProduct"
    )

    override fun createOpenDelegate(): RoomOpenDelegate = PurchasesOpenDelegate(this)

    // For PurchasesOpenDelegate, which stands outside the database class
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> =
        mutableSetOf()

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> =
        linkedMapOf(
            PurchaseDao::class to PurchaseDaoImpl.getEmptyList(),
            AccessHistoryDao::class to emptyList(),
            PromoProductDao::class to emptyList(),
        )
}
