/*
 * Room implementation of UserDatabase at schema version 11, covering the tables User, Device,
 * Agreement, UserAccounts, BusinessUserProperties, BusinessStreamChatInfo and BusinessStreamChat.
 * The open-helper factory wraps a delegate that creates every table, drops them all, and checks
 * each live table against an expected column description. The migrations list gives Room the steps
 * it may chain to bring an older file up to 11. Each of the two DAO getters lazily builds one DAO
 * object that all callers share for the life of this database instance.
 */
package com.jalvivo.obvibex.user.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import user.dao.StreamChatDao;
import user.dao.StreamChatDaoImpl;
import user.dao.UserDao;
import user.dao.UserDaoImpl;

public final class UserDatabase_Impl extends UserDatabase {
    /**
     * Both cached DAOs stay null until first requested. They are volatile so that a thread reading
     * them outside the lock sees a fully built object.
     */
    public volatile UserDaoImpl userDaoImpl;
    public volatile StreamChatDaoImpl businessDaoImpl;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker f() {
        // All seven table names are registered with the tracker so observers hear about writes to
        // them. Both maps are empty, so no shadow tables or views are mapped. A new table must be
        // added here as well as in the create, drop and validate steps.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "User", "Device", "Agreement", "UserAccounts", "BusinessUserProperties", "BusinessStreamChatInfo", "BusinessStreamChat");
    }

    @Override // androidx.room.RoomDatabase
    public final androidx.sqlite.db.SupportSQLiteOpenHelper g(androidx.room.DatabaseConfiguration roomDatabase) {
        // The delegate is built for version 11, the number Room compares with the stored version
        // to decide whether migrations run.
        RoomOpenHelper openHelper = new RoomOpenHelper(roomDatabase, new RoomOpenHelper.Delegate(11) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void a(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Creates every table at the version-11 layout. IF NOT EXISTS makes a second run
                // harmless, and the User statement is identical to the one Migration9To10 builds,
                // so fresh installs and migrated installs end up with the same User table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL DEFAULT 'female', `main_goal` INTEGER NOT NULL DEFAULT 1, `preferred_activity_type` INTEGER NOT NULL DEFAULT 1, `user_pic` TEXT, `date_of_birth` TEXT, `height` REAL NOT NULL, `starting_weight` REAL NOT NULL, `current_weight` REAL NOT NULL, `target_weight` REAL NOT NULL, `fitness_level` REAL NOT NULL, `allergens` TEXT NOT NULL, `meal_frequency` INTEGER NOT NULL, `diet_type` INTEGER NOT NULL, `focus_zones` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL, `target_steps_count` INTEGER NOT NULL, `target_calories_count` INTEGER NOT NULL, `is_onboarding_passed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `hardware_id` TEXT, `push_token` TEXT, `adv_id` TEXT, `time_zone` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Agreement` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `sent` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserAccounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `is_confirmed` INTEGER, `business_account_type` TEXT, `updated_at` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessUserProperties` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company_name` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessStreamChatInfo` (`stream_user_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`stream_user_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessStreamChat` (`chat_id` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'b2b_company', PRIMARY KEY(`chat_id`))");
                // room_master_table keeps one row, keyed 42, that holds the identity hash. INSERT
                // OR REPLACE overwrites that row, so it always carries the hash passed to the
                // helper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e771a28193679ae5da9541b954184d8')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void b(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Drops all seven tables. IF EXISTS lets this run on a partly built file without
                // failing. room_master_table is not dropped here.
                db.execSQL("DROP TABLE IF EXISTS `User`");
                db.execSQL("DROP TABLE IF EXISTS `Device`");
                db.execSQL("DROP TABLE IF EXISTS `Agreement`");
                db.execSQL("DROP TABLE IF EXISTS `UserAccounts`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessUserProperties`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessStreamChatInfo`");
                db.execSQL("DROP TABLE IF EXISTS `BusinessStreamChat`");
                // The callback list can be null when none were registered, so every loop in this
                // delegate checks for null before reading its size.
                List<RoomDatabase.Callback> callbacks = UserDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        UserDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void c() {
                List<RoomDatabase.Callback> callbacks = UserDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        UserDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void d(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The opened connection is stored in field a first, so m and the onOpen callbacks
                // run after this instance already holds it.
                UserDatabase_Impl.this.a = db;
                UserDatabase_Impl.this.m(db);
                List<RoomDatabase.Callback> callbacks = UserDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback receives onOpen with the same connection, in
                        // list order.
                        UserDatabase_Impl.this.g.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void f(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Uses Room's utility to remove full-text-search sync triggers from the
                // connection.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult g(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Validation compares the tables in a fixed order: User, Device, Agreement,
                // UserAccounts, BusinessUserProperties, BusinessStreamChatInfo and
                // BusinessStreamChat. It returns at the first mismatch, so only that table is
                // reported. The map capacity of 21 equals User's column count.
                HashMap hashMap = new HashMap(21);
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default-value SQL and a created-from code. For example, id is INTEGER, NOT NULL
                // and key column 1 with no default, while every other column has key position 0.
                hashMap.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // Default values are SQL text and must match the DEFAULT clause in the CREATE
                // statement, quotes included.
                hashMap.put("gender", new androidx.room.util.TableInfo.Column("gender", "TEXT", true, 0, "'female'", 1));
                hashMap.put("main_goal", new androidx.room.util.TableInfo.Column("main_goal", "INTEGER", true, 0, "1", 1));
                hashMap.put("preferred_activity_type", new androidx.room.util.TableInfo.Column("preferred_activity_type", "INTEGER", true, 0, "1", 1));
                hashMap.put("user_pic", new androidx.room.util.TableInfo.Column("user_pic", "TEXT", false, 0, null, 1));
                // user_pic and date_of_birth are the only nullable User columns. A migrated User
                // table that lacks date_of_birth fails this check.
                hashMap.put("date_of_birth", new androidx.room.util.TableInfo.Column("date_of_birth", "TEXT", false, 0, null, 1));
                hashMap.put("height", new androidx.room.util.TableInfo.Column("height", "REAL", true, 0, null, 1));
                hashMap.put("starting_weight", new androidx.room.util.TableInfo.Column("starting_weight", "REAL", true, 0, null, 1));
                hashMap.put("current_weight", new androidx.room.util.TableInfo.Column("current_weight", "REAL", true, 0, null, 1));
                hashMap.put("target_weight", new androidx.room.util.TableInfo.Column("target_weight", "REAL", true, 0, null, 1));
                hashMap.put("fitness_level", new androidx.room.util.TableInfo.Column("fitness_level", "REAL", true, 0, null, 1));
                hashMap.put("allergens", new androidx.room.util.TableInfo.Column("allergens", "TEXT", true, 0, null, 1));
                hashMap.put("meal_frequency", new androidx.room.util.TableInfo.Column("meal_frequency", "INTEGER", true, 0, null, 1));
                hashMap.put("diet_type", new androidx.room.util.TableInfo.Column("diet_type", "INTEGER", true, 0, null, 1));
                hashMap.put("focus_zones", new androidx.room.util.TableInfo.Column("focus_zones", "TEXT", true, 0, null, 1));
                hashMap.put("physical_limitations", new androidx.room.util.TableInfo.Column("physical_limitations", "TEXT", true, 0, null, 1));
                hashMap.put("target_steps_count", new androidx.room.util.TableInfo.Column("target_steps_count", "INTEGER", true, 0, null, 1));
                hashMap.put("target_calories_count", new androidx.room.util.TableInfo.Column("target_calories_count", "INTEGER", true, 0, null, 1));
                hashMap.put("is_onboarding_passed", new androidx.room.util.TableInfo.Column("is_onboarding_passed", "INTEGER", true, 0, null, 1));
                hashMap.put("synced", new androidx.room.util.TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                androidx.room.util.TableInfo tableInfo = new androidx.room.util.TableInfo("User", hashMap, hashSet, new HashSet(0));
                // TableInfo.read describes the live table. Equality also covers foreign keys and
                // indices, and the expected sets for both are empty, so an extra index or foreign
                // key on the live table also counts as a mismatch.
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(db, "User");
                if (!tableInfo.equals(existing)) {
                    // The message names the table and its entity class and prints both
                    // descriptions, so the error shows exactly which columns differ.
                    return new RoomOpenHelper.ValidationResult(false, "User(com.jalvivo.obvibex.user.database.entities.UserEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
                }
                // The remaining tables repeat the same build, read and compare steps. Their map
                // capacities (7, 3, 7, 2, 2, 2) equal each table's column count.
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                hashMap2.put("hardware_id", new androidx.room.util.TableInfo.Column("hardware_id", "TEXT", false, 0, null, 1));
                hashMap2.put("push_token", new androidx.room.util.TableInfo.Column("push_token", "TEXT", false, 0, null, 1));
                hashMap2.put("adv_id", new androidx.room.util.TableInfo.Column("adv_id", "TEXT", false, 0, null, 1));
                hashMap2.put("time_zone", new androidx.room.util.TableInfo.Column("time_zone", "TEXT", true, 0, null, 1));
                hashMap2.put("active", new androidx.room.util.TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                HashSet hashSet2 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo2 = new androidx.room.util.TableInfo("Device", hashMap2, hashSet2, new HashSet(0));
                androidx.room.util.TableInfo existing2 = androidx.room.util.TableInfo.read(db, "Device");
                if (!tableInfo2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(false, "Device(com.jalvivo.obvibex.user.database.entities.DeviceEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existing2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap3.put("sent", new androidx.room.util.TableInfo.Column("sent", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo3 = new androidx.room.util.TableInfo("Agreement", hashMap3, hashSet3, new HashSet(0));
                androidx.room.util.TableInfo existing3 = androidx.room.util.TableInfo.read(db, "Agreement");
                if (!tableInfo3.equals(existing3)) {
                    return new RoomOpenHelper.ValidationResult(false, "Agreement(com.jalvivo.obvibex.user.database.entities.AgreementEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existing3);
                }
                HashMap hashMap4 = new HashMap(7);
                // UserAccounts.id is AUTOINCREMENT in SQL, but the column description records only
                // type, nullability, key position and default, so that keyword is not part of the
                // comparison.
                hashMap4.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap4.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
                hashMap4.put("phone", new androidx.room.util.TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                hashMap4.put("is_confirmed", new androidx.room.util.TableInfo.Column("is_confirmed", "INTEGER", false, 0, null, 1));
                hashMap4.put("business_account_type", new androidx.room.util.TableInfo.Column("business_account_type", "TEXT", false, 0, null, 1));
                hashMap4.put("updated_at", new androidx.room.util.TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
                HashSet hashSet4 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo4 = new androidx.room.util.TableInfo("UserAccounts", hashMap4, hashSet4, new HashSet(0));
                androidx.room.util.TableInfo existing4 = androidx.room.util.TableInfo.read(db, "UserAccounts");
                if (!tableInfo4.equals(existing4)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserAccounts(com.jalvivo.obvibex.user.database.entities.UserAccountEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + existing4);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("company_name", new androidx.room.util.TableInfo.Column("company_name", "TEXT", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo5 = new androidx.room.util.TableInfo("BusinessUserProperties", hashMap5, hashSet5, new HashSet(0));
                androidx.room.util.TableInfo existing5 = androidx.room.util.TableInfo.read(db, "BusinessUserProperties");
                if (!tableInfo5.equals(existing5)) {
                    return new RoomOpenHelper.ValidationResult(false, "BusinessUserProperties(com.jalvivo.obvibex.user.database.entities.BusinessUserPropertiesEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + existing5);
                }
                HashMap hashMap6 = new HashMap(2);
                // Here the key column is TEXT, so key position 1 belongs to stream_user_id and
                // user_id is an ordinary NOT NULL column.
                hashMap6.put("stream_user_id", new androidx.room.util.TableInfo.Column("stream_user_id", "TEXT", true, 1, null, 1));
                hashMap6.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                HashSet hashSet6 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo6 = new androidx.room.util.TableInfo("BusinessStreamChatInfo", hashMap6, hashSet6, new HashSet(0));
                androidx.room.util.TableInfo existing6 = androidx.room.util.TableInfo.read(db, "BusinessStreamChatInfo");
                if (!tableInfo6.equals(existing6)) {
                    return new RoomOpenHelper.ValidationResult(false, "BusinessStreamChatInfo(com.jalvivo.obvibex.user.database.entities.BusinessStreamChatInfoEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + existing6);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("chat_id", new androidx.room.util.TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
                hashMap7.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, "'b2b_company'", 1));
                HashSet hashSet7 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo7 = new androidx.room.util.TableInfo("BusinessStreamChat", hashMap7, hashSet7, new HashSet(0));
                androidx.room.util.TableInfo existing7 = androidx.room.util.TableInfo.read(db, "BusinessStreamChat");
                if (!tableInfo7.equals(existing7)) {
                    return new RoomOpenHelper.ValidationResult(false, "BusinessStreamChat(com.jalvivo.obvibex.user.database.entities.BusinessStreamChatEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + existing7);
                }
                // Reached only when all seven tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void e(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }
        }, "0e771a28193679ae5da9541b954184d8", "b036915e0575a99d9f6f32db8e8f5247");
        // Context and file name are read from the configuration. A null context aborts with
        // IllegalArgumentException before any helper is built, while the name is passed on
        // unchecked.
        Context context = roomDatabase.b;
        String name = roomDatabase.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper goes in as the configuration's callback, so create, upgrade and open
        // events on the new SupportSQLiteOpenHelper reach the delegate above.
        return roomDatabase.a.a(new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false));
    }

    @Override // androidx.room.RoomDatabase
    public final List<androidx.room.migration.Migration> h() {
        // Room chains these migrations by their start and end versions to bring an older database
        // up to 11. Migration9To10 covers the step from 9 to 10, and the other two carry their own
        // ranges.
        return Arrays.asList(new androidx.room.migration.Migration[]{new migration.MigrationV2(3), new com.jalvivo.obvibex.user.database.Migration9To10(), new schema.SchemaMigration(5)});
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> i() {
        // The set is empty, so no auto-migration spec classes are registered and version steps
        // come from the list above.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> j() {
        // Both DAO interfaces are listed, each with an empty list, so neither declares extra
        // required classes.
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(StreamChatDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.jalvivo.obvibex.user.database.UserDatabase
    public final StreamChatDao getUserDao() {
        // Double-checked lazy creation: the unlocked read serves every call after the first. The
        // second null test inside the lock stops two threads racing on the first call from each
        // building a StreamChatDaoImpl.
        if (this.businessDaoImpl != null) {
            return this.businessDaoImpl;
        }
        synchronized (this) {
            if (this.businessDaoImpl == null) {
                this.businessDaoImpl = new StreamChatDaoImpl(this);
            }
            return this.businessDaoImpl;
        }
    }

    @Override // com.jalvivo.obvibex.user.database.UserDatabase
    public final UserDao getAccountDao() {
        // Same pattern for UserDaoImpl. Both getters lock on this database object, so their
        // first-time creations never run at the same moment.
        if (this.userDaoImpl != null) {
            return this.userDaoImpl;
        }
        synchronized (this) {
            if (this.userDaoImpl == null) {
                this.userDaoImpl = new UserDaoImpl(this);
            }
            return this.userDaoImpl;
        }
    }
}
