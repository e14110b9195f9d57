/*
 * Creates storage for grouping collections. migrate drops the seven views, creates TrainingsGroup
 * and TrainingsGroupCollection, and recreates the views. A group is keyed by a text groupId and
 * carries a title and a weight. Each collection row names its parent group and its order within
 * that group.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class TrainingsGroupMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // The views are dropped before the tables are created and rebuilt at the end. Because no
        // DROP VIEW uses IF EXISTS, the migration fails if any of these views is missing at
        // startVersion.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW WelneNixSoundView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // groupId is TEXT, so keys compare as strings. All three columns are NOT NULL, so every
        // insert must supply a title and a weight.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TrainingsGroup` (`groupId` TEXT NOT NULL, `title` TEXT NOT NULL, `weight` INTEGER NOT NULL, PRIMARY KEY(`groupId`))")
        // collectionId alone is the primary key, so a collection can sit in at most one group.
        // parentGroupId has no foreign key, so nothing here stops it naming a missing group or
        // removes rows when a group is deleted. order is backquoted because ORDER is an SQL
        // keyword.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TrainingsGroupCollection` (`collectionId` INTEGER NOT NULL, `parentGroupId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`collectionId`))")
        // This view selects next_up_seconds, so reading from it fails unless FitnessExerciseTypes
        // has that column.
        connection.execSQL(
            "CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC"
        )
        connection.execSQL("CREATE VIEW `WelneNixSoundView` AS SELECT TrainingSound.*, WelneNixSoundEntry.distance_workout_id, WelneNixSoundEntry.type FROM TrainingSound \n        JOIN WelneNixSoundEntry ON WelneNixSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        // DistanceExerciseView repeats a distance exercise once per workout it is linked to. Each
        // row carries that link's workout_id, duration and position_in_workout, and rows are
        // ordered by position.
        connection.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC")
        connection.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }

}
