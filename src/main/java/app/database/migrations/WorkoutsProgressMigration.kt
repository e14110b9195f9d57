/*
 * Adds nullable duration and date columns to WorkoutsProgress, leaving existing rows null. It also
 * creates a Leaderboard table with an auto-incremented id, average steps and average workout
 * duration.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class WorkoutsProgressMigration(startVersion: Int, endVersion: Int) : AppMigration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE WorkoutsProgress ADD COLUMN `duration` INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE WorkoutsProgress ADD COLUMN `date` TEXT DEFAULT NULL")
        database.execSQL("CREATE TABLE IF NOT EXISTS Leaderboard " +
            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `averageSteps` INTEGER NOT NULL, " +
                "`averageWorkoutDuration` REAL NOT NULL)"
        )
    }
}
