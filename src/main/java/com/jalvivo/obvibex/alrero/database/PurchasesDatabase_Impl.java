/*
 * Defines the Room schema for the Purchase, SkuDetails, AccessHistoryEntry and PromoProduct tables
 * and connects it to a SQLite open helper. g(configuration) wraps a delegate that creates, drops
 * and validates those tables under schema version 14, with an identity hash that is also stored in
 * room_master_table. The same four table names feed the InvalidationTracker and the bulk clear in
 * d(). h() supplies the migration list, and three getters each build their DAO once, passing this
 * database to its constructor.
 */
package com.jalvivo.obvibex.alrero.database;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import app.migration.CommonAutoMigration;
import app.purchases.dao.AccessHistoryDao;
import app.purchases.dao.ItemSyncer;
import app.purchases.dao.ItemUploader;
import app.purchases.dao.PromoProductDao;
import app.purchases.dao.PurchaseDaoImpl;
import app.purchases.dao.SyncStore;
import app.purchases.migration.CommonMigration;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PurchasesDatabase_Impl extends PurchasesDatabase {
    /**
     * Cached DAO behind purchaseGroupDao(), null until the first call; volatile, so the unlocked
     * read in that getter never sees a half-built object.
     */
    public volatile PurchaseDaoImpl purchaseGroupDao;

    /**
     * Holds the AccessHistoryDao that categoryDao() creates on first call and returns as
     * ItemUploader afterwards.
     */
    public volatile AccessHistoryDao accessHistoryDao;

    /**
     * Holds the PromoProductDao that purchaseDao() creates on first call and returns as
     * ItemSyncer; it stays null until then.
     */
    public volatile PromoProductDao skuDetailsDao;

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper g(androidx.room.DatabaseConfiguration configuration) {
        // 14 is the schema version handed to Room. The first string after the delegate is the same
        // hash that a(db) writes into room_master_table, so changing the schema means updating
        // both copies of it together with the CREATE statements and the checks in g(db).
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
            @Override
            public void a(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The key spans productId, orderId and purchaseDateMillis, so the same product and
                // order can be stored again if the purchase time differs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Purchase` (`productId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `purchaseType` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `active` INTEGER NOT NULL, `group` TEXT, `pending` INTEGER NOT NULL, `isHuawei` INTEGER NOT NULL, `purchaseDateMillis` INTEGER NOT NULL, `riskLevel` TEXT, `recurrent` TEXT, `flow_topic` TEXT, `invalidity_type` TEXT, `category` TEXT, `payment_status` INTEGER, PRIMARY KEY(`productId`, `orderId`, `purchaseDateMillis`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SkuDetails` (`id` TEXT NOT NULL, `amount_micros` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `type` INTEGER NOT NULL, `app_version` TEXT NOT NULL, `trial_period` TEXT, `billing_period` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccessHistoryEntry` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `last_access_date` TEXT NOT NULL, PRIMARY KEY(`id`, `type`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PromoProduct` (`id` TEXT NOT NULL, `promo_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row at the fixed id, so running a(db) again
                // overwrites the stored hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '349848114e3707231c6e8aeb8d52a0e9')");
            }

            @Override
            public void b(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Purchase`");
                db.execSQL("DROP TABLE IF EXISTS `SkuDetails`");
                db.execSQL("DROP TABLE IF EXISTS `AccessHistoryEntry`");
                db.execSQL("DROP TABLE IF EXISTS `PromoProduct`");
            }

            @Override
            public void c() {
            }

            @Override
            public void d(androidx.sqlite.db.SupportSQLiteDatabase db) {
                PurchasesDatabase_Impl.this.a = db;
                PurchasesDatabase_Impl.this.m(db);
                if (PurchasesDatabase_Impl.this.g != null) {
                    int size = PurchasesDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        PurchasesDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public void e(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override
            public void f(androidx.sqlite.db.SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult g(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // In each Column, true means NOT NULL and the fourth argument is the position in
                // the primary key, 0 for non-key columns. Here productId 1, orderId 2 and
                // purchaseDateMillis 3 mirror PRIMARY KEY(productId, orderId, purchaseDateMillis);
                // group is false because its CREATE lacks NOT NULL.
                final HashMap<String, androidx.room.util.TableInfo.Column> columnsPurchase = new HashMap<>(16);
                columnsPurchase.put("productId", new androidx.room.util.TableInfo.Column("productId", "TEXT", true, 1, null, 1));
                columnsPurchase.put("orderId", new androidx.room.util.TableInfo.Column("orderId", "TEXT", true, 2, null, 1));
                columnsPurchase.put("purchaseToken", new androidx.room.util.TableInfo.Column("purchaseToken", "TEXT", true, 0, null, 1));
                columnsPurchase.put("purchaseType", new androidx.room.util.TableInfo.Column("purchaseType", "INTEGER", true, 0, null, 1));
                columnsPurchase.put("synced", new androidx.room.util.TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
                columnsPurchase.put("active", new androidx.room.util.TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                columnsPurchase.put("group", new androidx.room.util.TableInfo.Column("group", "TEXT", false, 0, null, 1));
                columnsPurchase.put("pending", new androidx.room.util.TableInfo.Column("pending", "INTEGER", true, 0, null, 1));
                columnsPurchase.put("isHuawei", new androidx.room.util.TableInfo.Column("isHuawei", "INTEGER", true, 0, null, 1));
                columnsPurchase.put("purchaseDateMillis", new androidx.room.util.TableInfo.Column("purchaseDateMillis", "INTEGER", true, 3, null, 1));
                columnsPurchase.put("riskLevel", new androidx.room.util.TableInfo.Column("riskLevel", "TEXT", false, 0, null, 1));
                columnsPurchase.put("recurrent", new androidx.room.util.TableInfo.Column("recurrent", "TEXT", false, 0, null, 1));
                columnsPurchase.put("flow_topic", new androidx.room.util.TableInfo.Column("flow_topic", "TEXT", false, 0, null, 1));
                columnsPurchase.put("invalidity_type", new androidx.room.util.TableInfo.Column("invalidity_type", "TEXT", false, 0, null, 1));
                columnsPurchase.put("category", new androidx.room.util.TableInfo.Column("category", "TEXT", false, 0, null, 1));
                columnsPurchase.put("payment_status", new androidx.room.util.TableInfo.Column("payment_status", "INTEGER", false, 0, null, 1));
                // Both sets stay empty because a(db) declares no foreign keys or indices; an index
                // added to the live table would make the equals check below fail.
                final HashSet foreignKeysPurchase = new HashSet<>(0);
                final HashSet indicesPurchase = new HashSet<>(0);
                final androidx.room.util.TableInfo infoPurchase = new androidx.room.util.TableInfo("Purchase", columnsPurchase, foreignKeysPurchase, indicesPurchase);
                final androidx.room.util.TableInfo existingPurchase = androidx.room.util.TableInfo.read(db, "Purchase");
                // A missing table, an extra or retyped column, or a changed key position all make
                // equals return false.
                if (!infoPurchase.equals(existingPurchase)) {
                    return new RoomOpenHelper.ValidationResult(false, "Purchase(com.jalvivo.obvibex.alrero.database.entities.PurchaseEntity).\n"
                            + " Expected:\n" + infoPurchase + "\n"
                            + " Found:\n" + existingPurchase);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> columnsSkuDetails = new HashMap<>(7);
                columnsSkuDetails.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsSkuDetails.put("amount_micros", new androidx.room.util.TableInfo.Column("amount_micros", "INTEGER", true, 0, null, 1));
                columnsSkuDetails.put("currency_code", new androidx.room.util.TableInfo.Column("currency_code", "TEXT", true, 0, null, 1));
                columnsSkuDetails.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                columnsSkuDetails.put("app_version", new androidx.room.util.TableInfo.Column("app_version", "TEXT", true, 0, null, 1));
                columnsSkuDetails.put("trial_period", new androidx.room.util.TableInfo.Column("trial_period", "TEXT", false, 0, null, 1));
                columnsSkuDetails.put("billing_period", new androidx.room.util.TableInfo.Column("billing_period", "TEXT", false, 0, null, 1));
                final HashSet foreignKeysSkuDetails = new HashSet<>(0);
                final HashSet indicesSkuDetails = new HashSet<>(0);
                final androidx.room.util.TableInfo infoSkuDetails = new androidx.room.util.TableInfo("SkuDetails", columnsSkuDetails, foreignKeysSkuDetails, indicesSkuDetails);
                final androidx.room.util.TableInfo existingSkuDetails = androidx.room.util.TableInfo.read(db, "SkuDetails");
                if (!infoSkuDetails.equals(existingSkuDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "SkuDetails(com.jalvivo.obvibex.alrero.database.entities.SkuDetailsEntity).\n"
                            + " Expected:\n" + infoSkuDetails + "\n"
                            + " Found:\n" + existingSkuDetails);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> columnsAccessHistoryEntry = new HashMap<>(3);
                // id and type hold key positions 1 and 2, so one id can have one row per type.
                columnsAccessHistoryEntry.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsAccessHistoryEntry.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 2, null, 1));
                columnsAccessHistoryEntry.put("last_access_date", new androidx.room.util.TableInfo.Column("last_access_date", "TEXT", true, 0, null, 1));
                final HashSet foreignKeysAccessHistoryEntry = new HashSet<>(0);
                final HashSet indicesAccessHistoryEntry = new HashSet<>(0);
                final androidx.room.util.TableInfo infoAccessHistoryEntry = new androidx.room.util.TableInfo("AccessHistoryEntry", columnsAccessHistoryEntry, foreignKeysAccessHistoryEntry, indicesAccessHistoryEntry);
                final androidx.room.util.TableInfo existingAccessHistoryEntry = androidx.room.util.TableInfo.read(db, "AccessHistoryEntry");
                if (!infoAccessHistoryEntry.equals(existingAccessHistoryEntry)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccessHistoryEntry(com.jalvivo.obvibex.alrero.database.entities.AccessHistoryEntity).\n"
                            + " Expected:\n" + infoAccessHistoryEntry + "\n"
                            + " Found:\n" + existingAccessHistoryEntry);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> columnsPromoProduct = new HashMap<>(2);
                columnsPromoProduct.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsPromoProduct.put("promo_code", new androidx.room.util.TableInfo.Column("promo_code", "TEXT", true, 0, null, 1));
                final HashSet foreignKeysPromoProduct = new HashSet<>(0);
                final HashSet indicesPromoProduct = new HashSet<>(0);
                final androidx.room.util.TableInfo infoPromoProduct = new androidx.room.util.TableInfo("PromoProduct", columnsPromoProduct, foreignKeysPromoProduct, indicesPromoProduct);
                final androidx.room.util.TableInfo existingPromoProduct = androidx.room.util.TableInfo.read(db, "PromoProduct");
                if (!infoPromoProduct.equals(existingPromoProduct)) {
                    return new RoomOpenHelper.ValidationResult(false, "PromoProduct(com.jalvivo.obvibex.alrero.database.entities.PromoProductEntity).\n"
                            + " Expected:\n" + infoPromoProduct + "\n"
                            + " Found:\n" + existingPromoProduct);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "349848114e3707231c6e8aeb8d52a0e9", "1abec93ee4d7d737efa52e6fa28b5cce");
        // configuration.b and configuration.c are read as the context and the database name. Only
        // the context is checked, so a null name is passed on unchanged.
        final Context context = configuration.b;
        final String name = configuration.c;
        // A missing context stops the build here with IllegalArgumentException, before any helper
        // configuration is created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration helperConfiguration = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false);
        final androidx.sqlite.db.SupportSQLiteOpenHelper helper = configuration.a.a(helperConfiguration);
        return helper;
    }

    @Override
    public final InvalidationTracker f() {
        // Both maps are empty because none of the tracked tables has an FTS shadow table and no
        // views are declared.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // These table names must match the tables created in a(). A table missing from this list
        // would not be known to the InvalidationTracker instance built here.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Purchase","SkuDetails","AccessHistoryEntry","PromoProduct");
    }

    @Override
    public final void d()  {
        a();
        // The database is fetched before the try, so a failure here skips the finally block
        // entirely.
        final androidx.sqlite.db.SupportSQLiteDatabase database = d.getWritableDatabase();
        try {
            c();
            database.execSQL("DELETE FROM `Purchase`");
            database.execSQL("DELETE FROM `SkuDetails`");
            database.execSQL("DELETE FROM `AccessHistoryEntry`");
            database.execSQL("DELETE FROM `PromoProduct`");
            p();
        } finally {
            l();
            database.L0("PRAGMA wal_checkpoint(FULL)")
                    .close();
            // VACUUM runs only when d1() returns false.
            if (!database.d1()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(SyncStore.class, Collections.<Class<?>>emptyList());
        typeConverters.put(ItemUploader.class, Collections.<Class<?>>emptyList());
        typeConverters.put(ItemSyncer.class, Collections.<Class<?>>emptyList());
        return typeConverters;
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> i() {
        final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> autoMigrationSpecs = new HashSet<>();
        return autoMigrationSpecs;
    }

    @Override
    public final List h() {
        // Returns four migration objects in this fixed order, with their numeric arguments passed
        // through unchanged. Arrays.asList gives a fixed-size list, so callers cannot add or
        // remove entries.
        final List<androidx.room.migration.Migration> autoMigrations = Arrays.asList(new CommonAutoMigration(3, 0),
                new CommonMigration(0), new CommonAutoMigration(2), new CommonMigration(1));
        return autoMigrations;
    }

    @Override
    public final SyncStore purchaseGroupDao() {
        if (purchaseGroupDao != null) {
            return purchaseGroupDao;
        } else {
            synchronized(this) {
                if(purchaseGroupDao == null) {
                    purchaseGroupDao = new PurchaseDaoImpl(this);
                }
                return purchaseGroupDao;
            }
        }
    }

    @Override
    public final ItemUploader categoryDao() {
        if (accessHistoryDao != null) {
            return accessHistoryDao;
        } else {
            synchronized(this) {
                if(accessHistoryDao == null) {
                    accessHistoryDao = new AccessHistoryDao(this);
                }
                return accessHistoryDao;
            }
        }
    }

    @Override
    public final ItemSyncer purchaseDao() {
        if (skuDetailsDao != null) {
            return skuDetailsDao;
        } else {
            synchronized(this) {
                if(skuDetailsDao == null) {
                    skuDetailsDao = new PromoProductDao(this);
                }
                return skuDetailsDao;
            }
        }
    }
}
