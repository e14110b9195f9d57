/*
 * Implements the Room database for three tables: step records, assigned hardware, and per-package
 * notification filters. g builds the open helper, whose delegate creates, drops, opens and
 * validates the schema at version 3. f gives the invalidation tracker the same three table names,
 * and d empties those tables. The three DAO getters each lazily create one instance bound to this
 * database, using double-checked locking on volatile fields. h supplies the single migration, i
 * supplies no auto-migration specs, and j maps each DAO type to an empty list.
 */
package com.jalvivo.obvibex.databracelets.database;

import android.content.Context;

import activity.steps.AssignedHardwareDao;
import activity.steps.AssignedHardwareDaoImpl;
import activity.steps.NotificationsFilterDaoImpl;
import activity.steps.RemoteCallHandler;
import activity.steps.RemoteTask;
import activity.steps.StepsDaoImpl;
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

import migrations.BraceletsDatabaseMigration;

public final class BraceletsDatabase_Impl extends BraceletsDatabase {
    /**
     * Each field holds the instance returned by a getter with a different name: this one backs
     * getIxviBexFilterDao, the next getAssignedHardwareDao, and the last getStepsDao. Go
     * by the getter bodies, not by the field names.
     */
    public volatile AssignedHardwareDaoImpl ixviBexFilterDao;
    public volatile StepsDaoImpl assignedHardwareDao;
    public volatile NotificationsFilterDaoImpl stepsDao;


    // Empties every table, then checkpoints the WAL and vacuums outside a transaction
    @Override
    public final void d() {
        // super.a() and super.c() run before any DELETE, and super.p() runs only after all three
        // DELETEs succeed. If a DELETE throws, p is skipped, but the finally block still runs l,
        // the checkpoint and the vacuum check.
        super.a();
        final androidx.sqlite.db.SupportSQLiteDatabase writableDatabase = super.d.getWritableDatabase();
        try {
            super.c();
            // Each DELETE removes every row but keeps the table, so the schema and
            // room_master_table stay intact and no reopen or migration is needed afterward.
            writableDatabase.execSQL("DELETE FROM `Steps`");
            writableDatabase.execSQL("DELETE FROM `assigned_hardware`");
            writableDatabase.execSQL("DELETE FROM `band_notifications_filter`");
            super.p();
        } finally {
            super.l();
            writableDatabase.L0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped whenever d1() returns true.
            if (!writableDatabase.d1()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker f() {
        // Both maps are empty because the schema defines no FTS shadow tables and no views. The
        // tracker watches exactly the three table names that follow, and these must match the
        // tables created in the delegate.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Steps", "assigned_hardware", "band_notifications_filter");
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper g(androidx.room.DatabaseConfiguration configuration) {
        // Delegate(3) sets schema version 3. The first hash string passed after the delegate must
        // equal the identity_hash written into room_master_table on creation, or opening an
        // existing file fails the identity check.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public final void a(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Steps is keyed on started_datetime plus finished_datetime together, so two rows
                // may share a start time if they end at different times. is_synced defaults to 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Steps` (`step_count` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `started_datetime` TEXT NOT NULL, `finished_datetime` TEXT NOT NULL, `is_synced` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`started_datetime`, `finished_datetime`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `assigned_hardware` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `sku` TEXT NOT NULL, `activations_count` INTEGER NOT NULL, `mac_address` TEXT NOT NULL, `first_activation_time` INTEGER, `last_activation_time` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `band_notifications_filter` (`type_notifications` TEXT NOT NULL, `package_name` TEXT NOT NULL, `is_allowed` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`type_notifications`, `package_name`))");
                // INSERT OR REPLACE on the fixed id 42 keeps the master table at one row even if
                // creation runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77cd3a9aebbf46e6af4874f6482ef673')");
            }

            @Override
            public final void b(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Only the three entity tables are dropped; room_master_table is left in place,
                // and a later create call rewrites its row.
                db.execSQL("DROP TABLE IF EXISTS `Steps`");
                db.execSQL("DROP TABLE IF EXISTS `assigned_hardware`");
                db.execSQL("DROP TABLE IF EXISTS `band_notifications_filter`");
                List list = BraceletsDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) BraceletsDatabase_Impl.this.g.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                List list = BraceletsDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) BraceletsDatabase_Impl.this.g.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void d(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The open database is stored in field a before m(db) runs and before any
                // callback's onOpen, so code reached from those calls already sees it.
                BraceletsDatabase_Impl.this.a = db;
                BraceletsDatabase_Impl.this.m(db);
                List list = BraceletsDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) BraceletsDatabase_Impl.this.g.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public final void f(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Clears Room's FTS sync triggers from db; none of the three tables is declared as
                // FTS.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares each table's expected schema with the one found in the database
            @Override
            public final RoomOpenHelper.ValidationResult g(androidx.sqlite.db.SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(5);
                // Column arguments are name, type affinity, notNull, primary-key position and
                // default. Position 0 means the column is not part of the key, while 1 and 2 give
                // the composite key order. So started_datetime=1 and finished_datetime=2 match
                // PRIMARY KEY(started_datetime, finished_datetime).
                hashMap.put("step_count", new androidx.room.util.TableInfo.Column("step_count", "INTEGER", true, 0, null, 1));
                hashMap.put("distance", new androidx.room.util.TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
                hashMap.put("started_datetime", new androidx.room.util.TableInfo.Column("started_datetime", "TEXT", true, 1, null, 1));
                hashMap.put("finished_datetime", new androidx.room.util.TableInfo.Column("finished_datetime", "TEXT", true, 2, null, 1));
                // The default "0" must match the DEFAULT 0 in the CREATE statement, or equals
                // fails for an otherwise identical table.
                hashMap.put("is_synced", new androidx.room.util.TableInfo.Column("is_synced", "INTEGER", true, 0, "0", 1));
                HashSet hashSet = new HashSet(0);
                HashSet foreignKeys = new HashSet(0);
                androidx.room.util.TableInfo tableInfo = new androidx.room.util.TableInfo("Steps", hashMap, hashSet, foreignKeys);
                androidx.room.util.TableInfo read = androidx.room.util.TableInfo.read(db, "Steps");
                // Validation stops at the first table that differs and reports expected versus
                // found; later tables are not checked in that call.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "Steps(com.jalvivo.obvibex.databracelets.database.entities.StepsEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap2.put("sku", new androidx.room.util.TableInfo.Column("sku", "TEXT", true, 0, null, 1));
                hashMap2.put("activations_count", new androidx.room.util.TableInfo.Column("activations_count", "INTEGER", true, 0, null, 1));
                hashMap2.put("mac_address", new androidx.room.util.TableInfo.Column("mac_address", "TEXT", true, 0, null, 1));
                // notNull is false for both activation times because their columns lack NOT NULL.
                // They are the only nullable columns in the schema.
                hashMap2.put("first_activation_time", new androidx.room.util.TableInfo.Column("first_activation_time", "INTEGER", false, 0, null, 1));
                hashMap2.put("last_activation_time", new androidx.room.util.TableInfo.Column("last_activation_time", "INTEGER", false, 0, null, 1));
                HashSet hashSet2 = new HashSet(0);
                HashSet hashSet3 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo2 = new androidx.room.util.TableInfo("assigned_hardware", hashMap2, hashSet2, hashSet3);
                androidx.room.util.TableInfo read2 = androidx.room.util.TableInfo.read(db, "assigned_hardware");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "assigned_hardware(com.jalvivo.obvibex.databracelets.database.entities.AssignedHardwareEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("type_notifications", new androidx.room.util.TableInfo.Column("type_notifications", "TEXT", true, 1, null, 1));
                hashMap3.put("package_name", new androidx.room.util.TableInfo.Column("package_name", "TEXT", true, 2, null, 1));
                hashMap3.put("is_allowed", new androidx.room.util.TableInfo.Column("is_allowed", "INTEGER", true, 0, "0", 1));
                HashSet hashSet4 = new HashSet(0);
                HashSet hashSet5 = new HashSet(0);
                androidx.room.util.TableInfo tableInfo3 = new androidx.room.util.TableInfo("band_notifications_filter", hashMap3, hashSet4, hashSet5);
                androidx.room.util.TableInfo read3 = androidx.room.util.TableInfo.read(db, "band_notifications_filter");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "band_notifications_filter(com.jalvivo.obvibex.databracelets.database.entities.IxviBexFilterEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // Success with a null message is reached only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // No work is done at this hook.
            @Override
            public final void e(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }
        }, "77cd3a9aebbf46e6af4874f6482ef673", "d766054356d49556357b34bf54e9210f");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context fails fast with IllegalArgumentException before the helper configuration
        // is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // roomOpenHelper becomes the callback of the low-level helper, so its delegate runs when
        // the file is created, upgraded or opened. The method returns whatever configuration.a.a
        // builds from this configuration.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration helperConfiguration = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, roomOpenHelper, false);
        return configuration.a.a(helperConfiguration);
    }

    @Override
    public final List h() {
        // Returns one migration, built with argument 0; Arrays.asList gives a fixed-size list.
        return Arrays.asList(new androidx.room.migration.Migration[]{new BraceletsDatabaseMigration(0)});
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> i() {
        // No auto-migration specs are declared; a new empty set is returned on each call.
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        // The keys are the return types of the three getters below, and each maps to an empty
        // list.
        HashMap hashMap = new HashMap();
        hashMap.put(AssignedHardwareDao.class, Collections.emptyList());
        hashMap.put(RemoteCallHandler.class, Collections.emptyList());
        hashMap.put(RemoteTask.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final RemoteCallHandler getIxviBexFilterDao() {
        // Fast path: once the field is set, the volatile read returns it without taking the lock.
        if (this.ixviBexFilterDao != null) {
            return ixviBexFilterDao;
        }
        synchronized (this) {
            // The second check under the lock stops two threads that both saw null from creating
            // two instances. volatile makes the fully built object visible to readers on the fast
            // path.
            if (this.ixviBexFilterDao == null) {
                this.ixviBexFilterDao = new AssignedHardwareDaoImpl(this);
            }
            return this.ixviBexFilterDao;
        }
    }

    @Override
    public final RemoteTask getStepsDao() {
        // Same double-checked pattern, returning a NotificationsFilterDaoImpl typed as RemoteTask.
        if (this.stepsDao != null) {
            return stepsDao;
        }
        synchronized (this) {
            if (this.stepsDao == null) {
                this.stepsDao = new NotificationsFilterDaoImpl(this);
            }
            return this.stepsDao;
        }
    }

    @Override
    public final AssignedHardwareDao getAssignedHardwareDao() {
        // Same pattern, building a StepsDaoImpl typed as AssignedHardwareDao; each DAO is
        // constructed with this database instance.
        if (this.assignedHardwareDao != null) {
            return assignedHardwareDao;
        }
        synchronized (this) {
            if (this.assignedHardwareDao == null) {
                this.assignedHardwareDao = new StepsDaoImpl(this);
            }
            return this.assignedHardwareDao;
        }
    }
}
