/*
 * Moves the schema from 32 to 33: drops the six views, adds use_program_with_equipment to
 * VersionedProgramsSettings, then recreates the six views with the same definitions as before.
 * Room runs this only for a database at version 32 and then validates the result against its
 * version 33 schema, so the recreated view text must match that schema exactly. Each view is a
 * plain join. FitnessExerciseView pairs exercises with their type rows by shared id, ordered by
 * position. The three sound views list TrainingSound rows with the owning exercise, phase or
 * workout id and a type. DistanceExerciseView adds workout id, duration and position, and
 * CollectionIdWithWorkoutPreviewsView reaches workout previews from a collection through matching
 * tags.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Класс с миграцией между 32-й версией базы данных и 33-й.
 */
class Migration32To33() : Migration(32, 33) {
    /**
     * Statements run one at a time in the order written; an exception from any of them propagates
     * out of migrate, so the view creates after it never run.
     */
    override fun migrate(connection: SQLiteConnection) {
        // Every drop lacks IF EXISTS, so a version 32 database missing any of these views fails
        // here.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")


        // The default 0 is what lets SQLite add a NOT NULL column to a table that already has
        // rows; each existing settings row starts with use_program_with_equipment = 0.
        connection.execSQL("ALTER TABLE `VersionedProgramsSettings` ADD COLUMN `use_program_with_equipment` INTEGER NOT NULL DEFAULT 0")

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
