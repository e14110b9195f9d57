// Stand-in for the band vendor SDK's generated greenDAO table of SportData (no registry serves the SDK): the step records in
// table SPORT_DATA of the SDK's database, over greenDAO's AbstractDao. Only the members the included code calls.
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renrilin.ukprotocollibary.model.sport.SportData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SportDataDao extends AbstractDao<SportData, Long> {

    public static final String TABLENAME = "SPORT_DATA";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Year = new Property(1, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(2, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(3, int.class, "day", false, "DAY");
        public final static Property Offset = new Property(4, int.class, "offset", false, "OFFSET");
        public final static Property StepCount = new Property(5, int.class, "stepCount", false, "STEP_COUNT");
        public final static Property Distance = new Property(6, int.class, "distance", false, "DISTANCE");
        public final static Property Calory = new Property(7, int.class, "calory", false, "CALORY");
        public final static Property Date = new Property(8, java.util.Date.class, "date", false, "DATE");
        public final static Property UserID = new Property(9, String.class, "userID", false, "USER_ID");
    }

    public SportDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SPORT_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"YEAR\" INTEGER NOT NULL, \"MONTH\" INTEGER NOT NULL, \"DAY\" INTEGER NOT NULL, \"OFFSET\" INTEGER NOT NULL, \"STEP_COUNT\" INTEGER NOT NULL, \"DISTANCE\" INTEGER NOT NULL, \"CALORY\" INTEGER NOT NULL, \"DATE\" INTEGER, \"USER_ID\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_DATA\"");
    }

    /** The user column that schema version 3 added to the tables of version 2. */
    public static void addUserID(Database db) {
        db.execSQL("ALTER TABLE \"SPORT_DATA\" ADD COLUMN \"USER_ID\" TEXT");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SportData entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getDay());
        stmt.bindLong(5, entity.getOffset());
        stmt.bindLong(6, entity.getStepCount());
        stmt.bindLong(7, entity.getDistance());
        stmt.bindLong(8, entity.getCalory());
        if (entity.getDate() != null) stmt.bindLong(9, entity.getDate().getTime());
        if (entity.getUserID() != null) stmt.bindString(10, entity.getUserID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SportData entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        stmt.bindLong(2, entity.getYear());
        stmt.bindLong(3, entity.getMonth());
        stmt.bindLong(4, entity.getDay());
        stmt.bindLong(5, entity.getOffset());
        stmt.bindLong(6, entity.getStepCount());
        stmt.bindLong(7, entity.getDistance());
        stmt.bindLong(8, entity.getCalory());
        if (entity.getDate() != null) stmt.bindLong(9, entity.getDate().getTime());
        if (entity.getUserID() != null) stmt.bindString(10, entity.getUserID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SportData readEntity(Cursor cursor, int offset) {
        return new SportData(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getInt(offset + 6),
                cursor.getInt(offset + 7),
                cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * Copies only the id into the entity, unlike greenDAO's generated code, which copies every
     * column, so AbstractDao.refresh on a step record leaves all its other fields as they were.
     */
    @Override
    public void readEntity(Cursor cursor, SportData entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(SportData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SportData entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SportData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
