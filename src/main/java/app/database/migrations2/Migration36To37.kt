/*
 * Moves the schema from 36 to 37: drops the six existing views, creates the
 * DistanceExerciseSoundEntry link table with its indexes, then recreates the six views and adds a
 * seventh, DistanceExerciseSoundView. The new table links DistanceExercises rows to TrainingSound
 * rows with a type. The new view exposes those links the same way the three older sound views do
 * for fitness exercises, phases and workouts. Room runs this on a version 36 database and
 * validates the tables, indexes and views against its version 37 schema, so every name and column
 * here must match it.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Класс с миграцией между 36-й версией базы данных и 37-й.
 */
class Migration36To37() : Migration(36, 37) {
    /**
     * The table and its indexes are created before the views, so DistanceExerciseSoundView reads
     * from a table that already exists. None of the views reads from another view, so their
     * creation order is otherwise free.
     */
    override fun migrate(connection: SQLiteConnection) {
        // Only six drops are needed because DistanceExerciseSoundView does not exist before this
        // step. From version 37 on it does exist, so any step that recreates it with plain CREATE
        // VIEW must drop it first.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // Both foreign keys cascade, so when SQLite enforces foreign keys, deleting or re-keying a
        // TrainingSound or DistanceExercises row deletes or updates its link rows here. id is
        // AUTOINCREMENT, so a deleted row's id is not handed out again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DistanceExerciseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `distance_exercise_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`distance_exercise_id`) REFERENCES `DistanceExercises`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // This and the next index both begin with id, which is the primary key, so their
        // uniqueness holds row by row. It does not stop one sound being linked to the same
        // exercise twice under different ids.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ides_index` ON `DistanceExerciseSoundEntry` (`id`, `distance_exercise_id`, `sound_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isde_index` ON `DistanceExerciseSoundEntry` (`id`, `sound_id`, `distance_exercise_id`)")
        // These two single-column indexes serve lookups by distance_exercise_id or by sound_id
        // alone, which the two composite indexes, led by id, do not cover.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DistanceExerciseSoundEntry_distance_exercise_id` ON `DistanceExerciseSoundEntry` (`distance_exercise_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DistanceExerciseSoundEntry_sound_id` ON `DistanceExerciseSoundEntry` (`sound_id`)")

        /** FitnessExerciseView*/
        connection.execSQL(
            "CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n" +
                    "    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n" +
                    "    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n" +
                    "    FROM FitnessExercises\n" +
                    "    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n" +
                    "    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n" +
                    "    ORDER BY FitnessExerciseTypes.position ASC")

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

        /** DistanceExerciseSoundView*/
        connection.execSQL(
            "CREATE VIEW `DistanceExerciseSoundView` AS SELECT TrainingSound.*, DistanceExerciseSoundEntry.distance_exercise_id, DistanceExerciseSoundEntry.type\n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN DistanceExerciseSoundEntry ON DistanceExerciseSoundEntry.sound_id = TrainingSound.id")

        /** CollectionIdWithWorkoutPreviewsView*/
        connection.execSQL(
            "CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n" +
                    "    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n" +
                    "    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n" +
                    "    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }
}
