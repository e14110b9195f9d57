/*
 * Moves the trainings database from schema 29 to 30. It drops six views, drops the
 * VersionedCalendarPlans table, and recreates the same six views from fixed SQL. The views are
 * removed first and rebuilt last, so the table is dropped while none of them is defined. The views
 * callback then runs on the same connection once every view exists again.
 */
package com.jalvivo.obvibex.datatrainings.database

import androidx.sqlite.execSQL

class Migration29To30 : androidx.room.migration.Migration(29, 30) {
    @JvmField
    val viewsCallback = TrainingsDatabase.ViewsCallback()

    override fun migrate(connection: androidx.sqlite.SQLiteConnection) {
        // DROP VIEW has no IF EXISTS here, so a version-29 database must hold all six views, or
        // the migration fails at the first missing one.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        connection.execSQL("DROP TABLE `VersionedCalendarPlans`")

        // Pairs each exercise with the type row of the same id, and leaves out an exercise that
        // has no such row. Rows are sorted by position, so positions 3, 1, 2 read as 1, 2, 3.
        connection.execSQL("""CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, 
    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,
    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type
    FROM FitnessExercises
    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id
    WHERE FitnessExercises.id = FitnessExerciseTypes.id
    ORDER BY FitnessExerciseTypes.position ASC"""
        )

        // Gives one row per entry, so a sound used by two exercises appears twice, once per
        // fitness_exercise_id, and a sound with no entry does not appear.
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

        // Gives one row per DistanceWorkoutsExercises link, so an exercise placed in two workouts
        // shows twice with different workout_id values; duration comes from the link row.
        connection.execSQL("""CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, 
    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout
    FROM DistanceExercises
    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id
    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id
    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id 
    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id
    ORDER BY position_in_workout ASC"""
        )

        // Collections reach previews through shared tags, so a preview carrying two of a
        // collection's tags appears twice for that collection_id.
        connection.execSQL("""CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections 
    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id
    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag
    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id"""
        )

        // Called only after all six views are recreated.
        viewsCallback.onPostMigrate(connection)
    }
}
