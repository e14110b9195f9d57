/*
 * Defines a one-table Room schema for measurements, where each row holds weight, chest, hips and
 * waist values, an inserted_date and an auto-incremented id. g(configuration) wraps a delegate
 * that creates, drops and validates that table under schema version 1, and d() empties it.
 * measurementDao() builds the single DAO once and reuses it. No migrations or auto-migration specs
 * are supplied.
 */
package com.jalvivo.obvibex.datapremiumpack.database;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import app.request.MeasurementDaoImpl;
import app.request.ResultAdapter;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding only the `measurements` table. Its DAO is built lazily by
 * measurementDao().
 */
public final class TelneToDataBase_Impl extends TelneToDataBase {
    /**
     * Cached DAO, null until the first measurementDao() call; volatile, so the unlocked read there
     * never sees a half-built object.
     */
    public volatile MeasurementDaoImpl measurementDao;

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper g(androidx.room.DatabaseConfiguration configuration) {
        // Version 1 and the first hash string after the delegate identify this schema to Room.
        // a(db) stores the same hash, so that hash must change together with the CREATE in a(db)
        // and the expected columns in g(db).
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void a(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // AUTOINCREMENT makes SQLite hand out ids that are never reused after deletes, and
                // inserted_date is stored as TEXT rather than as a number.
                db.execSQL("CREATE TABLE IF NOT EXISTS `measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` REAL NOT NULL, `chest` REAL NOT NULL, `hips` REAL NOT NULL, `waist` REAL NOT NULL, `inserted_date` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8186d92669919ed61e3020a898164197')");
            }

            @Override
            public void b(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Only measurements is dropped, so room_master_table and its stored hash remain.
                db.execSQL("DROP TABLE IF EXISTS `measurements`");
            }

            @Override
            public void c() {
            }

            @Override
            public void d(androidx.sqlite.db.SupportSQLiteDatabase db) {
                TelneToDataBase_Impl.this.a = db;
                TelneToDataBase_Impl.this.m(db);
                if (TelneToDataBase_Impl.this.g != null) {
                    int size = TelneToDataBase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        TelneToDataBase_Impl.this.g.get(i).a(db);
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
                final HashMap<String, androidx.room.util.TableInfo.Column> columnsMeasurements = new HashMap<>(6);
                columnsMeasurements.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsMeasurements.put("weight", new androidx.room.util.TableInfo.Column("weight", "REAL", true, 0, null, 1));
                columnsMeasurements.put("chest", new androidx.room.util.TableInfo.Column("chest", "REAL", true, 0, null, 1));
                columnsMeasurements.put("hips", new androidx.room.util.TableInfo.Column("hips", "REAL", true, 0, null, 1));
                columnsMeasurements.put("waist", new androidx.room.util.TableInfo.Column("waist", "REAL", true, 0, null, 1));
                columnsMeasurements.put("inserted_date", new androidx.room.util.TableInfo.Column("inserted_date", "TEXT", true, 0, null, 1));
                final HashSet foreignKeysMeasurements = new HashSet<>(0);
                final HashSet indicesMeasurements = new HashSet<>(0);
                final androidx.room.util.TableInfo infoMeasurements = new androidx.room.util.TableInfo("measurements", columnsMeasurements, foreignKeysMeasurements, indicesMeasurements);
                final androidx.room.util.TableInfo existingMeasurements = androidx.room.util.TableInfo.read(db, "measurements");
                if (!infoMeasurements.equals(existingMeasurements)) {
                    return new RoomOpenHelper.ValidationResult(false, "measurements(com.jalvivo.obvibex.datapremiumpack.database.entities.MeasurementEntity).\n"
                            + " Expected:\n" + infoMeasurements + "\n"
                            + " Found:\n" + existingMeasurements);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8186d92669919ed61e3020a898164197", "83152ac3b6dd401fede84e1b92f4d394");
        // A null context throws before any helper configuration is made, while the name read from
        // configuration.c is passed on without a check.
        final Context context = configuration.b;
        final String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration helperConfiguration = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false);
        final androidx.sqlite.db.SupportSQLiteOpenHelper helper = configuration.a.a(helperConfiguration);
        return helper;
    }

    @Override
    public final InvalidationTracker f() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // measurements is the only tracked table, and it must match the name created in a(db).
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "measurements");
    }

    @Override
    public final void d()  {
        a();
        final androidx.sqlite.db.SupportSQLiteDatabase database = d.getWritableDatabase();
        try {
            c();
            database.execSQL("DELETE FROM `measurements`");
            p();
        } finally {
            l();
            database.L0("PRAGMA wal_checkpoint(FULL)")
                    .close();
            if (!database.d1()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // Lists the DAO type returned by measurementDao(), with no converters required.
        typeConverters.put(ResultAdapter.class, Collections.<Class<?>>emptyList());
        return typeConverters;
    }

    @Override
    public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> i() {
        // The set is empty, so no auto-migration specs are registered.
        final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> autoMigrationSpecs = new HashSet<>();
        return autoMigrationSpecs;
    }

    @Override
    public final List h() {
        // The list is empty, so no Migration objects are supplied for this version-1 schema.
        final List<androidx.room.migration.Migration> autoMigrations = Arrays.asList();
        return autoMigrations;
    }

    @Override
    public final ResultAdapter measurementDao() {
        if (measurementDao != null) {
            return measurementDao;
        } else {
            synchronized(this) {
                if(measurementDao == null) {
                    measurementDao = new MeasurementDaoImpl(this);
                }
                return measurementDao;
            }
        }
    }
}
