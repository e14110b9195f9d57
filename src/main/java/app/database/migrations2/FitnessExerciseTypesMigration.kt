/*
 * Moves the database from version 17 to 18 by rebuilding FitnessExerciseTypes with a three-column
 * primary key, since SQLite cannot change a table's key in place. The views that read this table
 * are dropped first. The new table is then created and filled from the old one, the old table is
 * dropped and the new one renamed. Finally two unique indexes and the views are restored. The
 * steps only work in this order: the copy needs both tables, and the views are recreated against
 * the renamed table.
 */
package app.database.migrations2

import androidx.sqlite.execSQL
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class FitnessExerciseTypesMigration : Migration(17, 18) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")


        // The key is (id, phase_id, position), so the same exercise may appear in several phases
        // or positions. For example, (3, 1, 0) and (3, 2, 0) both fit, but a second (3, 1, 0) does
        // not. next_up_seconds defaults to 5 only for inserts that omit it.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_FitnessExerciseTypes` (`id` INTEGER NOT " +
                    "NULL, `position` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `phase_id`" +
                    " INTEGER NOT NULL, `exercise_type` TEXT NOT NULL, `next_up_seconds` INTEGER " +
                    "NOT NULL DEFAULT 5, `exercise_raw_value` INTEGER NOT NULL, `exercise_value_type` " +
                    "TEXT NOT NULL, PRIMARY KEY(`id`, `phase_id`, `position`))"
        )
        // Columns are named on both sides, so their order in the old table does not matter, but
        // the old table must have all eight. Copied rows keep their own next_up_seconds. If two
        // old rows share the new key, the insert fails and the migration stops.
        connection.execSQL(
            "INSERT INTO `_new_FitnessExerciseTypes` (`id`,`position`,`workout_type`," +
                    "`phase_id`,`exercise_type`,`next_up_seconds`,`exercise_raw_value`," +
                    "`exercise_value_type`) SELECT `id`,`position`,`workout_type`,`phase_id`," +
                    "`exercise_type`,`next_up_seconds`,`exercise_raw_value`," +
                    "`exercise_value_type` FROM `FitnessExerciseTypes`"
        )
        // Dropping the old table before the rename frees the name FitnessExerciseTypes for the
        // rebuilt one.
        connection.execSQL("DROP TABLE `FitnessExerciseTypes`")
        connection.execSQL("ALTER TABLE `_new_FitnessExerciseTypes` RENAME TO " +
                "`FitnessExerciseTypes`")
        // Both unique indexes cover the same three columns in different orders, so each one also
        // rejects duplicate keys. Each begins with position, followed by phase_id or by id.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `pid_ph_ex_index` ON `FitnessExerciseTypes` " +
                    "(`position`, `phase_id`, `id`)"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `id_ph_ex_index` ON `FitnessExerciseTypes` " +
                    "(`position`, `id`, `phase_id`)"
        )

        // The views are recreated only after the rename, so this join reads the rebuilt table, and
        // its rows come out sorted by position.
        connection.execSQL("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC")
        connection.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC")
        connection.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }
}
