/*
 * Adds workout music. migrate drops the seven views, gives WorkoutSettings a nullable
 * audio_playlist column, creates playlist, song and playlist-song join tables with their indexes,
 * and rebuilds the views. Playlists and songs are independent tables linked many-to-many through
 * WorkoutPlaylistSongJoin, whose rows cascade away when either side is deleted. The views are
 * created last, after every schema change.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class WorkoutMusicMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    /**
     * None of the drops uses IF EXISTS, so all seven views must exist at startVersion. A missing
     * one throws, and the later statements do not run.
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

        // The new column is nullable with a NULL default, so every existing settings row has no
        // playlist after the upgrade and no backfill is needed.
        connection.execSQL("ALTER TABLE `WorkoutSettings` ADD COLUMN `audio_playlist` TEXT DEFAULT NULL")

        // Each playlist row needs a code and a name. playlist_id is the primary key and is also
        // covered by the separate index below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutMusicPlaylist` (`playlist_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`playlist_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutMusicPlaylist_playlist_id` ON `WorkoutMusicPlaylist` (`playlist_id`)")
        // Songs mirror playlists: song_id is the key, and name and url are required text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutSong` (`song_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`song_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutSong_song_id` ON `WorkoutSong` (`song_id`)")
        // The join key is the (playlist_id, song_id) pair, so a song can appear in a playlist only
        // once. Deleting a playlist or a song removes its join rows through ON DELETE CASCADE when
        // foreign keys are enforced.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutPlaylistSongJoin` (`playlist_id` INTEGER NOT NULL, `song_id` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `song_id`), FOREIGN KEY(`playlist_id`) REFERENCES `WorkoutMusicPlaylist`(`playlist_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`song_id`) REFERENCES `WorkoutSong`(`song_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // wps_index leads with song_id for finding a song's playlists, and wsp_index leads with
        // playlist_id for listing a playlist's songs. Both are unique, like the primary key.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `wps_index` ON `WorkoutPlaylistSongJoin` (`song_id`, `playlist_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `wsp_index` ON `WorkoutPlaylistSongJoin` (`playlist_id`, `song_id`)")
        // The views are recreated only after all new tables exist. Their definitions do not
        // reference the music tables or audio_playlist.
        connection.execSQL(
            "CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC"
        )
        connection.execSQL("CREATE VIEW `WelneNixSoundView` AS SELECT TrainingSound.*, WelneNixSoundEntry.distance_workout_id, WelneNixSoundEntry.type FROM TrainingSound \n        JOIN WelneNixSoundEntry ON WelneNixSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC")
        connection.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }

}
