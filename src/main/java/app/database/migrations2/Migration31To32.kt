/*
 * Moves the schema from version 31 to 32 by taking down the six views, adding a flag column to
 * Collections, and recreating the same six views. Room calls migrate once when it upgrades a
 * database found at version 31. It then compares the tables and views against its expected schema
 * for 32, so every column definition and view text here must agree with that schema. The drops
 * must run before the creates, because each plain CREATE VIEW fails if a view of that name still
 * exists.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Класс с миграцией между 31-й версией базы данных и 32-й.
 */
class Migration31To32() : Migration(31, 32) {
    /**
     * Runs each statement in order on the given connection; an exception from any statement
     * propagates out of migrate before the later statements run.
     */
    override fun migrate(connection: SQLiteConnection) {
        // DROP VIEW has no IF EXISTS, so all six views must be present at version 31; a missing
        // one makes this step throw.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        // None of the six views reads from another view, so the order among these drops, and among
        // the creates below, does not matter.
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // SQLite accepts a NOT NULL column added this way only because it has a non-null default.
        // Every existing collection therefore gets display_on_list = 1, and rows inserted later
        // without the column get 1 too.
        connection.execSQL("ALTER TABLE `Collections` ADD COLUMN `display_on_list` INTEGER NOT NULL DEFAULT 1")

        /** FitnessExerciseView*/
        connection.execSQL(
            "CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n" +
            "    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n" +
            "    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n" +
            "    FROM FitnessExercises\n" +
            "    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n" +
            "    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n" +
            "    ORDER BY FitnessExerciseTypes.position ASC")

        /** FitnessExerciseSoundView*/
        connection.execSQL(
            "CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n" +
            "        FROM TrainingSound \n" +
            "        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")

        /** FitnessPhaseSoundView*/
        connection.execSQL(
            "CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n" +
            "        FROM TrainingSound \n" +
            "        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")

        /** FitnessWorkoutSoundView*/
        connection.execSQL(
            "CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n" +
            "        FROM TrainingSound \n" +
            "        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")

        /** DistanceExerciseView*/
        connection.execSQL(
            "CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n" +
            "    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n" +
            "    FROM DistanceExercises\n" +
            "    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
            "    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n" +
            "    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n" +
            "    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
            "    ORDER BY position_in_workout ASC")

        /** CollectionIdWithWorkoutPreviewsView*/
        connection.execSQL(
            "CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n" +
            "    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n" +
            "    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n" +
            "    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }
}
