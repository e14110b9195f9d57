/*
 * Moves the stored schema from 18 to 19 by deleting the CategoryPrograms and Categories tables.
 * The six views are dropped first and then recreated from the same SQL, so no view refers to a
 * table while the change runs. None of the recreated views reads either dropped table.
 * callback.onPostMigrate runs last on the same connection.
 */
package com.jalvivo.obvibex.datatrainings.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room uses this step only for a stored version of 18. The schema it leaves must match what Room
 * expects for version 19.
 */
internal class MigrationFrom18To19 : Migration(18, 19) {

    @JvmField
    val callback = TrainingsDatabase.ViewRebuilder18To19()

    override fun migrate(connection: SQLiteConnection) {
        with(connection) {
            // Without IF EXISTS, the migration throws if any of these six views is missing at
            // version 18.
            execSQL("DROP VIEW FitnessExerciseView")
            execSQL("DROP VIEW FitnessExerciseSoundView")
            execSQL("DROP VIEW FitnessPhaseSoundView")
            execSQL("DROP VIEW FitnessWorkoutSoundView")
            execSQL("DROP VIEW DistanceExerciseView")
            execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

            // Drop tables
            execSQL("DROP TABLE `CategoryPrograms`")
            execSQL("DROP TABLE `Categories`")

            // This view SQL is the same text as in MigrationFrom15To16. If a view differs at
            // version 19, this string must differ too, or Room's check of the views after the
            // migration fails.
            val rebuild = "CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC"

            val FitnessExerciseSoundView_rebuild = "CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id"

            val FitnessPhaseSoundView_rebuild = "CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id"

            val FitnessWorkoutSoundView_rebuild = "CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id"

            // Each exercise appears once for every workout that links it. An exercise in three
            // workouts yields three rows, one for each workout_id.
            val DistanceExerciseView_rebuild = "CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC"

            val CollectionIdWithWorkoutPreviewsView_rebuild = "CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id"
            // The views are recreated only after both tables are gone. They read tables that this
            // step does not change.
            execSQL(rebuild)
            execSQL(FitnessExerciseSoundView_rebuild)
            execSQL(FitnessPhaseSoundView_rebuild)
            execSQL(FitnessWorkoutSoundView_rebuild)
            execSQL(DistanceExerciseView_rebuild)
            execSQL(CollectionIdWithWorkoutPreviewsView_rebuild)

            // This runs only once all six views exist again.
            callback.onPostMigrate(this)
        }
    }
}
