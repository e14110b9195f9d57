// Stand-in for the band vendor SDK's generated greenDAO table of SleepData (no registry serves the SDK): the sleep records in
// table SLEEP_DATA of the SDK's database, over greenDAO's AbstractDao. Only the members the included code calls.
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renrilin.ukprotocollibary.model.sleep.SleepData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SleepDataDao extends AbstractDao<SleepData, Long> {

    public static final String TABLENAME = "SLEEP_DATA";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Year = new Property(1, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(2, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(3, int.class, "day", false, "DAY");
        public final static Property Minutes = new Property(4, int.class, "minutes", false, "MINUTES");
        public final static Property Mode = new Property(5, int.class, "mode", false, "MODE");
        public final static Property Date = new Property(6, java.util.Date.class, "date", false, "DATE");
        public final static Property UserID = new Property(7, String.class, "userID", false, "USER_ID");
    }

    public SleepDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SLEEP_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"YEAR\" INTEGER NOT NULL, \"MONTH\" INTEGER NOT NULL, \"DAY\" INTEGER NOT NULL, \"MINUTES\" INTEGER NOT NULL, \"MODE\" INTEGER NOT NULL, \"DATE\" INTEGER, \"USER_ID\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_DATA\"");
    }

    /** The user column that schema version 3 added to the tables of version 2. */
    public static void addUserID(Database db) {
        db.execSQL("ALTER TABLE \"SLEEP_DATA\" ADD COLUMN \"USER_ID\" TEXT");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepData entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getDay());
        stmt.bindLong(5, entity.getMinutes());
        stmt.bindLong(6, entity.getMode());
        if (entity.getDate() != null) stmt.bindLong(7, entity.getDate().getTime());
        if (entity.getUserID() != null) stmt.bindString(8, entity.getUserID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepData entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getDay());
        stmt.bindLong(5, entity.getMinutes());
        stmt.bindLong(6, entity.getMode());
        if (entity.getDate() != null) stmt.bindLong(7, entity.getDate().getTime());
        if (entity.getUserID() != null) stmt.bindString(8, entity.getUserID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SleepData readEntity(Cursor cursor, int offset) {
        return new SleepData(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getInt(offset + 5),
                cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * Copies only the id into the entity, unlike greenDAO's generated code, which copies every
     * column, so AbstractDao.refresh on a sleep record leaves all its other fields as they were.
     */
    @Override
    public void readEntity(Cursor cursor, SleepData entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(SleepData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SleepData entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SleepData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
