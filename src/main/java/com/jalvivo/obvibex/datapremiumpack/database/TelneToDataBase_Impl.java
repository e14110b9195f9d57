package com.jalvivo.obvibex.datapremiumpack.database;

import android.content.Context;

import androidx.room.e_2;

import app.request.MeasurementDaoImpl;
import app.request.ResultAdapter;

import j5.l_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding only the `measurements` table. Its DAO is built lazily by
 * telneToDao().
 */
public final class TelneToDataBase_Impl extends TelneToDataBase {
    public volatile MeasurementDaoImpl measurementDao;

    @Override
    public final n5.b_2 g(androidx.room.a_2 configuration) {
        // The first hash given here has to match the one that a() writes into room_master_table. A
        // schema change must update both strings together.
        final e_2 openHelper = new e_2(configuration, new e_2.a_2(1) {
            @Override
            public void a(o5.a_2 db) {
                // AUTOINCREMENT means SQLite never reuses the id of a deleted row. Every other
                // column is NOT NULL.
                db.e("CREATE TABLE IF NOT EXISTS `measurements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` REAL NOT NULL, `chest` REAL NOT NULL, `hips` REAL NOT NULL, `waist` REAL NOT NULL, `inserted_date` TEXT NOT NULL)");
                db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row under id 42, so running this again
                // overwrites the hash instead of failing on the key.
                db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8186d92669919ed61e3020a898164197')");
            }

            @Override
            public void b(o5.a_2 db) {
                // Only `measurements` is dropped; room_master_table stays in place.
                db.e("DROP TABLE IF EXISTS `measurements`");
            }

            @Override
            public void c() {
            }

            @Override
            public void d(o5.a_2 db) {
                // The db is stored in field a and passed to m(db) before any entry of g gets it.
                // If g is null, no entries are notified.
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
            public void e(o5.a_2 db) {
            }

            @Override
            public void f(o5.a_2 db) {
                l5.c_2.a(db);
            }

            @Override
            public e_2.b_2 g(o5.a_2 db) {
                // This is the expected layout, compared against the real file. The capacity of 6
                // equals the column count. A first argument of 1 marks `id` as primary key column
                // 1, and 0 marks a non-key column. The trailing true means NOT NULL and must agree
                // with the CREATE statement.
                final HashMap<String, l5.e_2.a_2> columnsMeasurements = new HashMap<>(6);
                columnsMeasurements.put("id", new l5.e_2.a_2(1, 1, "id", "INTEGER", null, true));
                columnsMeasurements.put("weight", new l5.e_2.a_2(0, 1, "weight", "REAL", null, true));
                columnsMeasurements.put("chest", new l5.e_2.a_2(0, 1, "chest", "REAL", null, true));
                columnsMeasurements.put("hips", new l5.e_2.a_2(0, 1, "hips", "REAL", null, true));
                columnsMeasurements.put("waist", new l5.e_2.a_2(0, 1, "waist", "REAL", null, true));
                columnsMeasurements.put("inserted_date", new l5.e_2.a_2(0, 1, "inserted_date", "TEXT", null, true));
                final HashSet foreignKeysMeasurements = new HashSet<>(0);
                final HashSet indicesMeasurements = new HashSet<>(0);
                final l5.e_2 infoMeasurements = new l5.e_2("measurements", columnsMeasurements, foreignKeysMeasurements, indicesMeasurements);
                final l5.e_2 existingMeasurements = l5.e_2.a(db, "measurements");
                // Any mismatch (type, nullability, key position, indices) fails the check, and the
                // message shows both layouts.
                if (!infoMeasurements.equals(existingMeasurements)) {
                    return new e_2.b_2(false, "measurements(com.jalvivo.obvibex.datapremiumpack.database.entities.MeasurementEntity).\n"
                            + " Expected:\n" + infoMeasurements + "\n"
                            + " Found:\n" + existingMeasurements);
                }
                return new e_2.b_2(true, null);
            }
        }, "8186d92669919ed61e3020a898164197", "83152ac3b6dd401fede84e1b92f4d394");
        final Context context = configuration.b;
        final String name = configuration.c;
        // No helper can be built without a context, so this fails early with
        // IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final n5.b_2.b_3 helperConfiguration = new n5.b_2.b_3(context, name, openHelper, false);
        final n5.b_2 helper = configuration.a.a(helperConfiguration);
        return helper;
    }

    @Override
    public final l_2 f() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new l_2(this, shadowTablesMap, viewTables, "measurements");
    }

    @Override
    public final void d()  {
        a();
        final n5.a_2 database = d.getWritableDatabase();
        try {
            c();
            database.e("DELETE FROM `measurements`");
            p();
        } finally {
            // The finally block runs even if the DELETE throws, so the checkpoint and VACUUM are
            // always attempted.
            l();
            // A FULL checkpoint moves WAL content back into the main file. The returned cursor is
            // closed at once because only the side effect is wanted.
            database.L0("PRAGMA wal_checkpoint(FULL)")
                    .close();
            if (!database.d1()) {
                // VACUUM reclaims the space freed by the delete. It is skipped whenever d1()
                // returns true.
                database.e("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // Lists the DAO type returned by telneToDao(), with no converters required.
        typeConverters.put(ResultAdapter.class, Collections.<Class<?>>emptyList());
        return typeConverters;
    }

    @Override
    public final Set<Class<? extends k5.a_2>> i() {
        final HashSet<Class<? extends k5.a_2>> autoMigrationSpecs = new HashSet<>();
        return autoMigrationSpecs;
    }

    @Override
    public final List h() {
        // This is an empty fixed-size list, so this database declares no auto-migrations.
        final List<k5.b_2> autoMigrations = Arrays.asList();
        return autoMigrations;
    }

    @Override
    public final ResultAdapter telneToDao() {
        // This is double-checked locking. The volatile field lets the unlocked read see only a
        // fully built DAO, and the recheck under the lock ensures one instance per database
        // object.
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
