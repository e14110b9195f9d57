/*
 * Moves the schema from version 38 to 39 by adding two nullable text columns, app_product_link and
 * store_product_link, to Equipment. Before that, each of the seven views is dropped. Afterwards
 * each is created again with the same SQL text as in Migration37To38, so the view set ends where
 * it began. A failing statement throws and stops the steps after it.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class Migration38To39 : Migration(38, 39) {
    /**
     * Only the schema changes here: no rows are read, copied or deleted.
     */
    override fun migrate(connection: SQLiteConnection) {
        // None of these drops uses IF EXISTS, so a missing view makes SQLite throw and the
        // migration stops at that point.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseSoundView")
        connection.execSQL(
            "DROP VIEW CollectionIdWithWorkoutPreviewsView"
        )
        // Existing Equipment rows get NULL for app_product_link, and a later insert that omits the
        // column also stores NULL.
        connection.execSQL(
            "ALTER TABLE `Equipment` ADD COLUMN `app_product_link` TEXT DEFAULT NULL"
        )
        // The same holds for store_product_link: with 10 Equipment rows before the step, all 10
        // read NULL here afterwards.
        connection.execSQL(
            "ALTER TABLE `Equipment` ADD COLUMN `store_product_link` TEXT DEFAULT NULL"
        )

        // Equipment appears in none of these view definitions, so recreating them changes none of
        // their columns. The inner join on id still drops exercises that lack a
        // FitnessExerciseTypes row.
        connection.execSQL(
            "CREATE VIEW " +
                    "`FitnessExerciseView` " +
                    "AS " +
                    "SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n" +
                    "    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n" +
                    "    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n" +
                    "    FROM FitnessExercises\n" +
                    "    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n" +
                    "    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n" +
                    "    ORDER BY FitnessExerciseTypes.position ASC"
        )

        // The join runs through DistanceWorkoutsExercises, so a link whose workout_id has no
        // DistanceWorkouts row is dropped. The workout_id in the result is DistanceWorkouts.id,
        // which equals the link's workout_id.
        connection.execSQL(
            "CREATE VIEW " +
                    "`DistanceExerciseView` " +
                    "AS " +
                    "SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n" +
                    "    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n" +
                    "    FROM DistanceExercises\n" +
                    "    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                    "    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n" +
                    "    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n" +
                    "    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                    "    ORDER BY position_in_workout ASC"
        )

        // Because this is an inner JOIN, a sound listed by 3 FitnessExerciseSoundEntry rows
        // appears 3 times, each with its own fitness_exercise_id and type.
        connection.execSQL(
            "CREATE VIEW " +
                    "`FitnessExerciseSoundView` " +
                    "AS " +
                    "SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id"
        )
        connection.execSQL(
            "CREATE VIEW " +
                    "`FitnessPhaseSoundView` " +
                    "AS " +
                    "SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id"
        )
        connection.execSQL(
            "CREATE VIEW " +
                    "`FitnessWorkoutSoundView` " +
                    "AS " +
                    "SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id"
        )
        connection.execSQL(
            "CREATE VIEW " +
                    "`DistanceExerciseSoundView` " +
                    "AS " +
                    "SELECT TrainingSound.*, DistanceExerciseSoundEntry.distance_exercise_id, DistanceExerciseSoundEntry.type\n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN DistanceExerciseSoundEntry ON DistanceExerciseSoundEntry.sound_id = TrainingSound.id"
        )
        // Collections adds no column to the result. Joining it only removes CollectionTags rows
        // whose collection_id has no Collections row.
        connection.execSQL(
            "CREATE VIEW " +
                    "`CollectionIdWithWorkoutPreviewsView` " +
                    "AS " +
                    "SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id " +
                    "FROM Collections \n" +
                    "    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n" +
                    "    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n" +
                    "    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id"
        )
    }
}
