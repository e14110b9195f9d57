/*
 * Moves the trainings database from schema 8 to 9. It drops seven views, drops the Leaderboard
 * table and recreates the seven views from fixed SQL. migrate only forwards its connection to a,
 * which holds all the steps in order and ends by calling a on the ViewsCallback8 field. Calling a
 * directly therefore runs the same migration.
 */
package com.jalvivo.obvibex.datatrainings.database

import androidx.sqlite.execSQL

class Migration8To9 : androidx.room.migration.Migration(8, 9) {
    @JvmField
    val viewsCallback = TrainingsDatabase.ViewsCallback8()

    override fun migrate(connection: androidx.sqlite.SQLiteConnection) {
        a(connection)
    }

    /**
     * Public, so the steps can run without going through migrate. No DROP VIEW here has IF EXISTS,
     * so each named view must exist at version 8, or the migration fails at that statement.
     */
    fun a(connection: androidx.sqlite.SQLiteConnection) {
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW WelneNixSoundView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // Dropped while no views are defined, and none of the steps below recreates it.
        connection.execSQL("DROP TABLE `Leaderboard`")

        // Takes position, exercise_type, phase_id and the two exercise value columns from the type
        // row with the same id, sorted by position ascending.
        connection.execSQL("""CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, 
    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, 
    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type
    FROM FitnessExercises
    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id
    WHERE FitnessExercises.id = FitnessExerciseTypes.id
    ORDER BY FitnessExerciseTypes.position ASC"""
        )

        // Adds distance_workout_id and type to each sound, one row per WelneNixSoundEntry, so a
        // sound linked to two distance workouts appears twice.
        connection.execSQL("""CREATE VIEW `WelneNixSoundView` AS SELECT TrainingSound.*, WelneNixSoundEntry.distance_workout_id, WelneNixSoundEntry.type FROM TrainingSound 
        JOIN WelneNixSoundEntry ON WelneNixSoundEntry.sound_id = TrainingSound.id"""
        )

        connection.execSQL("""CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type
        FROM TrainingSound 
        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id"""
        )

        connection.execSQL("""CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type 
        FROM TrainingSound 
        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id"""
        )

        connection.execSQL("""CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type 
        FROM TrainingSound 
        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id"""
        )

        // An exercise linked to three workouts gives three rows, each with its own workout_id,
        // duration and position_in_workout.
        connection.execSQL("""CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, 
    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout
    FROM DistanceExercises
    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id
    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id
    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id 
    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id
    ORDER BY position_in_workout ASC"""
        )

        // Joining Collections means a collection_id appears only when its Collections row exists;
        // a preview sharing two tags with a collection appears twice.
        connection.execSQL("""CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections 
    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id
    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag
    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id"""
        )

        // Called only after all seven views have been recreated.
        viewsCallback.a(connection)
    }
}
