/*
 * Rebuilds ExerciseTypes with a composite primary key on id and phase_id and a unique index on
 * phase_id then id. Rows are carried across through a renamed copy of the old table, which is
 * dropped at the end.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class ExerciseTypesMigration(startVersion: Int, endVersion: Int) : AppMigration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ExerciseTypes RENAME TO oldExerciseTypes")
        database.execSQL("CREATE TABLE IF NOT EXISTS ExerciseTypes " +
            "(`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL," +
                " `exercise_type` TEXT NOT NULL, `exercise_raw_value` INTEGER NOT NULL, `exercise_value_type` TEXT NOT NULL," +
                " PRIMARY KEY(`id`, `phase_id`))")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ph_ex_index` ON ExerciseTypes " +
                "(`phase_id`, `id`)"
        )
        // SELECT * copies by column position, so the old table must have these six columns in this
        // order. Duplicate id and phase_id pairs would make the insert fail.
        database.execSQL("INSERT INTO ExerciseTypes SELECT * FROM oldExerciseTypes")
        database.execSQL("DROP TABLE oldExerciseTypes")
    }
}
