/*
 * Room migration that rebuilds seven SQL views and adds a WorkoutOfflineIndex table. All views are
 * dropped first, because CREATE VIEW fails when a view of that name already exists. The table and
 * its index are created next, and then each view is recreated under its old name. The version pair
 * comes from the constructor, so the same class can be registered for any step. Any failing
 * statement throws out of migrate and stops the migration.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class WorkoutViewsMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // DROP VIEW has no IF EXISTS, so every one of the seven views must exist in the starting
        // schema or this statement throws.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW WelneNixSoundView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        // trimIndent only strips the leading whitespace. The statement is the same as the one-line
        // drops above.
        connection.execSQL(
            """
                DROP VIEW CollectionIdWithWorkoutPreviewsView
            """.trimIndent()
        )
        // creating workout offline index
        connection.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS `WorkoutOfflineIndex` (`workout_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))
            """.trimIndent()
        )
        // IF NOT EXISTS on both the table and its index lets these two statements succeed against
        // a database that already has them.
        connection.execSQL(
            """
                CREATE INDEX IF NOT EXISTS `index_WorkoutOfflineIndex_workout_id` ON `WorkoutOfflineIndex` (`workout_id`)
            """.trimIndent()
        )

        // Returns every FitnessExercises column plus five FitnessExerciseTypes columns for rows
        // with matching ids. The WHERE clause repeats the join condition, so it removes nothing
        // further. Rows are ordered by position, ascending.
        connection.execSQL(
            "CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n" +
                "    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, \n" +
                "    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n" +
                "    FROM FitnessExercises\n" +
                "    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n" +
                "    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n" +
                "    ORDER BY FitnessExerciseTypes.position ASC"
        )

        // This view and the next three share one shape: all TrainingSound columns plus an owner id
        // and type from an entry table joined on sound_id. The join is inner, so a sound with no
        // entry is missing, and a sound with two entries appears twice.
        connection.execSQL(
            "CREATE VIEW `WelneNixSoundView` AS SELECT TrainingSound.*, WelneNixSoundEntry.distance_workout_id, WelneNixSoundEntry.type FROM TrainingSound \n" +
                "        JOIN WelneNixSoundEntry ON WelneNixSoundEntry.sound_id = TrainingSound.id"
        )

        connection.execSQL(
            "CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id"
        )

        connection.execSQL(
            "CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id"
        )

        connection.execSQL(
            "CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id"
        )

        // workout_id is aliased from DistanceWorkouts.id. An exercise linked into two workouts
        // yields two rows, one per DistanceWorkoutsExercises link, each carrying that link's
        // duration and position_in_workout.
        connection.execSQL(
            "CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n" +
                "    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n" +
                "    FROM DistanceExercises\n" +
                "    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                "    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n" +
                "    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n" +
                "    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                "    ORDER BY position_in_workout ASC"
        )

        // Collections reach previews only through shared tags, so a preview appears once per
        // matching tag. For example, if collection 5 has tags a and b and preview 9 carries both,
        // the view holds two rows for preview 9 with collection_id 5.
        connection.execSQL(
            "CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n" +
                "    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n" +
                "    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n" +
                "    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id"
        )
    }
}
