package garsaro

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

internal class SynchronousPragmaCallback : RoomDatabase.Callback() {
    override fun a(db: SupportSQLiteDatabase) {
        // NORMAL makes SQLite sync to disk less often than FULL, so writes are faster.
        db.R("PRAGMA synchronous = NORMAL")
    }
}
