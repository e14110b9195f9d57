/*
 * Rebuilds StepsDataPoint, WorkoutHistory and WeightHistoryEntries so each is keyed by a text
 * record_id, and drops TotalSteps. Each table goes through the same order: create a _temp table
 * with record_id as primary key, copy the rows in while deriving record_id, drop the original,
 * rename the _temp table to the original name, then index record_id. SQLite cannot change a
 * primary key with ALTER TABLE, hence the copy. The old table must be dropped before the rename,
 * because the rename needs the original name to be free.
 */
package db.migrations

import migration.DatabaseMigration
import androidx.sqlite.db.SupportSQLiteDatabase

class RecordIdMigration(startVersion: Int, endVersion: Int) : DatabaseMigration(startVersion, endVersion) {

    /**
     * Steps rows get a record_id built from their times, so start_time '08:00' and end_time
     * '09:00' become 'wl_hc_08:0009:00_MOBILE_DEVICE'. Each old row therefore needs a distinct
     * start_time and end_time pair, or the copy breaks the primary key.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // TotalSteps is dropped with no copy, so its rows are gone; IF EXISTS stops this from
        // failing when the table was never created.
        db.execSQL(
            """
            DROP TABLE IF EXISTS TotalSteps
            """.trimIndent()
        )

        // Step 1: Create the new steps table keyed by record_id
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS StepsDataPoint_temp (
                record_id TEXT NOT NULL,
                start_time TEXT NOT NULL,
                end_time TEXT NOT NULL,
                steps_count INTEGER NOT NULL,
                synced INTEGER NOT NULL,
                source TEXT NOT NULL,
                PRIMARY KEY(record_id)
            )
            """.trimIndent()
        )

        // Step 2: Copy data from old table to new table, generating record_id and source
        db.execSQL(
            """
            INSERT INTO StepsDataPoint_temp (
                record_id,
                start_time,
                end_time,
                steps_count,
                synced,
                source
            )
            SELECT
                'wl_hc_' || (start_time || end_time) || '_' || 'MOBILE_DEVICE' AS record_id,
                start_time,
                end_time,
                steps_count,
                synced,
                'MOBILE_DEVICE' AS source
            FROM StepsDataPoint
            """.trimIndent()
        )

        // Step 3: Drop the old table
        db.execSQL(
            """
            DROP TABLE StepsDataPoint
            """.trimIndent()
        )

        // Step 4: Rename the new table to the old table's name
        db.execSQL(
            """
            ALTER TABLE StepsDataPoint_temp RENAME TO StepsDataPoint
            """.trimIndent()
        )

        // Built on the renamed table, and with no IF NOT EXISTS, so this fails if i_record_id
        // already exists.
        db.execSQL(
            """
            CREATE INDEX i_record_id ON StepsDataPoint(record_id)
            """.trimIndent()
        )

        // Step 1: Create the new table with updated schema
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS WorkoutHistory_temp (
                record_id TEXT NOT NULL,
                workout_id INTEGER NOT NULL,
                title TEXT NOT NULL,
                started_at TEXT NOT NULL,
                finished_at TEXT NOT NULL,
                PRIMARY KEY(record_id)
            )
            """.trimIndent()
        )

        // Step 2: Copy data from old table to new
        db.execSQL(
            """
            INSERT INTO WorkoutHistory_temp (
                record_id,
                workout_id,
                title,
                started_at,
                finished_at
            )
            SELECT
                'wl_hc_' || record_id AS record_id,
                workout_id,
                title,
                started_at,
                finished_at
            FROM WorkoutHistory
            """.trimIndent()
        )

        // Step 3: Drop the old table
        db.execSQL("DROP TABLE WorkoutHistory")

        // Step 4: Rename the new table
        db.execSQL("ALTER TABLE WorkoutHistory_temp RENAME TO WorkoutHistory")

        // Created after the rename, so the index belongs to the final WorkoutHistory table.
        db.execSQL("CREATE UNIQUE INDEX workout_record_index ON WorkoutHistory(record_id)")

        // WeightHistoryEntries goes through the same create, copy, drop, rename and index steps as
        // the two tables above.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS WeightHistoryEntries_temp (
                record_id TEXT NOT NULL,
                weight_kg REAL NOT NULL,
                logged_at TEXT NOT NULL,
                PRIMARY KEY(record_id)
            )
            """.trimIndent()
        )

        // Old record_id values gain the 'wl_hc_' prefix, so 'abc' becomes 'wl_hc_abc'; a NULL old
        // value makes the result NULL, and the NOT NULL column rejects that row.
        db.execSQL(
            """
            INSERT INTO WeightHistoryEntries_temp (
                record_id,
                weight_kg,
                logged_at
            )
            SELECT
                'wl_hc_' || record_id AS record_id,
                weight_kg,
                logged_at
            FROM WeightHistoryEntries
            """.trimIndent()
        )

        db.execSQL("DROP TABLE WeightHistoryEntries")

        db.execSQL("ALTER TABLE WeightHistoryEntries_temp RENAME TO WeightHistoryEntries")

        db.execSQL("CREATE UNIQUE INDEX weight_record_index ON WeightHistoryEntries(record_id)")
    }
}
