package com.jalvivo.obvibex.alrero.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.storage.dao.AccessHistoryDao
import app.storage.dao.AccessHistoryDaoImpl
import app.storage.dao.PromoProductDao
import app.storage.dao.PromoProductDaoImpl
import purchasesdao.PurchaseDao
import app.storage.dao.PurchaseDaoImpl
import purchasesdatabase.PurchasesDefaultMigration
import purchasesdatabase.PurchasesLatestMigration
import purchasesdatabase.PurchasesMigration10To11
import purchasesdatabase.PurchasesMigration11To13
import purchasesdatabase.PurchasesMigration13To14
import purchasesdatabase.PurchasesMigration7To8
import app.purchases.database.PurchasesOpenDelegate
import kotlin.reflect.KClass

class PurchasesDatabase_Impl : PurchasesDatabase() {
    /**
     * Each DAO is created on first access and then reused for the lifetime of this database.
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
        // Clears all four entity tables; this list must stay in step with the invalidation
        // tracker's tables.
        performClear(false, "Purchase", "SkuDetails", "AccessHistoryEntry", "PromoProduct")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
        // The first four steps give their start and end versions explicitly; the last two take
        // theirs from their own definitions. The step from 11 goes straight to 13.
        val migrations = mutableListOf<Migration>()
        migrations.add(PurchasesMigration7To8(7, 8))
        migrations.add(PurchasesMigration10To11(10, 11))
        migrations.add(PurchasesMigration11To13(11, 13))
        migrations.add(PurchasesMigration13To14(13, 14))
        migrations.add(PurchasesDefaultMigration())
        migrations.add(PurchasesLatestMigration())
        return migrations
    }

    /**
     * Tracks the same four tables, so observers of any of them are notified after writes.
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

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> =
        mutableSetOf()

    /**
     * Converter classes for each DAO, in insertion order.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> =
        linkedMapOf(
            PurchaseDao::class to PurchaseDaoImpl.getRequiredConverters(),
            AccessHistoryDao::class to AccessHistoryDaoImpl.getRequiredConverters(),
            PromoProductDao::class to PromoProductDaoImpl.getRequiredConverters(),
        )
}
