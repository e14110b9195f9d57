/*
 * Moves the schema from 35 to 36: after dropping the six views it adds a nullable workout_place
 * column to VersionedProgramsSettings, then rebuilds the same six views. Room runs this only on a
 * version 35 database and validates the outcome against the version 36 schema. The column type,
 * nullability and default, and the view text, all have to agree with that schema. In the rebuilt
 * views the joins are inner, so a row appears only where every joined table has a matching row;
 * for example, a TrainingSound with no entry rows is absent from all three sound views.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Класс с миграцией между 35-й версией базы данных и 36-й.
 */
class Migration35To36() : Migration(35, 36) {
    /**
     * Execution is sequential on the one connection, and an exception from any statement ends
     * migrate at that point.
     */
    override fun migrate(connection: SQLiteConnection) {
        // Each of these six names must exist beforehand, since DROP VIEW without IF EXISTS throws
        // when the view is missing.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        // After this line none of the six views exists, and each must be recreated below before
        // migrate returns, because Room's check for version 36 expects them.
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")
        
        // With no NOT NULL and a NULL default, every existing settings row reads workout_place as
        // null until something writes it, so readers must accept null here.
        connection.execSQL("ALTER TABLE `VersionedProgramsSettings` ADD COLUMN `workout_place` TEXT DEFAULT NULL")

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
