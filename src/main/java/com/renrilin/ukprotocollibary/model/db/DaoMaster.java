/*
 * Defines the database schema version and the three tables for sport, sleep and heart-rate data,
 * and builds sessions that hold a configured DAO for each. createAllTables, dropAllTables and
 * addUserID each pass one call on to the three DAOs in the same order. OpenHelper creates every
 * table on a fresh database. DevOpenHelper upgrades an older database either by adding the user ID
 * column or by dropping and rebuilding every table.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers compare this number with the version stored in the database file to decide
     * whether onCreate or onUpgrade runs.
     */
    public static final int SCHEMA_VERSION = 3;

    /**
     * With ifNotExists false the tables are created without IF NOT EXISTS, so this fails if a
     * table already exists.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SportDataDao.createTable(db, ifNotExists);
        SleepDataDao.createTable(db, ifNotExists);
        HrpDataDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        SportDataDao.dropTable(db, ifExists);
        SleepDataDao.dropTable(db, ifExists);
        HrpDataDao.dropTable(db, ifExists);
    }

    public static void addUserID(Database database) {
        SportDataDao.addUserID(database);
        SleepDataDao.addUserID(database);
        HrpDataDao.addUserID(database);
    }

    /**
     * Registering each DAO class fills daoConfigMap, which every session built by newSession uses
     * to create its DAOs.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        this.registerDaoClass(SportDataDao.class);
        registerDaoClass(SleepDataDao.class);
        registerDaoClass(HrpDataDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope makes a session return one cached entity object per key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a database that has no tables yet, so ifNotExists can be
            // false here.
            createAllTables(db, false);
        }
    }

    /** Upgrades from version 2 by adding the user ID; any other version drops and recreates all tables. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Android calls onUpgrade only when the stored version is lower than SCHEMA_VERSION,
            // so newVersion is always 3 here and is not checked.
            if(oldVersion == 2){
                addUserID(db);
            }else{
                dropAllTables(db, true);
                onCreate(db);
            }
        }
    }
}
