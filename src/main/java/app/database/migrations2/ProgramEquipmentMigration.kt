/*
 * Adds a many-to-many link between programs and equipment. migrate drops the seven views, creates
 * ProgramEquipment with its two indexes, and recreates the views. Each row pairs one program_id
 * with one equipment_id, and that pair is the primary key, so the same pair cannot be stored
 * twice. The views are rebuilt only after the new table and indexes exist.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class ProgramEquipmentMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    /**
     * All drops must succeed before any CREATE VIEW runs, because CREATE VIEW without IF NOT
     * EXISTS fails while a view of that name is still present.
     */
    override fun migrate(connection: SQLiteConnection) {
        // Views are dropped first and recreated after the schema change
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW WelneNixSoundView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // IF NOT EXISTS makes this statement a no-op on a database that already has the table.
        // Deleting a program or an equipment row removes its links through ON DELETE CASCADE,
        // which SQLite applies only while foreign key enforcement is on for the connection.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProgramEquipment` (`program_id` INTEGER NOT NULL, `equipment_id` INTEGER NOT NULL, PRIMARY KEY(`program_id`, `equipment_id`), FOREIGN KEY(`program_id`) REFERENCES `Programs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`equipment_id`) REFERENCES `Equipment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The two unique indexes cover both lookup directions: eq_pr_index serves queries by
        // equipment_id and pr_eq_index serves queries by program_id. Each one also rejects a
        // duplicate pair, as the primary key does.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `eq_pr_index` ON `ProgramEquipment` (`equipment_id`, `program_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pr_eq_index` ON `ProgramEquipment` (`program_id`, `equipment_id`)")
        // FitnessExerciseView is recreated here with every FitnessExercises column plus position,
        // exercise_type, phase_id, exercise_raw_value and exercise_value_type from
        // FitnessExerciseTypes.
        connection.execSQL("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, \n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC")
        connection.execSQL("CREATE VIEW `WelneNixSoundView` AS SELECT TrainingSound.*, WelneNixSoundEntry.distance_workout_id, WelneNixSoundEntry.type FROM TrainingSound \n        JOIN WelneNixSoundEntry ON WelneNixSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        // Each sound view is an inner join, so a sound with no entry row is absent. A sound linked
        // by three entries yields three rows, one per type and owner id.
        connection.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC")
        connection.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }

}
