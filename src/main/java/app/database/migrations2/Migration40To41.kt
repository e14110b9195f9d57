/*
 * Moves the schema from version 40 to 41 by adding a physical_limitations text column to both
 * FitnessWorkouts and DistanceWorkouts, with existing rows filled with the text '[]'. The seven
 * views are dropped at the start and created again at the end with the same names and SQL, so only
 * the two tables change shape. DistanceExerciseView joins DistanceWorkouts but takes only its id,
 * so the new column does not reach it.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class Migration40To41 : Migration(40, 41) {
    override fun migrate(connection: SQLiteConnection) {
        // This is DROP VIEW without IF EXISTS: if a view is already gone, SQLite throws here and
        // no column is added.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseSoundView")
        connection.execSQL(
            "DROP VIEW CollectionIdWithWorkoutPreviewsView"
        )
        // SQLite allows ADD COLUMN with NOT NULL only when the default is non-null, so '[]' is
        // required here. With 4 existing workouts, all 4 read '[]' afterwards.
        connection.execSQL(
            "ALTER TABLE `FitnessWorkouts` ADD COLUMN `physical_limitations` TEXT NOT NULL DEFAULT '[]'"
        )
        // The same column and default go to DistanceWorkouts, so the NOT NULL constraint keeps
        // physical_limitations from being NULL in either workout table.
        connection.execSQL(
            "ALTER TABLE `DistanceWorkouts` ADD COLUMN `physical_limitations` TEXT NOT NULL DEFAULT '[]'"
        )

        // Only exercises with a FitnessExerciseTypes row of the same id appear. The WHERE restates
        // the join test and filters nothing further.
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

        // Duration comes from the link row, not from the exercise. The same exercise can therefore
        // carry a different duration in each workout it belongs to.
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

        // A sound with no FitnessExerciseSoundEntry row is absent. One with 2 entries appears
        // twice, each with that entry's fitness_exercise_id and type.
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
        // The result has one row per matching collection tag and preview. A collection with tags A
        // and B, both linked to one preview, lists that preview twice.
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
