package app.database.migrations

import app.sqlite2.SqliteDatabase

class ExerciseTypesMigration(startVersion: Int, endVersion: Int) : AppMigration(startVersion, endVersion) {
    override fun migrate(database: SqliteDatabase) {
        // The table is rebuilt to get the composite key: rename it, recreate it, copy the rows,
        // then drop the old one.
        database.execute("ALTER TABLE ExerciseTypes RENAME TO oldExerciseTypes")
        database.execute("CREATE TABLE IF NOT EXISTS ExerciseTypes " +
            "(`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL," +
                " `exercise_type` TEXT NOT NULL, `exercise_raw_value` INTEGER NOT NULL, `exercise_value_type` TEXT NOT NULL," +
                " PRIMARY KEY(`id`, `phase_id`))")
        database.execute("CREATE UNIQUE INDEX IF NOT EXISTS `ph_ex_index` ON ExerciseTypes " +
                "(`phase_id`, `id`)"
        )
        // SELECT * copies by column position, so the old table must have these six columns in this
        // order. Duplicate (id, phase_id) pairs abort the copy.
        database.execute("INSERT INTO ExerciseTypes SELECT * FROM oldExerciseTypes")
        database.execute("DROP TABLE oldExerciseTypes")
    }
}
