/*
 * Moves the schema from 34 to 35 by dropping the six views, creating the
 * WorkoutRecommendationsCriteria table, and recreating the six views with unchanged definitions.
 * Room calls migrate when upgrading from version 34. It then checks the tables and views against
 * its version 35 schema, so the new table's columns, nullability and key must match that schema.
 * This step touches no existing table, yet the same view drop and recreate still surrounds the new
 * table.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Класс с миграцией между 34-й версией базы данных и 35-й.
 */
class Migration34To35 : Migration(34, 35) {
    /**
     * Statements run strictly in sequence. The six drops come first because each later CREATE VIEW
     * has no IF NOT EXISTS and would fail on a name that is still taken.
     */
    override fun migrate(connection: SQLiteConnection) {
        // These drops need all six views to exist at version 34, since DROP VIEW without IF EXISTS
        // throws on a missing one.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // The key is the date text alone, so at most one criteria row exists per distinct date
        // string, and inserting a second row with the same date violates the key. activities_ids
        // and physical_limitations_ids may be null, while date and content_locale may not. IF NOT
        // EXISTS makes this statement a no-op when the table is already there, leaving its
        // existing columns as they are.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutRecommendationsCriteria` (`date` TEXT NOT NULL, `activities_ids` TEXT, `physical_limitations_ids` TEXT, `content_locale` TEXT NOT NULL, PRIMARY KEY(`date`))")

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
