/*
 * Opens a SQLite connection for the named file through the configured driver and prepares it,
 * failing fast if this method is entered again while an earlier run for the same manager is still
 * inside its setup call.
 */
package app.room.support;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

public final class DatabaseInitializer implements Function0 {
    public final androidx.room.RoomConnectionManager database;
    public final androidx.room.BaseRoomConnectionManager.DriverWrapper configuration;
    public final String fileName;

    public DatabaseInitializer(androidx.room.RoomConnectionManager database, androidx.room.BaseRoomConnectionManager.DriverWrapper configuration, String fileName) {
        this.database = database;
        this.configuration = configuration;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        androidx.room.RoomConnectionManager database = this.database;
        // b is true only between the assignment and the finally below, so seeing it set here means
        // this method was re-entered from inside that call.
        if (database.b) {
            throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
        }
        androidx.sqlite.SQLiteConnection connection = configuration.a.a(fileName);
        if (!database.a) {
            try {
                database.b = true;
                androidx.room.BaseRoomConnectionManager.a(database, connection);
            } finally {
                database.b = false;
            }
            return connection;
        }
        // Write-ahead logging gets synchronous NORMAL; every other journal mode gets FULL.
        if (database.d().g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
            androidx.sqlite.SQLite.execSQL(connection, "PRAGMA synchronous = NORMAL");
        } else {
            androidx.sqlite.SQLite.execSQL(connection, "PRAGMA synchronous = FULL");
        }
        androidx.room.BaseRoomConnectionManager.b(connection);
        database.d.d(connection);
        return connection;
    }
}
