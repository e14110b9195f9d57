/*
 * Moves the trainings database from schema version 8 to 9 by dropping seven views and the
 * Leaderboard table, then recreating the same seven views from the SQL below. Each view is dropped
 * before it is recreated because CREATE VIEW fails on a name that already exists. Once the views
 * are back, the migration passes the database to a TrainingsDatabase.CreationCallback for its
 * post-migration step.
 */
package com.jalvivo.obvibex.datatrainings.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TrainingsDatabaseMigration8To9 extends Migration {

    /**
     * A callback instance owned by this migration and used only for its onPostMigrate call at the
     * end of migrate.
     */
    public final TrainingsDatabase.CreationCallback trainingsCallback = new TrainingsDatabase.CreationCallback();

    public TrainingsDatabaseMigration8To9() {
        // Room applies this migration only when it opens a version 8 database and expects version
        // 9.
        super(8, 9);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // None of the drops use IF EXISTS, so the migration throws if any of these views or the
        // Leaderboard table is missing.
        database.execSQL("DROP VIEW FitnessExerciseView");
        database.execSQL("DROP VIEW WelneNixSoundView");
        database.execSQL("DROP VIEW FitnessExerciseSoundView");
        database.execSQL("DROP VIEW FitnessPhaseSoundView");
        database.execSQL("DROP VIEW FitnessWorkoutSoundView");
        database.execSQL("DROP VIEW DistanceExerciseView");
        database.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView");
        database.execSQL("DROP TABLE `Leaderboard`");
        // Joins exercises to their type rows by shared id and orders them by position, ascending.
        database.execSQL("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, \n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC");
        database.execSQL("CREATE VIEW `WelneNixSoundView` AS SELECT TrainingSound.*, WelneNixSoundEntry.distance_workout_id, WelneNixSoundEntry.type FROM TrainingSound \n        JOIN WelneNixSoundEntry ON WelneNixSoundEntry.sound_id = TrainingSound.id");
        database.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id");
        database.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id");
        database.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id");
        // Links exercises to workouts through DistanceWorkoutsExercises, exposing workout id,
        // duration and position, ordered by position.
        database.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC");
        // Gives one row for each pair of a collection tag and a matching preview tag, so a preview
        // that matches several tags of one collection appears more than once.
        database.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id");
        // Called last, after all seven views exist again.
        trainingsCallback.onPostMigrate(database);
    }

}
