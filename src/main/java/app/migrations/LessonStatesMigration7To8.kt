package app.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import app.converters.formatLocalDate
import app.domain.model.TimeProvider

/**
 * Every lesson finished before the upgrade gets the same finished_date, the day the migration
 * runs, since only is_finished is read.
 */
class LessonStatesMigration7To8(
    private val timeProvider: TimeProvider
) : BaseMigration(7,8) {
    /**
     * SQLite cannot change a column's type in place, so the table is rebuilt: copy, drop, rename.
     * The index goes with the dropped table and must be recreated.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create new LessonStates table with finished_date
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS LessonStates_new (
                id TEXT NOT NULL PRIMARY KEY,
                course_id TEXT NOT NULL,
                finished_date TEXT,
                FOREIGN KEY(course_id) REFERENCES Courses(id) ON DELETE CASCADE
            )
            """.trimIndent()
        )

        // Migrate data: convert is_finished to finished_date
        // If is_finished is true, set finished_date to current date, otherwise NULL
        db.execSQL(
            """
            INSERT INTO LessonStates_new (id, course_id, finished_date)
            SELECT id, course_id,
                CASE WHEN is_finished = 1 THEN '${formatLocalDate(timeProvider.getLocalDate())}' ELSE NULL END
            FROM LessonStates
            """.trimIndent()
        )

        // Drop old table
        db.execSQL("DROP TABLE LessonStates")

        // Rename new table to original name
        db.execSQL("ALTER TABLE LessonStates_new RENAME TO LessonStates")

        // Recreate index
        db.execSQL("CREATE INDEX IF NOT EXISTS index_LessonStates_course_id\nON LessonStates(course_id)")
    }
}
