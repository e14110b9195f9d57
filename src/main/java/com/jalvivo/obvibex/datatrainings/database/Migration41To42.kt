/*
 * Moves the trainings database from schema 41 to 42. It drops seven views and gives
 * FitnessWorkouts and DistanceWorkouts a cached_at column. It then rebuilds both tables and
 * recreates the seven views from fixed SQL. Each rebuild creates a _new_ table, copies the named
 * columns into it, drops the old table, renames the copy and recreates its index, and both swaps
 * finish before any view is defined again. The views callback runs last on the same connection.
 */
package com.jalvivo.obvibex.datatrainings.database

import androidx.sqlite.execSQL

class Migration41To42 : androidx.room.migration.Migration(41, 42) {
    @JvmField
    val viewsCallback = TrainingsDatabase.ViewsCallback41()

    override fun migrate(connection: androidx.sqlite.SQLiteConnection) {
        // Every view is dropped before any table is altered, dropped or renamed. No DROP VIEW has
        // IF EXISTS, so all seven views must exist at version 41, or the migration fails at that
        // statement.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseSoundView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // Adding the column fills every existing row with 0. The rebuild below copies rows without
        // naming cached_at, so the value ends as 0 either way.
        connection.execSQL("""ALTER TABLE `FitnessWorkouts` ADD COLUMN `cached_at` INTEGER NOT NULL DEFAULT 0"""
        )
        connection.execSQL("""ALTER TABLE `DistanceWorkouts` ADD COLUMN `cached_at` INTEGER NOT NULL DEFAULT 0"""
        )

        // The copy's schema sets column order, NOT NULL rules and defaults. physical_limitations
        // defaults to '[]' and cached_at to 0, but those defaults apply only when an insert leaves
        // the column out.
        connection.execSQL("""CREATE TABLE IF NOT EXISTS `_new_FitnessWorkouts` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `activity_type` INTEGER, `payable` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `body_zones` TEXT NOT NULL, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL DEFAULT '[]', `cached_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))"""
        )
        // Columns are matched by their place in the two named lists, not by their place in the
        // tables. cached_at is not listed, so every copied row gets 0, and a NULL in any NOT NULL
        // column of the old table makes this insert fail.
        connection.execSQL("""INSERT INTO `_new_FitnessWorkouts` (`id`,`type`,`activity_type`,`payable`,`name`,`description`,`body_zones`,`image_url`,`icon_url`,`computed_duration`,`level`,`physical_limitations`) SELECT `id`,`type`,`activity_type`,`payable`,`name`,`description`,`body_zones`,`image_url`,`icon_url`,`computed_duration`,`level`,`physical_limitations` FROM `FitnessWorkouts`"""
        )
        // Dropping the old table also drops its index, which is why the index is created again
        // after the rename.
        connection.execSQL("DROP TABLE `FitnessWorkouts`")
        // After the rename, the rebuilt table carries the name that the recreated views and later
        // queries refer to.
        connection.execSQL("""ALTER TABLE `_new_FitnessWorkouts` RENAME TO `FitnessWorkouts`"""
        )
        connection.execSQL("""CREATE INDEX IF NOT EXISTS `index_FitnessWorkouts_id` ON `FitnessWorkouts` (`id`)"""
        )

        // Same rebuild steps as FitnessWorkouts. Here the warmup and cooldown phase ids stay
        // nullable, while every other column is NOT NULL.
        connection.execSQL("""CREATE TABLE IF NOT EXISTS `_new_DistanceWorkouts` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `warmup_fitness_workout_phase_id` INTEGER, `cooldown_fitness_workout_phase_id` INTEGER, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL DEFAULT '[]', `cached_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))"""
        )
        connection.execSQL("""INSERT INTO `_new_DistanceWorkouts` (`id`,`type`,`name`,`description`,`warmup_fitness_workout_phase_id`,`cooldown_fitness_workout_phase_id`,`image_url`,`icon_url`,`computed_duration`,`level`,`physical_limitations`) SELECT `id`,`type`,`name`,`description`,`warmup_fitness_workout_phase_id`,`cooldown_fitness_workout_phase_id`,`image_url`,`icon_url`,`computed_duration`,`level`,`physical_limitations` FROM `DistanceWorkouts`"""
        )
        connection.execSQL("DROP TABLE `DistanceWorkouts`")
        connection.execSQL("""ALTER TABLE `_new_DistanceWorkouts` RENAME TO `DistanceWorkouts`"""
        )
        connection.execSQL("""CREATE INDEX IF NOT EXISTS `index_DistanceWorkouts_id` ON `DistanceWorkouts` (`id`)"""
        )

        // Gives one row per exercise that has a type row with the same id, ordered by position
        // ascending.
        connection.execSQL("""CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, 
    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,
    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type
    FROM FitnessExercises
    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id
    WHERE FitnessExercises.id = FitnessExerciseTypes.id
    ORDER BY FitnessExerciseTypes.position ASC"""
        )

        // Created after DistanceWorkouts has been renamed into place, so it joins the rebuilt
        // table. It gives one row per workout–exercise link, ordered by position_in_workout.
        connection.execSQL("""CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, 
    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout
    FROM DistanceExercises
    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id
    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id
    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id 
    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id
    ORDER BY position_in_workout ASC"""
        )

        // The four sound views share one shape: every TrainingSound column plus the owner id and
        // type from the matching entry. Each gives one row per entry, and a sound that no entry
        // references does not appear.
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

        // Gives the distance_exercise_id owner column, one row per DistanceExerciseSoundEntry, so
        // a sound used by two distance exercises appears twice.
        connection.execSQL("""CREATE VIEW `DistanceExerciseSoundView` AS SELECT TrainingSound.*, DistanceExerciseSoundEntry.distance_exercise_id, DistanceExerciseSoundEntry.type
        FROM TrainingSound 
        JOIN DistanceExerciseSoundEntry ON DistanceExerciseSoundEntry.sound_id = TrainingSound.id"""
        )

        // Inner joins mean a preview appears only when one of its tags matches one of a
        // collection's tags; two shared tags give two rows for the same collection_id.
        connection.execSQL("""CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections 
    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id
    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag
    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id"""
        )

        // Runs only after all seven views exist again.
        viewsCallback.onPostMigrate(connection)
    }
}
