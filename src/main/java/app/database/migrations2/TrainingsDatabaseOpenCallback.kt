package app.database.migrations2

import androidx.room.RoomOpenDelegate
import app.roomutil.SchemaUtil
import app.roomutil.TableSchema
import app.roomutil.ViewSchema
import app.sqlite.SQLiteConnection
import app.sqlite.execute
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase_Impl

/**
 * Room open delegate of [TrainingsDatabase_Impl]: creates, drops and validates
 * the schema of database version 42.
 */
class TrainingsDatabaseOpenCallback(
    @JvmField val database: TrainingsDatabase_Impl,
) : RoomOpenDelegate(
    42,
    "7f6e9b0a0f6732d7a30755b4e63a478c",
    "5ac3bb8b9ffa3dc5887dca272473d0de",
) {

    /**
     * Builds the whole version 42 schema: tables with their indices, then the views, then the
     * identity hash row. Tables and indices use IF NOT EXISTS, but the views do not. Running this
     * on a file that still holds any view therefore throws, so dropAllTables has to remove the
     * views first. SQLite resolves a foreign key's parent table only when rows change, not when
     * the child table is created. That is why child tables may appear here before their parents.
     * Every column, default, key and index written here must be repeated exactly in
     * onValidateSchema, because validation compares against those definitions and nothing else.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execute("CREATE TABLE IF NOT EXISTS `VersionedPrograms` (`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `name` TEXT NOT NULL, `summary` TEXT NOT NULL, `intensity` REAL, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, PRIMARY KEY(`program_key`, `program_revision`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_VersionedPrograms_program_key` ON `VersionedPrograms` (`program_key`)")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_VersionedPrograms_program_revision` ON `VersionedPrograms` (`program_revision`)")
        connection.execute("CREATE TABLE IF NOT EXISTS `ProgramWorkouts` (`day_id` TEXT NOT NULL, `activity_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `activity_type` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `level` TEXT NOT NULL, `duration` INTEGER NOT NULL, `has_equipment` INTEGER NOT NULL, PRIMARY KEY(`day_id`, `activity_id`))")
        // Both foreign keys cascade on delete. Removing a program revision, or a (day_id,
        // activity_id) workout, removes every link row that points to it. Parent key updates are
        // not carried over (NO ACTION).
        connection.execute("CREATE TABLE IF NOT EXISTS `VersionedProgramsWorkouts` (`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `program_day_id` TEXT NOT NULL, `program_activity_id` TEXT NOT NULL, PRIMARY KEY(`program_key`, `program_revision`, `program_day_id`, `program_activity_id`), FOREIGN KEY(`program_key`, `program_revision`) REFERENCES `VersionedPrograms`(`program_key`, `program_revision`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`program_day_id`, `program_activity_id`) REFERENCES `ProgramWorkouts`(`day_id`, `activity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This index has the same column order as the primary key.
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `krda_index` ON `VersionedProgramsWorkouts` (`program_key`, `program_revision`, `program_day_id`, `program_activity_id`)")
        // This index leads with the workout pair, so links can be found starting from a program
        // workout without scanning the table.
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `dakr_index` ON `VersionedProgramsWorkouts` (`program_day_id`, `program_activity_id`, `program_key`, `program_revision`)")
        // There is one settings row per program_key, shared by every revision of that program.
        // Inserts that leave out the last three columns store 'NONE', 0 and NULL.
        connection.execute("CREATE TABLE IF NOT EXISTS `VersionedProgramsSettings` (`program_key` TEXT NOT NULL, `program_intensity` TEXT NOT NULL, `program_limitations` TEXT NOT NULL DEFAULT 'NONE', `use_program_with_equipment` INTEGER NOT NULL DEFAULT 0, `workout_place` TEXT, PRIMARY KEY(`program_key`))")
        // physical_limitations defaults to the text '[]' rather than NULL, so rows inserted
        // without it still satisfy NOT NULL. cached_at defaults to 0.
        connection.execute("CREATE TABLE IF NOT EXISTS `FitnessWorkouts` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `activity_type` INTEGER, `payable` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `body_zones` TEXT NOT NULL, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL DEFAULT '[]', `cached_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_FitnessWorkouts_id` ON `FitnessWorkouts` (`id`)")
        // IxvaRen is created further down. SQLite accepts a foreign key to a table that does
        // not exist yet and looks the parent up only when rows are written.
        connection.execute("CREATE TABLE IF NOT EXISTS `FitnessWorkoutsPhases` (`workout_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `phase_id`), FOREIGN KEY(`workout_id`) REFERENCES `FitnessWorkouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `IxvaRen`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `pw_index` ON `FitnessWorkoutsPhases` (`phase_id`, `workout_id`)")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `wp_index` ON `FitnessWorkoutsPhases` (`workout_id`, `phase_id`)")
        connection.execute("CREATE TABLE IF NOT EXISTS `IxvaRen` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `phase_type` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `sets` INTEGER NOT NULL, `value` INTEGER, PRIMARY KEY(`id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_IxvaRen_id` ON `IxvaRen` (`id`)")
        connection.execute("CREATE TABLE IF NOT EXISTS `FitnessExercises` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `description_url` TEXT, `image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `calories` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_FitnessExercises_id` ON `FitnessExercises` (`id`)")
        // Equipment is created a few statements later; the same deferred lookup of the parent
        // table applies.
        connection.execute("CREATE TABLE IF NOT EXISTS `ExercisesEquipment` (`exercise_id` INTEGER NOT NULL, `equipment_id` INTEGER NOT NULL, PRIMARY KEY(`exercise_id`, `equipment_id`), FOREIGN KEY(`exercise_id`) REFERENCES `FitnessExercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`equipment_id`) REFERENCES `Equipment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `eq_ex_index` ON `ExercisesEquipment` (`equipment_id`, `exercise_id`)")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `ex_eq_index` ON `ExercisesEquipment` (`exercise_id`, `equipment_id`)")
        // The primary key is (id, phase_id, position). The same exercise id can therefore appear
        // in several phases, and at several positions within one phase. Omitting next_up_seconds
        // stores 5.
        connection.execute("CREATE TABLE IF NOT EXISTS `FitnessExerciseTypes` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `phase_id` INTEGER NOT NULL, `exercise_type` TEXT NOT NULL, `next_up_seconds` INTEGER NOT NULL DEFAULT 5, `exercise_raw_value` INTEGER NOT NULL, `exercise_value_type` TEXT NOT NULL, PRIMARY KEY(`id`, `phase_id`, `position`))")
        // Both unique indices cover the same three columns as the primary key, so they add no
        // constraint. They give an index to lookups that start from position.
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `pid_ph_ex_index` ON `FitnessExerciseTypes` (`position`, `phase_id`, `id`)")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `id_ph_ex_index` ON `FitnessExerciseTypes` (`position`, `id`, `phase_id`)")
        connection.execute("CREATE TABLE IF NOT EXISTS `Equipment` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `app_product_link` TEXT DEFAULT NULL, `store_product_link` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_Equipment_id` ON `Equipment` (`id`)")
        // This table uses the same '[]' and 0 defaults as FitnessWorkouts. The warmup and cooldown
        // phase ids are nullable and have no foreign key.
        connection.execute("CREATE TABLE IF NOT EXISTS `DistanceWorkouts` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `warmup_fitness_workout_phase_id` INTEGER, `cooldown_fitness_workout_phase_id` INTEGER, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL DEFAULT '[]', `cached_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_DistanceWorkouts_id` ON `DistanceWorkouts` (`id`)")
        // position_in_workout is part of the primary key, so one exercise may occur more than once
        // in a workout at different positions. For example, (workout 3, exercise 8, position 1)
        // and (3, 8, 4) can both exist. Deleting either parent removes the link row.
        connection.execute("CREATE TABLE IF NOT EXISTS `DistanceWorkoutsExercises` (`workout_id` INTEGER NOT NULL, `exercise_id` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `position_in_workout` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `exercise_id`, `position_in_workout`), FOREIGN KEY(`workout_id`) REFERENCES `DistanceWorkouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`exercise_id`) REFERENCES `DistanceExercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Both unique indices lead with exercise_id, so lookups that start from an exercise avoid
        // a full scan.
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `ewp_index` ON `DistanceWorkoutsExercises` (`exercise_id`, `workout_id`, `position_in_workout`)")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `epw_index` ON `DistanceWorkoutsExercises` (`exercise_id`, `position_in_workout`, `workout_id`)")
        connection.execute("CREATE TABLE IF NOT EXISTS `DistanceExercises` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `description` TEXT NOT NULL, `calories` INTEGER NOT NULL, `speed` INTEGER, `incline` INTEGER, PRIMARY KEY(`id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_DistanceExercises_id` ON `DistanceExercises` (`id`)")
        // session_id is the fifth key column, so one program entry can hold a separate progress
        // row for each session. There are no foreign keys, so deleting a program or a session
        // leaves these rows in place.
        connection.execute("CREATE TABLE IF NOT EXISTS `VelreRixWorkoutsProgress` (`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `entry_day_id` TEXT NOT NULL, `entry_activity_id` TEXT NOT NULL, `duration` INTEGER, `date_time` TEXT, `session_id` TEXT NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`program_key`, `program_revision`, `entry_day_id`, `entry_activity_id`, `session_id`))")
        connection.execute("CREATE TABLE IF NOT EXISTS `ProgramProgressSessions` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // This index serves filters on status, or on status together with program_key. A filter on
        // program_key alone cannot use it, because status comes first.
        connection.execute("CREATE INDEX IF NOT EXISTS `spk_index` ON `ProgramProgressSessions` (`status`, `program_key`)")
        connection.execute("CREATE TABLE IF NOT EXISTS `TrainingSound` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_TrainingSound_id` ON `TrainingSound` (`id`)")
        // id is AUTOINCREMENT, so the same exercise and sound pair may be stored several times
        // with different ids and types. Both foreign keys cascade on update as well as on delete:
        // if a TrainingSound or FitnessExercises id changes, these rows follow it.
        connection.execute("CREATE TABLE IF NOT EXISTS `FitnessExerciseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_exercise_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_exercise_id`) REFERENCES `FitnessExercises`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Both unique indices begin with id, which is already unique on its own. They therefore
        // never reject a row that the primary key would accept. Lookups by exercise alone or by
        // sound alone use the plain indices below.
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `ifes_index` ON `FitnessExerciseSoundEntry` (`id`, `fitness_exercise_id`, `sound_id`)")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `isfe_index` ON `FitnessExerciseSoundEntry` (`id`, `sound_id`, `fitness_exercise_id`)")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_FitnessExerciseSoundEntry_fitness_exercise_id` ON `FitnessExerciseSoundEntry` (`fitness_exercise_id`)")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_FitnessExerciseSoundEntry_sound_id` ON `FitnessExerciseSoundEntry` (`sound_id`)")
        // This table has the same layout, AUTOINCREMENT id and double cascade as
        // FitnessExerciseSoundEntry, pointing at IxvaRen instead.
        connection.execute("CREATE TABLE IF NOT EXISTS `FitnessPhaseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_phase_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_phase_id`) REFERENCES `IxvaRen`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `ifps_index` ON `FitnessPhaseSoundEntry` (`id`, `fitness_phase_id`, `sound_id`)")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `isfp_index` ON `FitnessPhaseSoundEntry` (`id`, `sound_id`, `fitness_phase_id`)")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_FitnessPhaseSoundEntry_fitness_phase_id` ON `FitnessPhaseSoundEntry` (`fitness_phase_id`)")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_FitnessPhaseSoundEntry_sound_id` ON `FitnessPhaseSoundEntry` (`sound_id`)")
        // This table has the same layout and cascade rules as FitnessExerciseSoundEntry, pointing
        // at FitnessWorkouts.
        connection.execute("CREATE TABLE IF NOT EXISTS `FitnessWorkoutSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_workout_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_workout_id`) REFERENCES `FitnessWorkouts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `ifs_index` ON `FitnessWorkoutSoundEntry` (`id`, `fitness_workout_id`, `sound_id`)")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `isf_index` ON `FitnessWorkoutSoundEntry` (`id`, `sound_id`, `fitness_workout_id`)")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_FitnessWorkoutSoundEntry_fitness_workout_id` ON `FitnessWorkoutSoundEntry` (`fitness_workout_id`)")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_FitnessWorkoutSoundEntry_sound_id` ON `FitnessWorkoutSoundEntry` (`sound_id`)")
        // This table has the same layout and cascade rules as FitnessExerciseSoundEntry, pointing
        // at DistanceExercises.
        connection.execute("CREATE TABLE IF NOT EXISTS `DistanceExerciseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `distance_exercise_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`distance_exercise_id`) REFERENCES `DistanceExercises`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `ides_index` ON `DistanceExerciseSoundEntry` (`id`, `distance_exercise_id`, `sound_id`)")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `isde_index` ON `DistanceExerciseSoundEntry` (`id`, `sound_id`, `distance_exercise_id`)")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_DistanceExerciseSoundEntry_distance_exercise_id` ON `DistanceExerciseSoundEntry` (`distance_exercise_id`)")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_DistanceExerciseSoundEntry_sound_id` ON `DistanceExerciseSoundEntry` (`sound_id`)")
        connection.execute("CREATE TABLE IF NOT EXISTS `WorkoutMusicPlaylist` (`playlist_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`playlist_id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_WorkoutMusicPlaylist_playlist_id` ON `WorkoutMusicPlaylist` (`playlist_id`)")
        connection.execute("CREATE TABLE IF NOT EXISTS `WorkoutSong` (`song_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`song_id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_WorkoutSong_song_id` ON `WorkoutSong` (`song_id`)")
        // Deleting a playlist or a song removes its join rows; changing either id does not
        // cascade.
        connection.execute("CREATE TABLE IF NOT EXISTS `WorkoutPlaylistSongJoin` (`playlist_id` INTEGER NOT NULL, `song_id` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `song_id`), FOREIGN KEY(`playlist_id`) REFERENCES `WorkoutMusicPlaylist`(`playlist_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`song_id`) REFERENCES `WorkoutSong`(`song_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The primary key already makes each song and playlist pair unique. This index lets
        // lookups start from the song.
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `wps_index` ON `WorkoutPlaylistSongJoin` (`song_id`, `playlist_id`)")
        connection.execute("CREATE UNIQUE INDEX IF NOT EXISTS `wsp_index` ON `WorkoutPlaylistSongJoin` (`playlist_id`, `song_id`)")
        // The single key column lists each workout id once. Without a foreign key, ids here are
        // not checked against FitnessWorkouts or DistanceWorkouts.
        connection.execute("CREATE TABLE IF NOT EXISTS `WorkoutOfflineIndex` (`workout_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_WorkoutOfflineIndex_workout_id` ON `WorkoutOfflineIndex` (`workout_id`)")
        // display_on_list defaults to 1 when an insert leaves it out.
        connection.execute("CREATE TABLE IF NOT EXISTS `Collections` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `display_on_list` INTEGER NOT NULL DEFAULT 1, `image_url` TEXT NOT NULL, `preview_item_info_attributes` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_Collections_id` ON `Collections` (`id`)")
        // tag is a plain integer with no foreign key. CollectionIdWithWorkoutPreviewsView matches
        // it by value against CaltaTixTags.tag.
        connection.execute("CREATE TABLE IF NOT EXISTS `CollectionTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `Collections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execute("CREATE TABLE IF NOT EXISTS `CollectionAttributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `Collections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execute("CREATE TABLE IF NOT EXISTS `TrainingsGroup` (`groupId` TEXT NOT NULL, `title` TEXT NOT NULL, `weight` INTEGER NOT NULL, PRIMARY KEY(`groupId`))")
        // The backticks are required because ORDER is an SQL keyword. With collectionId as the
        // only key column, a collection belongs to at most one group. There are no foreign keys to
        // TrainingsGroup or Collections, so deletions there leave these rows untouched.
        connection.execute("CREATE TABLE IF NOT EXISTS `TrainingsGroupCollection` (`collectionId` INTEGER NOT NULL, `parentGroupId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`collectionId`))")
        // The key (date, workout_id) allows one row per workout per date. level is INTEGER here,
        // while the workout tables store level as TEXT.
        connection.execute("CREATE TABLE IF NOT EXISTS `WorkoutRecommendations` (`date` TEXT NOT NULL, `workout_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `activity_kind` INTEGER NOT NULL, `workout_kind` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` INTEGER NOT NULL, `has_equipment` INTEGER NOT NULL, PRIMARY KEY(`date`, `workout_id`))")
        // There is one criteria row per date; both id lists may be NULL.
        connection.execute("CREATE TABLE IF NOT EXISTS `WorkoutRecommendationsCriteria` (`date` TEXT NOT NULL, `activities_ids` TEXT, `physical_limitations_ids` TEXT, `content_locale` TEXT NOT NULL, PRIMARY KEY(`date`))")
        // There is one history row per date, and every figure in it is NOT NULL.
        connection.execute("CREATE TABLE IF NOT EXISTS `ActivityHistoryDay` (`date` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `planned_steps` INTEGER NOT NULL, `planned_calories` INTEGER NOT NULL, `completed_steps` INTEGER NOT NULL, `completed_calories` INTEGER NOT NULL, `user_weight` INTEGER NOT NULL, `user_age` INTEGER NOT NULL, `user_height` INTEGER NOT NULL, `user_gender` TEXT NOT NULL, PRIMARY KEY(`date`))")
        // The workout and collection fields, along with steps and distance, are all nullable, so a
        // row may carry none of them.
        connection.execute("CREATE TABLE IF NOT EXISTS `ActivityData` (`uuid` TEXT NOT NULL, `synced` INTEGER NOT NULL, `date` TEXT NOT NULL, `duration` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `workout_id` INTEGER, `workout_title` TEXT, `collection_id` INTEGER, `collection_title` TEXT, `steps` INTEGER, `distance` REAL, PRIMARY KEY(`uuid`))")
        // This index lets queries that filter on synced skip a full table scan.
        connection.execute("CREATE INDEX IF NOT EXISTS `index_ActivityData_synced` ON `ActivityData` (`synced`)")
        // Rows are keyed by uuid text, with an index on synced just as in ActivityData.
        connection.execute("CREATE TABLE IF NOT EXISTS `WorkoutFinishedEvents` (`uuid` TEXT NOT NULL, `synced` INTEGER NOT NULL, `utc` TEXT NOT NULL, `workout_id` INTEGER NOT NULL, `body_zones` TEXT NOT NULL, `duration` INTEGER NOT NULL, `calories_burned` INTEGER NOT NULL, `distance` REAL, `steps` INTEGER, PRIMARY KEY(`uuid`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_WorkoutFinishedEvents_synced` ON `WorkoutFinishedEvents` (`synced`)")
        connection.execute("CREATE TABLE IF NOT EXISTS `WorkoutPreviews` (`id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_WorkoutPreviews_id` ON `WorkoutPreviews` (`id`)")
        // Each tag row cascades with its preview. The tag value is matched against
        // CollectionTags.tag only by value.
        connection.execute("CREATE TABLE IF NOT EXISTS `CaltaTixTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_preview_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`workout_preview_id`) REFERENCES `WorkoutPreviews`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execute("CREATE TABLE IF NOT EXISTS `CaltaTixAttributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_preview_id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`workout_preview_id`) REFERENCES `WorkoutPreviews`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execute("CREATE TABLE IF NOT EXISTS `PageFilters` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_PageFilters_id` ON `PageFilters` (`id`)")
        connection.execute("CREATE TABLE IF NOT EXISTS `PageFilterTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_filter_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`page_filter_id`) REFERENCES `PageFilters`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // workout_id is neither unique nor a foreign key, so several settings rows may exist for
        // one workout, and deleting a workout leaves them in place.
        connection.execute("CREATE TABLE IF NOT EXISTS `WorkoutSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` INTEGER NOT NULL, `no_music` INTEGER, `no_signals` INTEGER, `demo_workout` INTEGER, `landscape_only` INTEGER, `exercise_progress` TEXT, `audio_playlist` TEXT)")
        connection.execute("CREATE INDEX IF NOT EXISTS `index_WorkoutSettings_id` ON `WorkoutSettings` (`id`)")
        // The join is on id alone, not on phase_id. An exercise with three FitnessExerciseTypes
        // rows therefore appears three times, once for each phase and position, and readers narrow
        // the result by phase_id. ORDER BY position applies across the whole view. A phase-ordered
        // list needs the phase filter as well.
        connection.execute("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n" +
                "    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n" +
                "    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n" +
                "    FROM FitnessExercises\n" +
                "    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n" +
                "    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n" +
                "    ORDER BY FitnessExerciseTypes.position ASC")
        // Produces one row per DistanceWorkoutsExercises row. workout_id is taken from
        // DistanceWorkouts, and duration from the link row, since DistanceExercises has no
        // duration column. The ordering by position_in_workout covers all workouts together, so
        // rows of different workouts interleave unless a query filters on workout_id.
        connection.execute("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n" +
                "    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n" +
                "    FROM DistanceExercises\n" +
                "    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                "    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n" +
                "    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n" +
                "    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                "    ORDER BY position_in_workout ASC")
        // This is an inner join. A sound with no entry does not appear, and a sound with two
        // entries for different exercises or types appears twice.
        connection.execute("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        connection.execute("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        connection.execute("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        connection.execute("CREATE VIEW `DistanceExerciseSoundView` AS SELECT TrainingSound.*, DistanceExerciseSoundEntry.distance_exercise_id, DistanceExerciseSoundEntry.type\n" +
                "        FROM TrainingSound \n" +
                "        JOIN DistanceExerciseSoundEntry ON DistanceExerciseSoundEntry.sound_id = TrainingSound.id")
        // Collections are linked to previews only through equal tag values, and there is no
        // DISTINCT. A preview that shares two tags with a collection shows up twice for it. For
        // example, collection 7 tagged 1 and 2 with preview 3 tagged 1 and 2 yields two rows with
        // id 3 and collection_id 7.
        connection.execute("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n" +
                "    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n" +
                "    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n" +
                "    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
        // The master table comes after every schema object. Any statement above that throws stops
        // this method before a hash row is written.
        connection.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // On later opens Room reads this row and compares its hash with the identity hash given to
        // the constructor. It also accepts the second constructor hash. Any other value makes the
        // open fail rather than run on a schema it cannot match. This literal must therefore stay
        // equal to the first constructor hash. INSERT OR REPLACE on a fixed id keeps exactly one
        // row, so running this again overwrites the row instead of adding one.
        connection.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f6e9b0a0f6732d7a30755b4e63a478c')")
    }

    /**
     * Removes every table and view that createAllTables makes. IF EXISTS lets this run on a file
     * that holds only part of the schema. Each index goes away with its table. When foreign keys
     * are on, SQLite empties a table before dropping it and fires the delete actions. Every
     * foreign key in this schema cascades on delete, so dropping a parent before its child raises
     * no constraint error. room_master_table is not dropped, and createAllTables later overwrites
     * its row.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execute("DROP TABLE IF EXISTS `VersionedPrograms`")
        connection.execute("DROP TABLE IF EXISTS `ProgramWorkouts`")
        connection.execute("DROP TABLE IF EXISTS `VersionedProgramsWorkouts`")
        connection.execute("DROP TABLE IF EXISTS `VersionedProgramsSettings`")
        connection.execute("DROP TABLE IF EXISTS `FitnessWorkouts`")
        connection.execute("DROP TABLE IF EXISTS `FitnessWorkoutsPhases`")
        connection.execute("DROP TABLE IF EXISTS `IxvaRen`")
        connection.execute("DROP TABLE IF EXISTS `FitnessExercises`")
        connection.execute("DROP TABLE IF EXISTS `ExercisesEquipment`")
        connection.execute("DROP TABLE IF EXISTS `FitnessExerciseTypes`")
        connection.execute("DROP TABLE IF EXISTS `Equipment`")
        connection.execute("DROP TABLE IF EXISTS `DistanceWorkouts`")
        connection.execute("DROP TABLE IF EXISTS `DistanceWorkoutsExercises`")
        connection.execute("DROP TABLE IF EXISTS `DistanceExercises`")
        connection.execute("DROP TABLE IF EXISTS `VelreRixWorkoutsProgress`")
        connection.execute("DROP TABLE IF EXISTS `ProgramProgressSessions`")
        connection.execute("DROP TABLE IF EXISTS `TrainingSound`")
        connection.execute("DROP TABLE IF EXISTS `FitnessExerciseSoundEntry`")
        connection.execute("DROP TABLE IF EXISTS `FitnessPhaseSoundEntry`")
        connection.execute("DROP TABLE IF EXISTS `FitnessWorkoutSoundEntry`")
        connection.execute("DROP TABLE IF EXISTS `DistanceExerciseSoundEntry`")
        connection.execute("DROP TABLE IF EXISTS `WorkoutMusicPlaylist`")
        connection.execute("DROP TABLE IF EXISTS `WorkoutSong`")
        connection.execute("DROP TABLE IF EXISTS `WorkoutPlaylistSongJoin`")
        connection.execute("DROP TABLE IF EXISTS `WorkoutOfflineIndex`")
        connection.execute("DROP TABLE IF EXISTS `Collections`")
        connection.execute("DROP TABLE IF EXISTS `CollectionTags`")
        connection.execute("DROP TABLE IF EXISTS `CollectionAttributes`")
        connection.execute("DROP TABLE IF EXISTS `TrainingsGroup`")
        connection.execute("DROP TABLE IF EXISTS `TrainingsGroupCollection`")
        connection.execute("DROP TABLE IF EXISTS `WorkoutRecommendations`")
        connection.execute("DROP TABLE IF EXISTS `WorkoutRecommendationsCriteria`")
        connection.execute("DROP TABLE IF EXISTS `ActivityHistoryDay`")
        connection.execute("DROP TABLE IF EXISTS `ActivityData`")
        connection.execute("DROP TABLE IF EXISTS `WorkoutFinishedEvents`")
        connection.execute("DROP TABLE IF EXISTS `WorkoutPreviews`")
        connection.execute("DROP TABLE IF EXISTS `CaltaTixTags`")
        connection.execute("DROP TABLE IF EXISTS `CaltaTixAttributes`")
        connection.execute("DROP TABLE IF EXISTS `PageFilters`")
        connection.execute("DROP TABLE IF EXISTS `PageFilterTags`")
        connection.execute("DROP TABLE IF EXISTS `WorkoutSettings`")
        // SQLite allows a table to be dropped while a view still reads from it, so dropping the
        // views last works. They must all be gone before createAllTables runs again, because its
        // CREATE VIEW statements have no IF NOT EXISTS.
        connection.execute("DROP VIEW IF EXISTS `FitnessExerciseView`")
        connection.execute("DROP VIEW IF EXISTS `DistanceExerciseView`")
        connection.execute("DROP VIEW IF EXISTS `FitnessExerciseSoundView`")
        connection.execute("DROP VIEW IF EXISTS `FitnessPhaseSoundView`")
        connection.execute("DROP VIEW IF EXISTS `FitnessWorkoutSoundView`")
        connection.execute("DROP VIEW IF EXISTS `DistanceExerciseSoundView`")
        connection.execute("DROP VIEW IF EXISTS `CollectionIdWithWorkoutPreviewsView`")
    }

    /**
     * No rows are seeded when the database is first created.
     */
    override fun onCreate(connection: SQLiteConnection) = Unit

    override fun onOpen(connection: SQLiteConnection) {
        connection.execute("PRAGMA foreign_keys = ON")
        // Hands the connection to the database's invalidation tracker on every open. This happens
        // after foreign keys are switched on.
        database.internalInitInvalidationTracker(connection);
    }

    /**
     * Nothing runs after migrations, so any trigger removed in onPreMigrate is not restored here.
     */
    override fun onPostMigrate(connection: SQLiteConnection) = Unit

    /**
     * Runs once before the first migration step, on the same connection the migrations use.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        SchemaUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * For each table, builds the expected columns, foreign keys and indices, reads the live
     * definition through the same connection, and compares the two. Views follow, compared by
     * their SQL text. The method returns at the first mismatch, so later tables are not checked.
     * Fixing one reported table can bring the next one to light. A false result tells Room that
     * the migrated database does not match the schema it expects, and Room will not use it.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsVersionedPrograms = LinkedHashMap<String, TableSchema.Column>()
        // The Column arguments are: the column's place in the primary key (1-based, 0 for non-key
        // columns), then the name, the declared type, the DEFAULT as SQL text (null when there is
        // none), and whether the column is NOT NULL. PRIMARY KEY(program_key, program_revision)
        // gives program_key 1 and program_revision 2.
        columnsVersionedPrograms["program_key"] = TableSchema.Column(1, 1, "program_key", "TEXT", null, true)
        columnsVersionedPrograms["program_revision"] = TableSchema.Column(2, 1, "program_revision", "TEXT", null, true)
        columnsVersionedPrograms["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        columnsVersionedPrograms["summary"] = TableSchema.Column(0, 1, "summary", "TEXT", null, true)
        // intensity is declared REAL without NOT NULL, which makes it the one nullable column in
        // this table; hence the final false.
        columnsVersionedPrograms["intensity"] = TableSchema.Column(0, 1, "intensity", "REAL", null, false)
        columnsVersionedPrograms["image_url"] = TableSchema.Column(0, 1, "image_url", "TEXT", null, true)
        columnsVersionedPrograms["icon_url"] = TableSchema.Column(0, 1, "icon_url", "TEXT", null, true)
        val foreignKeysVersionedPrograms = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesVersionedPrograms = LinkedHashSet<TableSchema.Index>()
        // The Index arguments are: the name, the unique flag, the columns in index order, and one
        // sort order per column.
        indicesVersionedPrograms.add(TableSchema.Index("index_VersionedPrograms_program_key", false, listOf("program_key"), listOf("ASC")))
        indicesVersionedPrograms.add(TableSchema.Index("index_VersionedPrograms_program_revision", false, listOf("program_revision"), listOf("ASC")))
        val infoVersionedPrograms = TableSchema("VersionedPrograms", columnsVersionedPrograms, foreignKeysVersionedPrograms, indicesVersionedPrograms)
        // Reads the table as it exists in the file, for comparison with the expected definition.
        val existingVersionedPrograms = TableSchema.read(connection, "VersionedPrograms")
        // Stops at the first table that differs. The message names the table and its entity and
        // prints both the expected and the found definition.
        if (infoVersionedPrograms != existingVersionedPrograms) {
            return RoomOpenDelegate.ValidationResult(false,
                "VersionedPrograms(com.jalvivo.obvibex.datatrainings.database.entities.programs.VelreRixEntity).\n Expected:\n" +
                    infoVersionedPrograms + "\n Found:\n" + existingVersionedPrograms)
        }

        val columnsProgramWorkouts = LinkedHashMap<String, TableSchema.Column>()
        columnsProgramWorkouts["day_id"] = TableSchema.Column(1, 1, "day_id", "TEXT", null, true)
        columnsProgramWorkouts["activity_id"] = TableSchema.Column(2, 1, "activity_id", "TEXT", null, true)
        columnsProgramWorkouts["id"] = TableSchema.Column(0, 1, "id", "INTEGER", null, true)
        columnsProgramWorkouts["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        columnsProgramWorkouts["position"] = TableSchema.Column(0, 1, "position", "INTEGER", null, true)
        columnsProgramWorkouts["image_url"] = TableSchema.Column(0, 1, "image_url", "TEXT", null, true)
        columnsProgramWorkouts["icon_url"] = TableSchema.Column(0, 1, "icon_url", "TEXT", null, true)
        columnsProgramWorkouts["activity_type"] = TableSchema.Column(0, 1, "activity_type", "INTEGER", null, true)
        columnsProgramWorkouts["workout_type"] = TableSchema.Column(0, 1, "workout_type", "TEXT", null, true)
        columnsProgramWorkouts["level"] = TableSchema.Column(0, 1, "level", "TEXT", null, true)
        columnsProgramWorkouts["duration"] = TableSchema.Column(0, 1, "duration", "INTEGER", null, true)
        columnsProgramWorkouts["has_equipment"] = TableSchema.Column(0, 1, "has_equipment", "INTEGER", null, true)
        // ProgramWorkouts is expected with no foreign keys and no listed indices.
        val foreignKeysProgramWorkouts = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesProgramWorkouts = LinkedHashSet<TableSchema.Index>()
        val infoProgramWorkouts = TableSchema("ProgramWorkouts", columnsProgramWorkouts, foreignKeysProgramWorkouts, indicesProgramWorkouts)
        val existingProgramWorkouts = TableSchema.read(connection, "ProgramWorkouts")
        if (infoProgramWorkouts != existingProgramWorkouts) {
            return RoomOpenDelegate.ValidationResult(false,
                "ProgramWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.workouts.ProgramWorkoutEntity).\n Expected:\n" +
                    infoProgramWorkouts + "\n Found:\n" + existingProgramWorkouts)
        }

        val columnsVersionedProgramsWorkouts = LinkedHashMap<String, TableSchema.Column>()
        columnsVersionedProgramsWorkouts["program_key"] = TableSchema.Column(1, 1, "program_key", "TEXT", null, true)
        columnsVersionedProgramsWorkouts["program_revision"] = TableSchema.Column(2, 1, "program_revision", "TEXT", null, true)
        columnsVersionedProgramsWorkouts["program_day_id"] = TableSchema.Column(3, 1, "program_day_id", "TEXT", null, true)
        columnsVersionedProgramsWorkouts["program_activity_id"] = TableSchema.Column(4, 1, "program_activity_id", "TEXT", null, true)
        val foreignKeysVersionedProgramsWorkouts = LinkedHashSet<TableSchema.ForeignKey>()
        // The ForeignKey arguments are: the parent table, the ON DELETE action, the ON UPDATE
        // action, the child columns, and the parent columns, paired by position. Here ON DELETE is
        // CASCADE and ON UPDATE is NO ACTION, matching the FOREIGN KEY clause in createAllTables.
        // program_day_id pairs with day_id and program_activity_id with activity_id.
        foreignKeysVersionedProgramsWorkouts.add(TableSchema.ForeignKey("VersionedPrograms", "CASCADE", "NO ACTION",
            listOf("program_key", "program_revision"), listOf("program_key", "program_revision")))
        foreignKeysVersionedProgramsWorkouts.add(TableSchema.ForeignKey("ProgramWorkouts", "CASCADE", "NO ACTION",
            listOf("program_day_id", "program_activity_id"), listOf("day_id", "activity_id")))
        val indicesVersionedProgramsWorkouts = LinkedHashSet<TableSchema.Index>()
        indicesVersionedProgramsWorkouts.add(TableSchema.Index("krda_index", true,
            listOf("program_key", "program_revision", "program_day_id", "program_activity_id"), listOf("ASC", "ASC", "ASC", "ASC")))
        indicesVersionedProgramsWorkouts.add(TableSchema.Index("dakr_index", true,
            listOf("program_day_id", "program_activity_id", "program_key", "program_revision"), listOf("ASC", "ASC", "ASC", "ASC")))
        val infoVersionedProgramsWorkouts = TableSchema("VersionedProgramsWorkouts", columnsVersionedProgramsWorkouts,
            foreignKeysVersionedProgramsWorkouts, indicesVersionedProgramsWorkouts)
        val existingVersionedProgramsWorkouts = TableSchema.read(connection, "VersionedProgramsWorkouts")
        if (infoVersionedProgramsWorkouts != existingVersionedProgramsWorkouts) {
            return RoomOpenDelegate.ValidationResult(false,
                "VersionedProgramsWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.joined.ProgramWorkoutJoin).\n Expected:\n" +
                    infoVersionedProgramsWorkouts + "\n Found:\n" + existingVersionedProgramsWorkouts)
        }

        val columnsVersionedProgramsSettings = LinkedHashMap<String, TableSchema.Column>()
        columnsVersionedProgramsSettings["program_key"] = TableSchema.Column(1, 1, "program_key", "TEXT", null, true)
        columnsVersionedProgramsSettings["program_intensity"] = TableSchema.Column(0, 1, "program_intensity", "TEXT", null, true)
        // The default is recorded as the literal SQL text of the DEFAULT clause, single quotes
        // included. 'NONE' must keep its quotes here, and null means the column has no DEFAULT at
        // all.
        columnsVersionedProgramsSettings["program_limitations"] = TableSchema.Column(0, 1, "program_limitations", "TEXT", "'NONE'", true)
        columnsVersionedProgramsSettings["use_program_with_equipment"] = TableSchema.Column(0, 1, "use_program_with_equipment", "INTEGER", "0", true)
        columnsVersionedProgramsSettings["workout_place"] = TableSchema.Column(0, 1, "workout_place", "TEXT", null, false)
        val foreignKeysVersionedProgramsSettings = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesVersionedProgramsSettings = LinkedHashSet<TableSchema.Index>()
        val infoVersionedProgramsSettings = TableSchema("VersionedProgramsSettings", columnsVersionedProgramsSettings,
            foreignKeysVersionedProgramsSettings, indicesVersionedProgramsSettings)
        val existingVersionedProgramsSettings = TableSchema.read(connection, "VersionedProgramsSettings")
        if (infoVersionedProgramsSettings != existingVersionedProgramsSettings) {
            return RoomOpenDelegate.ValidationResult(false,
                "VersionedProgramsSettings(com.jalvivo.obvibex.datatrainings.database.entities.programs.VelreRixSettingsEntity).\n Expected:\n" +
                    infoVersionedProgramsSettings + "\n Found:\n" + existingVersionedProgramsSettings)
        }

        val columnsFitnessWorkouts = LinkedHashMap<String, TableSchema.Column>()
        columnsFitnessWorkouts["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsFitnessWorkouts["type"] = TableSchema.Column(0, 1, "type", "TEXT", null, true)
        columnsFitnessWorkouts["activity_type"] = TableSchema.Column(0, 1, "activity_type", "INTEGER", null, false)
        columnsFitnessWorkouts["payable"] = TableSchema.Column(0, 1, "payable", "INTEGER", null, true)
        columnsFitnessWorkouts["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        columnsFitnessWorkouts["description"] = TableSchema.Column(0, 1, "description", "TEXT", null, true)
        columnsFitnessWorkouts["body_zones"] = TableSchema.Column(0, 1, "body_zones", "TEXT", null, true)
        columnsFitnessWorkouts["image_url"] = TableSchema.Column(0, 1, "image_url", "TEXT", null, true)
        columnsFitnessWorkouts["icon_url"] = TableSchema.Column(0, 1, "icon_url", "TEXT", null, true)
        columnsFitnessWorkouts["computed_duration"] = TableSchema.Column(0, 1, "computed_duration", "INTEGER", null, true)
        columnsFitnessWorkouts["level"] = TableSchema.Column(0, 1, "level", "TEXT", null, true)
        columnsFitnessWorkouts["physical_limitations"] = TableSchema.Column(0, 1, "physical_limitations", "TEXT", "'[]'", true)
        columnsFitnessWorkouts["cached_at"] = TableSchema.Column(0, 1, "cached_at", "INTEGER", "0", true)
        val foreignKeysFitnessWorkouts = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesFitnessWorkouts = LinkedHashSet<TableSchema.Index>()
        indicesFitnessWorkouts.add(TableSchema.Index("index_FitnessWorkouts_id", false, listOf("id"), listOf("ASC")))
        val infoFitnessWorkouts = TableSchema("FitnessWorkouts", columnsFitnessWorkouts, foreignKeysFitnessWorkouts, indicesFitnessWorkouts)
        val existingFitnessWorkouts = TableSchema.read(connection, "FitnessWorkouts")
        if (infoFitnessWorkouts != existingFitnessWorkouts) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.workouts.FitnessWorkoutEntity).\n Expected:\n" +
                    infoFitnessWorkouts + "\n Found:\n" + existingFitnessWorkouts)
        }

        val columnsFitnessWorkoutsPhases = LinkedHashMap<String, TableSchema.Column>()
        // workout_id and phase_id are key columns 1 and 2, in the order of PRIMARY KEY(workout_id,
        // phase_id).
        columnsFitnessWorkoutsPhases["workout_id"] = TableSchema.Column(1, 1, "workout_id", "INTEGER", null, true)
        columnsFitnessWorkoutsPhases["phase_id"] = TableSchema.Column(2, 1, "phase_id", "INTEGER", null, true)
        val foreignKeysFitnessWorkoutsPhases = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysFitnessWorkoutsPhases.add(TableSchema.ForeignKey("FitnessWorkouts", "CASCADE", "NO ACTION", listOf("workout_id"), listOf("id")))
        foreignKeysFitnessWorkoutsPhases.add(TableSchema.ForeignKey("IxvaRen", "CASCADE", "NO ACTION", listOf("phase_id"), listOf("id")))
        val indicesFitnessWorkoutsPhases = LinkedHashSet<TableSchema.Index>()
        indicesFitnessWorkoutsPhases.add(TableSchema.Index("pw_index", true, listOf("phase_id", "workout_id"), listOf("ASC", "ASC")))
        indicesFitnessWorkoutsPhases.add(TableSchema.Index("wp_index", true, listOf("workout_id", "phase_id"), listOf("ASC", "ASC")))
        val infoFitnessWorkoutsPhases = TableSchema("FitnessWorkoutsPhases", columnsFitnessWorkoutsPhases,
            foreignKeysFitnessWorkoutsPhases, indicesFitnessWorkoutsPhases)
        val existingFitnessWorkoutsPhases = TableSchema.read(connection, "FitnessWorkoutsPhases")
        if (infoFitnessWorkoutsPhases != existingFitnessWorkoutsPhases) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessWorkoutsPhases(com.jalvivo.obvibex.datatrainings.database.entities.joined.fitness.FitnessWorkoutPhaseJoin).\n Expected:\n" +
                    infoFitnessWorkoutsPhases + "\n Found:\n" + existingFitnessWorkoutsPhases)
        }

        val columnsIxvaRen = LinkedHashMap<String, TableSchema.Column>()
        columnsIxvaRen["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsIxvaRen["position"] = TableSchema.Column(0, 1, "position", "INTEGER", null, true)
        columnsIxvaRen["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        columnsIxvaRen["phase_type"] = TableSchema.Column(0, 1, "phase_type", "TEXT", null, true)
        columnsIxvaRen["workout_type"] = TableSchema.Column(0, 1, "workout_type", "TEXT", null, true)
        columnsIxvaRen["sets"] = TableSchema.Column(0, 1, "sets", "INTEGER", null, true)
        columnsIxvaRen["value"] = TableSchema.Column(0, 1, "value", "INTEGER", null, false)
        val foreignKeysIxvaRen = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesIxvaRen = LinkedHashSet<TableSchema.Index>()
        indicesIxvaRen.add(TableSchema.Index("index_IxvaRen_id", false, listOf("id"), listOf("ASC")))
        val infoIxvaRen = TableSchema("IxvaRen", columnsIxvaRen, foreignKeysIxvaRen, indicesIxvaRen)
        val existingIxvaRen = TableSchema.read(connection, "IxvaRen")
        if (infoIxvaRen != existingIxvaRen) {
            return RoomOpenDelegate.ValidationResult(false,
                "IxvaRen(com.jalvivo.obvibex.datatrainings.database.entities.phases.FitnessPhaseEntity).\n Expected:\n" +
                    infoIxvaRen + "\n Found:\n" + existingIxvaRen)
        }

        val columnsFitnessExercises = LinkedHashMap<String, TableSchema.Column>()
        columnsFitnessExercises["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsFitnessExercises["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        columnsFitnessExercises["workout_type"] = TableSchema.Column(0, 1, "workout_type", "TEXT", null, true)
        columnsFitnessExercises["description_url"] = TableSchema.Column(0, 1, "description_url", "TEXT", null, false)
        columnsFitnessExercises["image_url"] = TableSchema.Column(0, 1, "image_url", "TEXT", null, true)
        columnsFitnessExercises["video_url"] = TableSchema.Column(0, 1, "video_url", "TEXT", null, true)
        columnsFitnessExercises["calories"] = TableSchema.Column(0, 1, "calories", "INTEGER", null, true)
        val foreignKeysFitnessExercises = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesFitnessExercises = LinkedHashSet<TableSchema.Index>()
        indicesFitnessExercises.add(TableSchema.Index("index_FitnessExercises_id", false, listOf("id"), listOf("ASC")))
        val infoFitnessExercises = TableSchema("FitnessExercises", columnsFitnessExercises, foreignKeysFitnessExercises, indicesFitnessExercises)
        val existingFitnessExercises = TableSchema.read(connection, "FitnessExercises")
        if (infoFitnessExercises != existingFitnessExercises) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessExercises(com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseEntity).\n Expected:\n" +
                    infoFitnessExercises + "\n Found:\n" + existingFitnessExercises)
        }

        val columnsExercisesEquipment = LinkedHashMap<String, TableSchema.Column>()
        columnsExercisesEquipment["exercise_id"] = TableSchema.Column(1, 1, "exercise_id", "INTEGER", null, true)
        columnsExercisesEquipment["equipment_id"] = TableSchema.Column(2, 1, "equipment_id", "INTEGER", null, true)
        val foreignKeysExercisesEquipment = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysExercisesEquipment.add(TableSchema.ForeignKey("FitnessExercises", "CASCADE", "NO ACTION", listOf("exercise_id"), listOf("id")))
        foreignKeysExercisesEquipment.add(TableSchema.ForeignKey("Equipment", "CASCADE", "NO ACTION", listOf("equipment_id"), listOf("id")))
        val indicesExercisesEquipment = LinkedHashSet<TableSchema.Index>()
        indicesExercisesEquipment.add(TableSchema.Index("eq_ex_index", true, listOf("equipment_id", "exercise_id"), listOf("ASC", "ASC")))
        indicesExercisesEquipment.add(TableSchema.Index("ex_eq_index", true, listOf("exercise_id", "equipment_id"), listOf("ASC", "ASC")))
        val infoExercisesEquipment = TableSchema("ExercisesEquipment", columnsExercisesEquipment,
            foreignKeysExercisesEquipment, indicesExercisesEquipment)
        val existingExercisesEquipment = TableSchema.read(connection, "ExercisesEquipment")
        if (infoExercisesEquipment != existingExercisesEquipment) {
            return RoomOpenDelegate.ValidationResult(false,
                "ExercisesEquipment(com.jalvivo.obvibex.datatrainings.database.entities.joined.fitness.FitnessExerciseEquipmentJoin).\n Expected:\n" +
                    infoExercisesEquipment + "\n Found:\n" + existingExercisesEquipment)
        }

        val columnsFitnessExerciseTypes = LinkedHashMap<String, TableSchema.Column>()
        columnsFitnessExerciseTypes["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        // position is the third primary key column even though it is added second. The key order
        // comes from the first argument, not from the order of insertion into this map.
        columnsFitnessExerciseTypes["position"] = TableSchema.Column(3, 1, "position", "INTEGER", null, true)
        columnsFitnessExerciseTypes["workout_type"] = TableSchema.Column(0, 1, "workout_type", "TEXT", null, true)
        // phase_id is key column 2, matching PRIMARY KEY(id, phase_id, position).
        columnsFitnessExerciseTypes["phase_id"] = TableSchema.Column(2, 1, "phase_id", "INTEGER", null, true)
        columnsFitnessExerciseTypes["exercise_type"] = TableSchema.Column(0, 1, "exercise_type", "TEXT", null, true)
        columnsFitnessExerciseTypes["next_up_seconds"] = TableSchema.Column(0, 1, "next_up_seconds", "INTEGER", "5", true)
        columnsFitnessExerciseTypes["exercise_raw_value"] = TableSchema.Column(0, 1, "exercise_raw_value", "INTEGER", null, true)
        columnsFitnessExerciseTypes["exercise_value_type"] = TableSchema.Column(0, 1, "exercise_value_type", "TEXT", null, true)
        val foreignKeysFitnessExerciseTypes = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesFitnessExerciseTypes = LinkedHashSet<TableSchema.Index>()
        indicesFitnessExerciseTypes.add(TableSchema.Index("pid_ph_ex_index", true, listOf("position", "phase_id", "id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessExerciseTypes.add(TableSchema.Index("id_ph_ex_index", true, listOf("position", "id", "phase_id"), listOf("ASC", "ASC", "ASC")))
        val infoFitnessExerciseTypes = TableSchema("FitnessExerciseTypes", columnsFitnessExerciseTypes,
            foreignKeysFitnessExerciseTypes, indicesFitnessExerciseTypes)
        val existingFitnessExerciseTypes = TableSchema.read(connection, "FitnessExerciseTypes")
        if (infoFitnessExerciseTypes != existingFitnessExerciseTypes) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessExerciseTypes(com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseTypeEntity).\n Expected:\n" +
                    infoFitnessExerciseTypes + "\n Found:\n" + existingFitnessExerciseTypes)
        }

        val columnsEquipment = LinkedHashMap<String, TableSchema.Column>()
        columnsEquipment["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsEquipment["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        columnsEquipment["image_url"] = TableSchema.Column(0, 1, "image_url", "TEXT", null, true)
        // DEFAULT NULL in the create statement is recorded as the four-letter text NULL. That
        // differs from the null used for columns with no DEFAULT clause, so the two forms cannot
        // be swapped in either place.
        columnsEquipment["app_product_link"] = TableSchema.Column(0, 1, "app_product_link", "TEXT", "NULL", false)
        columnsEquipment["store_product_link"] = TableSchema.Column(0, 1, "store_product_link", "TEXT", "NULL", false)
        val foreignKeysEquipment = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesEquipment = LinkedHashSet<TableSchema.Index>()
        indicesEquipment.add(TableSchema.Index("index_Equipment_id", false, listOf("id"), listOf("ASC")))
        val infoEquipment = TableSchema("Equipment", columnsEquipment, foreignKeysEquipment, indicesEquipment)
        val existingEquipment = TableSchema.read(connection, "Equipment")
        if (infoEquipment != existingEquipment) {
            return RoomOpenDelegate.ValidationResult(false,
                "Equipment(com.jalvivo.obvibex.datatrainings.database.entities.equipment.EquipmentEntity).\n Expected:\n" +
                    infoEquipment + "\n Found:\n" + existingEquipment)
        }

        val columnsDistanceWorkouts = LinkedHashMap<String, TableSchema.Column>()
        columnsDistanceWorkouts["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsDistanceWorkouts["type"] = TableSchema.Column(0, 1, "type", "TEXT", null, true)
        columnsDistanceWorkouts["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        columnsDistanceWorkouts["description"] = TableSchema.Column(0, 1, "description", "TEXT", null, true)
        columnsDistanceWorkouts["warmup_fitness_workout_phase_id"] = TableSchema.Column(0, 1, "warmup_fitness_workout_phase_id", "INTEGER", null, false)
        columnsDistanceWorkouts["cooldown_fitness_workout_phase_id"] = TableSchema.Column(0, 1, "cooldown_fitness_workout_phase_id", "INTEGER", null, false)
        columnsDistanceWorkouts["image_url"] = TableSchema.Column(0, 1, "image_url", "TEXT", null, true)
        columnsDistanceWorkouts["icon_url"] = TableSchema.Column(0, 1, "icon_url", "TEXT", null, true)
        columnsDistanceWorkouts["computed_duration"] = TableSchema.Column(0, 1, "computed_duration", "INTEGER", null, true)
        columnsDistanceWorkouts["level"] = TableSchema.Column(0, 1, "level", "TEXT", null, true)
        columnsDistanceWorkouts["physical_limitations"] = TableSchema.Column(0, 1, "physical_limitations", "TEXT", "'[]'", true)
        columnsDistanceWorkouts["cached_at"] = TableSchema.Column(0, 1, "cached_at", "INTEGER", "0", true)
        val foreignKeysDistanceWorkouts = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesDistanceWorkouts = LinkedHashSet<TableSchema.Index>()
        indicesDistanceWorkouts.add(TableSchema.Index("index_DistanceWorkouts_id", false, listOf("id"), listOf("ASC")))
        val infoDistanceWorkouts = TableSchema("DistanceWorkouts", columnsDistanceWorkouts, foreignKeysDistanceWorkouts, indicesDistanceWorkouts)
        val existingDistanceWorkouts = TableSchema.read(connection, "DistanceWorkouts")
        if (infoDistanceWorkouts != existingDistanceWorkouts) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.workouts.WelneNixEntity).\n Expected:\n" +
                    infoDistanceWorkouts + "\n Found:\n" + existingDistanceWorkouts)
        }

        val columnsDistanceWorkoutsExercises = LinkedHashMap<String, TableSchema.Column>()
        columnsDistanceWorkoutsExercises["workout_id"] = TableSchema.Column(1, 1, "workout_id", "INTEGER", null, true)
        columnsDistanceWorkoutsExercises["exercise_id"] = TableSchema.Column(2, 1, "exercise_id", "INTEGER", null, true)
        columnsDistanceWorkoutsExercises["duration"] = TableSchema.Column(0, 1, "duration", "INTEGER", null, true)
        // position_in_workout is key column 3; duration is not part of the key.
        columnsDistanceWorkoutsExercises["position_in_workout"] = TableSchema.Column(3, 1, "position_in_workout", "INTEGER", null, true)
        val foreignKeysDistanceWorkoutsExercises = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysDistanceWorkoutsExercises.add(TableSchema.ForeignKey("DistanceWorkouts", "CASCADE", "NO ACTION", listOf("workout_id"), listOf("id")))
        foreignKeysDistanceWorkoutsExercises.add(TableSchema.ForeignKey("DistanceExercises", "CASCADE", "NO ACTION", listOf("exercise_id"), listOf("id")))
        val indicesDistanceWorkoutsExercises = LinkedHashSet<TableSchema.Index>()
        indicesDistanceWorkoutsExercises.add(TableSchema.Index("ewp_index", true,
            listOf("exercise_id", "workout_id", "position_in_workout"), listOf("ASC", "ASC", "ASC")))
        indicesDistanceWorkoutsExercises.add(TableSchema.Index("epw_index", true,
            listOf("exercise_id", "position_in_workout", "workout_id"), listOf("ASC", "ASC", "ASC")))
        val infoDistanceWorkoutsExercises = TableSchema("DistanceWorkoutsExercises", columnsDistanceWorkoutsExercises,
            foreignKeysDistanceWorkoutsExercises, indicesDistanceWorkoutsExercises)
        val existingDistanceWorkoutsExercises = TableSchema.read(connection, "DistanceWorkoutsExercises")
        if (infoDistanceWorkoutsExercises != existingDistanceWorkoutsExercises) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceWorkoutsExercises(com.jalvivo.obvibex.datatrainings.database.entities.joined.distance.WelneNixExerciseJoin).\n Expected:\n" +
                    infoDistanceWorkoutsExercises + "\n Found:\n" + existingDistanceWorkoutsExercises)
        }

        val columnsDistanceExercises = LinkedHashMap<String, TableSchema.Column>()
        columnsDistanceExercises["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsDistanceExercises["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        columnsDistanceExercises["workout_type"] = TableSchema.Column(0, 1, "workout_type", "TEXT", null, true)
        columnsDistanceExercises["description"] = TableSchema.Column(0, 1, "description", "TEXT", null, true)
        columnsDistanceExercises["calories"] = TableSchema.Column(0, 1, "calories", "INTEGER", null, true)
        columnsDistanceExercises["speed"] = TableSchema.Column(0, 1, "speed", "INTEGER", null, false)
        columnsDistanceExercises["incline"] = TableSchema.Column(0, 1, "incline", "INTEGER", null, false)
        val foreignKeysDistanceExercises = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesDistanceExercises = LinkedHashSet<TableSchema.Index>()
        indicesDistanceExercises.add(TableSchema.Index("index_DistanceExercises_id", false, listOf("id"), listOf("ASC")))
        val infoDistanceExercises = TableSchema("DistanceExercises", columnsDistanceExercises, foreignKeysDistanceExercises, indicesDistanceExercises)
        val existingDistanceExercises = TableSchema.read(connection, "DistanceExercises")
        if (infoDistanceExercises != existingDistanceExercises) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceExercises(com.jalvivo.obvibex.datatrainings.database.entities.exercises.distance.DistanceExerciseEntity).\n Expected:\n" +
                    infoDistanceExercises + "\n Found:\n" + existingDistanceExercises)
        }

        val columnsVelreRixWorkoutsProgress = LinkedHashMap<String, TableSchema.Column>()
        columnsVelreRixWorkoutsProgress["program_key"] = TableSchema.Column(1, 1, "program_key", "TEXT", null, true)
        columnsVelreRixWorkoutsProgress["program_revision"] = TableSchema.Column(2, 1, "program_revision", "TEXT", null, true)
        columnsVelreRixWorkoutsProgress["entry_day_id"] = TableSchema.Column(3, 1, "entry_day_id", "TEXT", null, true)
        columnsVelreRixWorkoutsProgress["entry_activity_id"] = TableSchema.Column(4, 1, "entry_activity_id", "TEXT", null, true)
        columnsVelreRixWorkoutsProgress["duration"] = TableSchema.Column(0, 1, "duration", "INTEGER", null, false)
        columnsVelreRixWorkoutsProgress["date_time"] = TableSchema.Column(0, 1, "date_time", "TEXT", null, false)
        // session_id is key column 5, after the two program columns and the two entry columns.
        columnsVelreRixWorkoutsProgress["session_id"] = TableSchema.Column(5, 1, "session_id", "TEXT", null, true)
        columnsVelreRixWorkoutsProgress["synced"] = TableSchema.Column(0, 1, "synced", "INTEGER", null, true)
        val foreignKeysVelreRixWorkoutsProgress = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesVelreRixWorkoutsProgress = LinkedHashSet<TableSchema.Index>()
        val infoVelreRixWorkoutsProgress = TableSchema("VelreRixWorkoutsProgress", columnsVelreRixWorkoutsProgress,
            foreignKeysVelreRixWorkoutsProgress, indicesVelreRixWorkoutsProgress)
        val existingVelreRixWorkoutsProgress = TableSchema.read(connection, "VelreRixWorkoutsProgress")
        if (infoVelreRixWorkoutsProgress != existingVelreRixWorkoutsProgress) {
            return RoomOpenDelegate.ValidationResult(false,
                "VelreRixWorkoutsProgress(com.jalvivo.obvibex.datatrainings.database.entities.progress.VelreRixWorkoutProgressEntity).\n Expected:\n" +
                    infoVelreRixWorkoutsProgress + "\n Found:\n" + existingVelreRixWorkoutsProgress)
        }

        val columnsProgramProgressSessions = LinkedHashMap<String, TableSchema.Column>()
        columnsProgramProgressSessions["id"] = TableSchema.Column(1, 1, "id", "TEXT", null, true)
        columnsProgramProgressSessions["status"] = TableSchema.Column(0, 1, "status", "TEXT", null, true)
        columnsProgramProgressSessions["program_key"] = TableSchema.Column(0, 1, "program_key", "TEXT", null, true)
        columnsProgramProgressSessions["program_revision"] = TableSchema.Column(0, 1, "program_revision", "TEXT", null, true)
        columnsProgramProgressSessions["created_at"] = TableSchema.Column(0, 1, "created_at", "TEXT", null, true)
        val foreignKeysProgramProgressSessions = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesProgramProgressSessions = LinkedHashSet<TableSchema.Index>()
        indicesProgramProgressSessions.add(TableSchema.Index("spk_index", false, listOf("status", "program_key"), listOf("ASC", "ASC")))
        val infoProgramProgressSessions = TableSchema("ProgramProgressSessions", columnsProgramProgressSessions,
            foreignKeysProgramProgressSessions, indicesProgramProgressSessions)
        val existingProgramProgressSessions = TableSchema.read(connection, "ProgramProgressSessions")
        if (infoProgramProgressSessions != existingProgramProgressSessions) {
            return RoomOpenDelegate.ValidationResult(false,
                "ProgramProgressSessions(com.jalvivo.obvibex.datatrainings.database.entities.progress.ProgramProgressSessionEntity).\n Expected:\n" +
                    infoProgramProgressSessions + "\n Found:\n" + existingProgramProgressSessions)
        }

        val columnsTrainingSound = LinkedHashMap<String, TableSchema.Column>()
        columnsTrainingSound["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsTrainingSound["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        columnsTrainingSound["url"] = TableSchema.Column(0, 1, "url", "TEXT", null, true)
        val foreignKeysTrainingSound = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesTrainingSound = LinkedHashSet<TableSchema.Index>()
        indicesTrainingSound.add(TableSchema.Index("index_TrainingSound_id", false, listOf("id"), listOf("ASC")))
        val infoTrainingSound = TableSchema("TrainingSound", columnsTrainingSound, foreignKeysTrainingSound, indicesTrainingSound)
        val existingTrainingSound = TableSchema.read(connection, "TrainingSound")
        if (infoTrainingSound != existingTrainingSound) {
            return RoomOpenDelegate.ValidationResult(false,
                "TrainingSound(com.jalvivo.obvibex.datatrainings.database.entities.sounds.TrainingSoundEntity).\n Expected:\n" +
                    infoTrainingSound + "\n Found:\n" + existingTrainingSound)
        }

        val columnsFitnessExerciseSoundEntry = LinkedHashMap<String, TableSchema.Column>()
        // The AUTOINCREMENT id is the only key column. fitness_exercise_id and sound_id are 0
        // because they are not in the primary key.
        columnsFitnessExerciseSoundEntry["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsFitnessExerciseSoundEntry["fitness_exercise_id"] = TableSchema.Column(0, 1, "fitness_exercise_id", "INTEGER", null, true)
        columnsFitnessExerciseSoundEntry["sound_id"] = TableSchema.Column(0, 1, "sound_id", "INTEGER", null, true)
        columnsFitnessExerciseSoundEntry["type"] = TableSchema.Column(0, 1, "type", "TEXT", null, true)
        val foreignKeysFitnessExerciseSoundEntry = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysFitnessExerciseSoundEntry.add(TableSchema.ForeignKey("TrainingSound", "CASCADE", "CASCADE", listOf("sound_id"), listOf("id")))
        foreignKeysFitnessExerciseSoundEntry.add(TableSchema.ForeignKey("FitnessExercises", "CASCADE", "CASCADE", listOf("fitness_exercise_id"), listOf("id")))
        val indicesFitnessExerciseSoundEntry = LinkedHashSet<TableSchema.Index>()
        indicesFitnessExerciseSoundEntry.add(TableSchema.Index("ifes_index", true,
            listOf("id", "fitness_exercise_id", "sound_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessExerciseSoundEntry.add(TableSchema.Index("isfe_index", true,
            listOf("id", "sound_id", "fitness_exercise_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessExerciseSoundEntry.add(TableSchema.Index("index_FitnessExerciseSoundEntry_fitness_exercise_id", false,
            listOf("fitness_exercise_id"), listOf("ASC")))
        indicesFitnessExerciseSoundEntry.add(TableSchema.Index("index_FitnessExerciseSoundEntry_sound_id", false,
            listOf("sound_id"), listOf("ASC")))
        val infoFitnessExerciseSoundEntry = TableSchema("FitnessExerciseSoundEntry", columnsFitnessExerciseSoundEntry,
            foreignKeysFitnessExerciseSoundEntry, indicesFitnessExerciseSoundEntry)
        val existingFitnessExerciseSoundEntry = TableSchema.read(connection, "FitnessExerciseSoundEntry")
        if (infoFitnessExerciseSoundEntry != existingFitnessExerciseSoundEntry) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessExerciseSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.FitnessExerciseSoundEntryEntity).\n Expected:\n" +
                    infoFitnessExerciseSoundEntry + "\n Found:\n" + existingFitnessExerciseSoundEntry)
        }

        val columnsFitnessPhaseSoundEntry = LinkedHashMap<String, TableSchema.Column>()
        columnsFitnessPhaseSoundEntry["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsFitnessPhaseSoundEntry["fitness_phase_id"] = TableSchema.Column(0, 1, "fitness_phase_id", "INTEGER", null, true)
        columnsFitnessPhaseSoundEntry["sound_id"] = TableSchema.Column(0, 1, "sound_id", "INTEGER", null, true)
        columnsFitnessPhaseSoundEntry["type"] = TableSchema.Column(0, 1, "type", "TEXT", null, true)
        val foreignKeysFitnessPhaseSoundEntry = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysFitnessPhaseSoundEntry.add(TableSchema.ForeignKey("TrainingSound", "CASCADE", "CASCADE", listOf("sound_id"), listOf("id")))
        foreignKeysFitnessPhaseSoundEntry.add(TableSchema.ForeignKey("IxvaRen", "CASCADE", "CASCADE", listOf("fitness_phase_id"), listOf("id")))
        val indicesFitnessPhaseSoundEntry = LinkedHashSet<TableSchema.Index>()
        indicesFitnessPhaseSoundEntry.add(TableSchema.Index("ifps_index", true,
            listOf("id", "fitness_phase_id", "sound_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessPhaseSoundEntry.add(TableSchema.Index("isfp_index", true,
            listOf("id", "sound_id", "fitness_phase_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessPhaseSoundEntry.add(TableSchema.Index("index_FitnessPhaseSoundEntry_fitness_phase_id", false,
            listOf("fitness_phase_id"), listOf("ASC")))
        indicesFitnessPhaseSoundEntry.add(TableSchema.Index("index_FitnessPhaseSoundEntry_sound_id", false,
            listOf("sound_id"), listOf("ASC")))
        val infoFitnessPhaseSoundEntry = TableSchema("FitnessPhaseSoundEntry", columnsFitnessPhaseSoundEntry,
            foreignKeysFitnessPhaseSoundEntry, indicesFitnessPhaseSoundEntry)
        val existingFitnessPhaseSoundEntry = TableSchema.read(connection, "FitnessPhaseSoundEntry")
        if (infoFitnessPhaseSoundEntry != existingFitnessPhaseSoundEntry) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessPhaseSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.FitnessPhaseSoundEntryEntity).\n Expected:\n" +
                    infoFitnessPhaseSoundEntry + "\n Found:\n" + existingFitnessPhaseSoundEntry)
        }

        val columnsFitnessWorkoutSoundEntry = LinkedHashMap<String, TableSchema.Column>()
        columnsFitnessWorkoutSoundEntry["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsFitnessWorkoutSoundEntry["fitness_workout_id"] = TableSchema.Column(0, 1, "fitness_workout_id", "INTEGER", null, true)
        columnsFitnessWorkoutSoundEntry["sound_id"] = TableSchema.Column(0, 1, "sound_id", "INTEGER", null, true)
        columnsFitnessWorkoutSoundEntry["type"] = TableSchema.Column(0, 1, "type", "TEXT", null, true)
        val foreignKeysFitnessWorkoutSoundEntry = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysFitnessWorkoutSoundEntry.add(TableSchema.ForeignKey("TrainingSound", "CASCADE", "CASCADE", listOf("sound_id"), listOf("id")))
        foreignKeysFitnessWorkoutSoundEntry.add(TableSchema.ForeignKey("FitnessWorkouts", "CASCADE", "CASCADE", listOf("fitness_workout_id"), listOf("id")))
        val indicesFitnessWorkoutSoundEntry = LinkedHashSet<TableSchema.Index>()
        indicesFitnessWorkoutSoundEntry.add(TableSchema.Index("ifs_index", true,
            listOf("id", "fitness_workout_id", "sound_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessWorkoutSoundEntry.add(TableSchema.Index("isf_index", true,
            listOf("id", "sound_id", "fitness_workout_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessWorkoutSoundEntry.add(TableSchema.Index("index_FitnessWorkoutSoundEntry_fitness_workout_id", false,
            listOf("fitness_workout_id"), listOf("ASC")))
        indicesFitnessWorkoutSoundEntry.add(TableSchema.Index("index_FitnessWorkoutSoundEntry_sound_id", false,
            listOf("sound_id"), listOf("ASC")))
        val infoFitnessWorkoutSoundEntry = TableSchema("FitnessWorkoutSoundEntry", columnsFitnessWorkoutSoundEntry,
            foreignKeysFitnessWorkoutSoundEntry, indicesFitnessWorkoutSoundEntry)
        val existingFitnessWorkoutSoundEntry = TableSchema.read(connection, "FitnessWorkoutSoundEntry")
        if (infoFitnessWorkoutSoundEntry != existingFitnessWorkoutSoundEntry) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessWorkoutSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.FitnessWorkoutSoundEntryEntity).\n Expected:\n" +
                    infoFitnessWorkoutSoundEntry + "\n Found:\n" + existingFitnessWorkoutSoundEntry)
        }

        val columnsDistanceExerciseSoundEntry = LinkedHashMap<String, TableSchema.Column>()
        columnsDistanceExerciseSoundEntry["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsDistanceExerciseSoundEntry["distance_exercise_id"] = TableSchema.Column(0, 1, "distance_exercise_id", "INTEGER", null, true)
        columnsDistanceExerciseSoundEntry["sound_id"] = TableSchema.Column(0, 1, "sound_id", "INTEGER", null, true)
        columnsDistanceExerciseSoundEntry["type"] = TableSchema.Column(0, 1, "type", "TEXT", null, true)
        val foreignKeysDistanceExerciseSoundEntry = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysDistanceExerciseSoundEntry.add(TableSchema.ForeignKey("TrainingSound", "CASCADE", "CASCADE", listOf("sound_id"), listOf("id")))
        foreignKeysDistanceExerciseSoundEntry.add(TableSchema.ForeignKey("DistanceExercises", "CASCADE", "CASCADE", listOf("distance_exercise_id"), listOf("id")))
        val indicesDistanceExerciseSoundEntry = LinkedHashSet<TableSchema.Index>()
        indicesDistanceExerciseSoundEntry.add(TableSchema.Index("ides_index", true,
            listOf("id", "distance_exercise_id", "sound_id"), listOf("ASC", "ASC", "ASC")))
        indicesDistanceExerciseSoundEntry.add(TableSchema.Index("isde_index", true,
            listOf("id", "sound_id", "distance_exercise_id"), listOf("ASC", "ASC", "ASC")))
        indicesDistanceExerciseSoundEntry.add(TableSchema.Index("index_DistanceExerciseSoundEntry_distance_exercise_id", false,
            listOf("distance_exercise_id"), listOf("ASC")))
        indicesDistanceExerciseSoundEntry.add(TableSchema.Index("index_DistanceExerciseSoundEntry_sound_id", false,
            listOf("sound_id"), listOf("ASC")))
        val infoDistanceExerciseSoundEntry = TableSchema("DistanceExerciseSoundEntry", columnsDistanceExerciseSoundEntry,
            foreignKeysDistanceExerciseSoundEntry, indicesDistanceExerciseSoundEntry)
        val existingDistanceExerciseSoundEntry = TableSchema.read(connection, "DistanceExerciseSoundEntry")
        if (infoDistanceExerciseSoundEntry != existingDistanceExerciseSoundEntry) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceExerciseSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.DistanceExerciseSoundEntryEntity).\n Expected:\n" +
                    infoDistanceExerciseSoundEntry + "\n Found:\n" + existingDistanceExerciseSoundEntry)
        }

        val columnsWorkoutMusicPlaylist = LinkedHashMap<String, TableSchema.Column>()
        columnsWorkoutMusicPlaylist["playlist_id"] = TableSchema.Column(1, 1, "playlist_id", "INTEGER", null, true)
        columnsWorkoutMusicPlaylist["code"] = TableSchema.Column(0, 1, "code", "TEXT", null, true)
        columnsWorkoutMusicPlaylist["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        val foreignKeysWorkoutMusicPlaylist = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesWorkoutMusicPlaylist = LinkedHashSet<TableSchema.Index>()
        indicesWorkoutMusicPlaylist.add(TableSchema.Index("index_WorkoutMusicPlaylist_playlist_id", false, listOf("playlist_id"), listOf("ASC")))
        val infoWorkoutMusicPlaylist = TableSchema("WorkoutMusicPlaylist", columnsWorkoutMusicPlaylist,
            foreignKeysWorkoutMusicPlaylist, indicesWorkoutMusicPlaylist)
        val existingWorkoutMusicPlaylist = TableSchema.read(connection, "WorkoutMusicPlaylist")
        if (infoWorkoutMusicPlaylist != existingWorkoutMusicPlaylist) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutMusicPlaylist(com.jalvivo.obvibex.datatrainings.database.entities.music.WorkoutMusicPlaylistEntity).\n Expected:\n" +
                    infoWorkoutMusicPlaylist + "\n Found:\n" + existingWorkoutMusicPlaylist)
        }

        val columnsWorkoutSong = LinkedHashMap<String, TableSchema.Column>()
        columnsWorkoutSong["song_id"] = TableSchema.Column(1, 1, "song_id", "INTEGER", null, true)
        columnsWorkoutSong["name"] = TableSchema.Column(0, 1, "name", "TEXT", null, true)
        columnsWorkoutSong["url"] = TableSchema.Column(0, 1, "url", "TEXT", null, true)
        val foreignKeysWorkoutSong = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesWorkoutSong = LinkedHashSet<TableSchema.Index>()
        indicesWorkoutSong.add(TableSchema.Index("index_WorkoutSong_song_id", false, listOf("song_id"), listOf("ASC")))
        val infoWorkoutSong = TableSchema("WorkoutSong", columnsWorkoutSong, foreignKeysWorkoutSong, indicesWorkoutSong)
        val existingWorkoutSong = TableSchema.read(connection, "WorkoutSong")
        if (infoWorkoutSong != existingWorkoutSong) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutSong(com.jalvivo.obvibex.datatrainings.database.entities.music.WorkoutSongEntity).\n Expected:\n" +
                    infoWorkoutSong + "\n Found:\n" + existingWorkoutSong)
        }

        val columnsWorkoutPlaylistSongJoin = LinkedHashMap<String, TableSchema.Column>()
        columnsWorkoutPlaylistSongJoin["playlist_id"] = TableSchema.Column(1, 1, "playlist_id", "INTEGER", null, true)
        columnsWorkoutPlaylistSongJoin["song_id"] = TableSchema.Column(2, 1, "song_id", "INTEGER", null, true)
        val foreignKeysWorkoutPlaylistSongJoin = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysWorkoutPlaylistSongJoin.add(TableSchema.ForeignKey("WorkoutMusicPlaylist", "CASCADE", "NO ACTION",
            listOf("playlist_id"), listOf("playlist_id")))
        foreignKeysWorkoutPlaylistSongJoin.add(TableSchema.ForeignKey("WorkoutSong", "CASCADE", "NO ACTION",
            listOf("song_id"), listOf("song_id")))
        val indicesWorkoutPlaylistSongJoin = LinkedHashSet<TableSchema.Index>()
        indicesWorkoutPlaylistSongJoin.add(TableSchema.Index("wps_index", true, listOf("song_id", "playlist_id"), listOf("ASC", "ASC")))
        indicesWorkoutPlaylistSongJoin.add(TableSchema.Index("wsp_index", true, listOf("playlist_id", "song_id"), listOf("ASC", "ASC")))
        val infoWorkoutPlaylistSongJoin = TableSchema("WorkoutPlaylistSongJoin", columnsWorkoutPlaylistSongJoin,
            foreignKeysWorkoutPlaylistSongJoin, indicesWorkoutPlaylistSongJoin)
        val existingWorkoutPlaylistSongJoin = TableSchema.read(connection, "WorkoutPlaylistSongJoin")
        if (infoWorkoutPlaylistSongJoin != existingWorkoutPlaylistSongJoin) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutPlaylistSongJoin(com.jalvivo.obvibex.datatrainings.database.entities.music.WorkoutPlaylistSongJoin).\n Expected:\n" +
                    infoWorkoutPlaylistSongJoin + "\n Found:\n" + existingWorkoutPlaylistSongJoin)
        }

        val columnsWorkoutOfflineIndex = LinkedHashMap<String, TableSchema.Column>()
        columnsWorkoutOfflineIndex["workout_id"] = TableSchema.Column(1, 1, "workout_id", "INTEGER", null, true)
        val foreignKeysWorkoutOfflineIndex = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesWorkoutOfflineIndex = LinkedHashSet<TableSchema.Index>()
        indicesWorkoutOfflineIndex.add(TableSchema.Index("index_WorkoutOfflineIndex_workout_id", false, listOf("workout_id"), listOf("ASC")))
        val infoWorkoutOfflineIndex = TableSchema("WorkoutOfflineIndex", columnsWorkoutOfflineIndex,
            foreignKeysWorkoutOfflineIndex, indicesWorkoutOfflineIndex)
        val existingWorkoutOfflineIndex = TableSchema.read(connection, "WorkoutOfflineIndex")
        if (infoWorkoutOfflineIndex != existingWorkoutOfflineIndex) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutOfflineIndex(com.jalvivo.obvibex.datatrainings.database.entities.workouts.WorkoutOfflineIndexEntity).\n Expected:\n" +
                    infoWorkoutOfflineIndex + "\n Found:\n" + existingWorkoutOfflineIndex)
        }

        val columnsCollections = LinkedHashMap<String, TableSchema.Column>()
        columnsCollections["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsCollections["position"] = TableSchema.Column(0, 1, "position", "INTEGER", null, true)
        columnsCollections["title"] = TableSchema.Column(0, 1, "title", "TEXT", null, true)
        columnsCollections["display_on_list"] = TableSchema.Column(0, 1, "display_on_list", "INTEGER", "1", true)
        columnsCollections["image_url"] = TableSchema.Column(0, 1, "image_url", "TEXT", null, true)
        columnsCollections["preview_item_info_attributes"] = TableSchema.Column(0, 1, "preview_item_info_attributes", "TEXT", null, true)
        val foreignKeysCollections = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesCollections = LinkedHashSet<TableSchema.Index>()
        indicesCollections.add(TableSchema.Index("index_Collections_id", false, listOf("id"), listOf("ASC")))
        val infoCollections = TableSchema("Collections", columnsCollections, foreignKeysCollections, indicesCollections)
        val existingCollections = TableSchema.read(connection, "Collections")
        if (infoCollections != existingCollections) {
            return RoomOpenDelegate.ValidationResult(false,
                "Collections(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionEntity).\n Expected:\n" +
                    infoCollections + "\n Found:\n" + existingCollections)
        }

        val columnsCollectionTags = LinkedHashMap<String, TableSchema.Column>()
        columnsCollectionTags["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        // collection_id has no index, so the expected index set stays empty.
        columnsCollectionTags["collection_id"] = TableSchema.Column(0, 1, "collection_id", "INTEGER", null, true)
        columnsCollectionTags["tag"] = TableSchema.Column(0, 1, "tag", "INTEGER", null, true)
        val foreignKeysCollectionTags = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysCollectionTags.add(TableSchema.ForeignKey("Collections", "CASCADE", "CASCADE", listOf("collection_id"), listOf("id")))
        val indicesCollectionTags = LinkedHashSet<TableSchema.Index>()
        val infoCollectionTags = TableSchema("CollectionTags", columnsCollectionTags, foreignKeysCollectionTags, indicesCollectionTags)
        val existingCollectionTags = TableSchema.read(connection, "CollectionTags")
        if (infoCollectionTags != existingCollectionTags) {
            return RoomOpenDelegate.ValidationResult(false,
                "CollectionTags(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionTagEntity).\n Expected:\n" +
                    infoCollectionTags + "\n Found:\n" + existingCollectionTags)
        }

        val columnsCollectionAttributes = LinkedHashMap<String, TableSchema.Column>()
        columnsCollectionAttributes["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsCollectionAttributes["collection_id"] = TableSchema.Column(0, 1, "collection_id", "INTEGER", null, true)
        columnsCollectionAttributes["kind"] = TableSchema.Column(0, 1, "kind", "TEXT", null, true)
        columnsCollectionAttributes["value"] = TableSchema.Column(0, 1, "value", "TEXT", null, true)
        val foreignKeysCollectionAttributes = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysCollectionAttributes.add(TableSchema.ForeignKey("Collections", "CASCADE", "CASCADE", listOf("collection_id"), listOf("id")))
        val indicesCollectionAttributes = LinkedHashSet<TableSchema.Index>()
        val infoCollectionAttributes = TableSchema("CollectionAttributes", columnsCollectionAttributes,
            foreignKeysCollectionAttributes, indicesCollectionAttributes)
        val existingCollectionAttributes = TableSchema.read(connection, "CollectionAttributes")
        if (infoCollectionAttributes != existingCollectionAttributes) {
            return RoomOpenDelegate.ValidationResult(false,
                "CollectionAttributes(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionAttributeEntity).\n Expected:\n" +
                    infoCollectionAttributes + "\n Found:\n" + existingCollectionAttributes)
        }

        val columnsTrainingsGroup = LinkedHashMap<String, TableSchema.Column>()
        columnsTrainingsGroup["groupId"] = TableSchema.Column(1, 1, "groupId", "TEXT", null, true)
        columnsTrainingsGroup["title"] = TableSchema.Column(0, 1, "title", "TEXT", null, true)
        columnsTrainingsGroup["weight"] = TableSchema.Column(0, 1, "weight", "INTEGER", null, true)
        val foreignKeysTrainingsGroup = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesTrainingsGroup = LinkedHashSet<TableSchema.Index>()
        val infoTrainingsGroup = TableSchema("TrainingsGroup", columnsTrainingsGroup, foreignKeysTrainingsGroup, indicesTrainingsGroup)
        val existingTrainingsGroup = TableSchema.read(connection, "TrainingsGroup")
        if (infoTrainingsGroup != existingTrainingsGroup) {
            return RoomOpenDelegate.ValidationResult(false,
                "TrainingsGroup(com.jalvivo.obvibex.datatrainings.database.entities.groups.CollectionsGroupEntity).\n Expected:\n" +
                    infoTrainingsGroup + "\n Found:\n" + existingTrainingsGroup)
        }

        val columnsTrainingsGroupCollection = LinkedHashMap<String, TableSchema.Column>()
        columnsTrainingsGroupCollection["collectionId"] = TableSchema.Column(1, 1, "collectionId", "INTEGER", null, true)
        columnsTrainingsGroupCollection["parentGroupId"] = TableSchema.Column(0, 1, "parentGroupId", "TEXT", null, true)
        // The expected name is order without backticks; the quoting exists only in the SQL.
        columnsTrainingsGroupCollection["order"] = TableSchema.Column(0, 1, "order", "INTEGER", null, true)
        val foreignKeysTrainingsGroupCollection = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesTrainingsGroupCollection = LinkedHashSet<TableSchema.Index>()
        val infoTrainingsGroupCollection = TableSchema("TrainingsGroupCollection", columnsTrainingsGroupCollection,
            foreignKeysTrainingsGroupCollection, indicesTrainingsGroupCollection)
        val existingTrainingsGroupCollection = TableSchema.read(connection, "TrainingsGroupCollection")
        if (infoTrainingsGroupCollection != existingTrainingsGroupCollection) {
            return RoomOpenDelegate.ValidationResult(false,
                "TrainingsGroupCollection(com.jalvivo.obvibex.datatrainings.database.entities.groups.CollectionsGroupCollectionEntity).\n Expected:\n" +
                    infoTrainingsGroupCollection + "\n Found:\n" + existingTrainingsGroupCollection)
        }

        val columnsWorkoutRecommendations = LinkedHashMap<String, TableSchema.Column>()
        columnsWorkoutRecommendations["date"] = TableSchema.Column(1, 1, "date", "TEXT", null, true)
        columnsWorkoutRecommendations["workout_id"] = TableSchema.Column(2, 1, "workout_id", "INTEGER", null, true)
        columnsWorkoutRecommendations["title"] = TableSchema.Column(0, 1, "title", "TEXT", null, true)
        columnsWorkoutRecommendations["image_url"] = TableSchema.Column(0, 1, "image_url", "TEXT", null, true)
        columnsWorkoutRecommendations["activity_kind"] = TableSchema.Column(0, 1, "activity_kind", "INTEGER", null, true)
        columnsWorkoutRecommendations["workout_kind"] = TableSchema.Column(0, 1, "workout_kind", "TEXT", null, true)
        columnsWorkoutRecommendations["computed_duration"] = TableSchema.Column(0, 1, "computed_duration", "INTEGER", null, true)
        columnsWorkoutRecommendations["level"] = TableSchema.Column(0, 1, "level", "INTEGER", null, true)
        columnsWorkoutRecommendations["has_equipment"] = TableSchema.Column(0, 1, "has_equipment", "INTEGER", null, true)
        val foreignKeysWorkoutRecommendations = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesWorkoutRecommendations = LinkedHashSet<TableSchema.Index>()
        val infoWorkoutRecommendations = TableSchema("WorkoutRecommendations", columnsWorkoutRecommendations,
            foreignKeysWorkoutRecommendations, indicesWorkoutRecommendations)
        val existingWorkoutRecommendations = TableSchema.read(connection, "WorkoutRecommendations")
        if (infoWorkoutRecommendations != existingWorkoutRecommendations) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutRecommendations(com.jalvivo.obvibex.datatrainings.database.entities.recommendation.WorkoutRecommendationEntity).\n Expected:\n" +
                    infoWorkoutRecommendations + "\n Found:\n" + existingWorkoutRecommendations)
        }

        val columnsWorkoutRecommendationsCriteria = LinkedHashMap<String, TableSchema.Column>()
        columnsWorkoutRecommendationsCriteria["date"] = TableSchema.Column(1, 1, "date", "TEXT", null, true)
        columnsWorkoutRecommendationsCriteria["activities_ids"] = TableSchema.Column(0, 1, "activities_ids", "TEXT", null, false)
        columnsWorkoutRecommendationsCriteria["physical_limitations_ids"] = TableSchema.Column(0, 1, "physical_limitations_ids", "TEXT", null, false)
        columnsWorkoutRecommendationsCriteria["content_locale"] = TableSchema.Column(0, 1, "content_locale", "TEXT", null, true)
        val foreignKeysWorkoutRecommendationsCriteria = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesWorkoutRecommendationsCriteria = LinkedHashSet<TableSchema.Index>()
        val infoWorkoutRecommendationsCriteria = TableSchema("WorkoutRecommendationsCriteria", columnsWorkoutRecommendationsCriteria,
            foreignKeysWorkoutRecommendationsCriteria, indicesWorkoutRecommendationsCriteria)
        val existingWorkoutRecommendationsCriteria = TableSchema.read(connection, "WorkoutRecommendationsCriteria")
        if (infoWorkoutRecommendationsCriteria != existingWorkoutRecommendationsCriteria) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutRecommendationsCriteria(com.jalvivo.obvibex.datatrainings.database.entities.recommendation.WorkoutRecommendationCriteriaEntity).\n Expected:\n" +
                    infoWorkoutRecommendationsCriteria + "\n Found:\n" + existingWorkoutRecommendationsCriteria)
        }

        val columnsActivityHistoryDay = LinkedHashMap<String, TableSchema.Column>()
        columnsActivityHistoryDay["date"] = TableSchema.Column(1, 1, "date", "TEXT", null, true)
        columnsActivityHistoryDay["created_at"] = TableSchema.Column(0, 1, "created_at", "TEXT", null, true)
        columnsActivityHistoryDay["updated_at"] = TableSchema.Column(0, 1, "updated_at", "TEXT", null, true)
        columnsActivityHistoryDay["planned_steps"] = TableSchema.Column(0, 1, "planned_steps", "INTEGER", null, true)
        columnsActivityHistoryDay["planned_calories"] = TableSchema.Column(0, 1, "planned_calories", "INTEGER", null, true)
        columnsActivityHistoryDay["completed_steps"] = TableSchema.Column(0, 1, "completed_steps", "INTEGER", null, true)
        columnsActivityHistoryDay["completed_calories"] = TableSchema.Column(0, 1, "completed_calories", "INTEGER", null, true)
        columnsActivityHistoryDay["user_weight"] = TableSchema.Column(0, 1, "user_weight", "INTEGER", null, true)
        columnsActivityHistoryDay["user_age"] = TableSchema.Column(0, 1, "user_age", "INTEGER", null, true)
        columnsActivityHistoryDay["user_height"] = TableSchema.Column(0, 1, "user_height", "INTEGER", null, true)
        columnsActivityHistoryDay["user_gender"] = TableSchema.Column(0, 1, "user_gender", "TEXT", null, true)
        val foreignKeysActivityHistoryDay = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesActivityHistoryDay = LinkedHashSet<TableSchema.Index>()
        val infoActivityHistoryDay = TableSchema("ActivityHistoryDay", columnsActivityHistoryDay,
            foreignKeysActivityHistoryDay, indicesActivityHistoryDay)
        val existingActivityHistoryDay = TableSchema.read(connection, "ActivityHistoryDay")
        if (infoActivityHistoryDay != existingActivityHistoryDay) {
            return RoomOpenDelegate.ValidationResult(false,
                "ActivityHistoryDay(com.jalvivo.obvibex.datatrainings.database.entities.history.ActivityHistoryDayEntity).\n Expected:\n" +
                    infoActivityHistoryDay + "\n Found:\n" + existingActivityHistoryDay)
        }

        val columnsActivityData = LinkedHashMap<String, TableSchema.Column>()
        columnsActivityData["uuid"] = TableSchema.Column(1, 1, "uuid", "TEXT", null, true)
        columnsActivityData["synced"] = TableSchema.Column(0, 1, "synced", "INTEGER", null, true)
        columnsActivityData["date"] = TableSchema.Column(0, 1, "date", "TEXT", null, true)
        columnsActivityData["duration"] = TableSchema.Column(0, 1, "duration", "INTEGER", null, true)
        columnsActivityData["calories"] = TableSchema.Column(0, 1, "calories", "INTEGER", null, true)
        columnsActivityData["created_at"] = TableSchema.Column(0, 1, "created_at", "TEXT", null, true)
        columnsActivityData["updated_at"] = TableSchema.Column(0, 1, "updated_at", "TEXT", null, true)
        columnsActivityData["workout_id"] = TableSchema.Column(0, 1, "workout_id", "INTEGER", null, false)
        columnsActivityData["workout_title"] = TableSchema.Column(0, 1, "workout_title", "TEXT", null, false)
        columnsActivityData["collection_id"] = TableSchema.Column(0, 1, "collection_id", "INTEGER", null, false)
        columnsActivityData["collection_title"] = TableSchema.Column(0, 1, "collection_title", "TEXT", null, false)
        columnsActivityData["steps"] = TableSchema.Column(0, 1, "steps", "INTEGER", null, false)
        columnsActivityData["distance"] = TableSchema.Column(0, 1, "distance", "REAL", null, false)
        val foreignKeysActivityData = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesActivityData = LinkedHashSet<TableSchema.Index>()
        indicesActivityData.add(TableSchema.Index("index_ActivityData_synced", false, listOf("synced"), listOf("ASC")))
        val infoActivityData = TableSchema("ActivityData", columnsActivityData, foreignKeysActivityData, indicesActivityData)
        val existingActivityData = TableSchema.read(connection, "ActivityData")
        if (infoActivityData != existingActivityData) {
            return RoomOpenDelegate.ValidationResult(false,
                "ActivityData(com.jalvivo.obvibex.datatrainings.database.entities.history.WorkoutActivityDataEntity).\n Expected:\n" +
                    infoActivityData + "\n Found:\n" + existingActivityData)
        }

        val columnsWorkoutFinishedEvents = LinkedHashMap<String, TableSchema.Column>()
        columnsWorkoutFinishedEvents["uuid"] = TableSchema.Column(1, 1, "uuid", "TEXT", null, true)
        columnsWorkoutFinishedEvents["synced"] = TableSchema.Column(0, 1, "synced", "INTEGER", null, true)
        columnsWorkoutFinishedEvents["utc"] = TableSchema.Column(0, 1, "utc", "TEXT", null, true)
        columnsWorkoutFinishedEvents["workout_id"] = TableSchema.Column(0, 1, "workout_id", "INTEGER", null, true)
        columnsWorkoutFinishedEvents["body_zones"] = TableSchema.Column(0, 1, "body_zones", "TEXT", null, true)
        columnsWorkoutFinishedEvents["duration"] = TableSchema.Column(0, 1, "duration", "INTEGER", null, true)
        columnsWorkoutFinishedEvents["calories_burned"] = TableSchema.Column(0, 1, "calories_burned", "INTEGER", null, true)
        columnsWorkoutFinishedEvents["distance"] = TableSchema.Column(0, 1, "distance", "REAL", null, false)
        columnsWorkoutFinishedEvents["steps"] = TableSchema.Column(0, 1, "steps", "INTEGER", null, false)
        val foreignKeysWorkoutFinishedEvents = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesWorkoutFinishedEvents = LinkedHashSet<TableSchema.Index>()
        indicesWorkoutFinishedEvents.add(TableSchema.Index("index_WorkoutFinishedEvents_synced", false, listOf("synced"), listOf("ASC")))
        val infoWorkoutFinishedEvents = TableSchema("WorkoutFinishedEvents", columnsWorkoutFinishedEvents,
            foreignKeysWorkoutFinishedEvents, indicesWorkoutFinishedEvents)
        val existingWorkoutFinishedEvents = TableSchema.read(connection, "WorkoutFinishedEvents")
        if (infoWorkoutFinishedEvents != existingWorkoutFinishedEvents) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutFinishedEvents(com.jalvivo.obvibex.datatrainings.database.entities.history.WorkoutFinishedEventEntity).\n Expected:\n" +
                    infoWorkoutFinishedEvents + "\n Found:\n" + existingWorkoutFinishedEvents)
        }

        val columnsWorkoutPreviews = LinkedHashMap<String, TableSchema.Column>()
        columnsWorkoutPreviews["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsWorkoutPreviews["kind"] = TableSchema.Column(0, 1, "kind", "TEXT", null, true)
        columnsWorkoutPreviews["title"] = TableSchema.Column(0, 1, "title", "TEXT", null, true)
        columnsWorkoutPreviews["image_url"] = TableSchema.Column(0, 1, "image_url", "TEXT", null, true)
        val foreignKeysWorkoutPreviews = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesWorkoutPreviews = LinkedHashSet<TableSchema.Index>()
        indicesWorkoutPreviews.add(TableSchema.Index("index_WorkoutPreviews_id", false, listOf("id"), listOf("ASC")))
        val infoWorkoutPreviews = TableSchema("WorkoutPreviews", columnsWorkoutPreviews, foreignKeysWorkoutPreviews, indicesWorkoutPreviews)
        val existingWorkoutPreviews = TableSchema.read(connection, "WorkoutPreviews")
        if (infoWorkoutPreviews != existingWorkoutPreviews) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutPreviews(com.jalvivo.obvibex.datatrainings.database.entities.collection.CaltaTixEntity).\n Expected:\n" +
                    infoWorkoutPreviews + "\n Found:\n" + existingWorkoutPreviews)
        }

        val columnsCaltaTixTags = LinkedHashMap<String, TableSchema.Column>()
        columnsCaltaTixTags["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsCaltaTixTags["workout_preview_id"] = TableSchema.Column(0, 1, "workout_preview_id", "INTEGER", null, true)
        columnsCaltaTixTags["tag"] = TableSchema.Column(0, 1, "tag", "INTEGER", null, true)
        val foreignKeysCaltaTixTags = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysCaltaTixTags.add(TableSchema.ForeignKey("WorkoutPreviews", "CASCADE", "CASCADE", listOf("workout_preview_id"), listOf("id")))
        val indicesCaltaTixTags = LinkedHashSet<TableSchema.Index>()
        val infoCaltaTixTags = TableSchema("CaltaTixTags", columnsCaltaTixTags,
            foreignKeysCaltaTixTags, indicesCaltaTixTags)
        val existingCaltaTixTags = TableSchema.read(connection, "CaltaTixTags")
        if (infoCaltaTixTags != existingCaltaTixTags) {
            return RoomOpenDelegate.ValidationResult(false,
                "CaltaTixTags(com.jalvivo.obvibex.datatrainings.database.entities.collection.CaltaTixTagEntity).\n Expected:\n" +
                    infoCaltaTixTags + "\n Found:\n" + existingCaltaTixTags)
        }

        val columnsCaltaTixAttributes = LinkedHashMap<String, TableSchema.Column>()
        columnsCaltaTixAttributes["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsCaltaTixAttributes["workout_preview_id"] = TableSchema.Column(0, 1, "workout_preview_id", "INTEGER", null, true)
        columnsCaltaTixAttributes["kind"] = TableSchema.Column(0, 1, "kind", "TEXT", null, true)
        columnsCaltaTixAttributes["value"] = TableSchema.Column(0, 1, "value", "TEXT", null, true)
        val foreignKeysCaltaTixAttributes = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysCaltaTixAttributes.add(TableSchema.ForeignKey("WorkoutPreviews", "CASCADE", "CASCADE", listOf("workout_preview_id"), listOf("id")))
        val indicesCaltaTixAttributes = LinkedHashSet<TableSchema.Index>()
        val infoCaltaTixAttributes = TableSchema("CaltaTixAttributes", columnsCaltaTixAttributes,
            foreignKeysCaltaTixAttributes, indicesCaltaTixAttributes)
        val existingCaltaTixAttributes = TableSchema.read(connection, "CaltaTixAttributes")
        if (infoCaltaTixAttributes != existingCaltaTixAttributes) {
            return RoomOpenDelegate.ValidationResult(false,
                "CaltaTixAttributes(com.jalvivo.obvibex.datatrainings.database.entities.collection.CaltaTixAttributeEntity).\n Expected:\n" +
                    infoCaltaTixAttributes + "\n Found:\n" + existingCaltaTixAttributes)
        }

        val columnsPageFilters = LinkedHashMap<String, TableSchema.Column>()
        columnsPageFilters["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsPageFilters["title"] = TableSchema.Column(0, 1, "title", "TEXT", null, true)
        val foreignKeysPageFilters = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesPageFilters = LinkedHashSet<TableSchema.Index>()
        indicesPageFilters.add(TableSchema.Index("index_PageFilters_id", false, listOf("id"), listOf("ASC")))
        val infoPageFilters = TableSchema("PageFilters", columnsPageFilters, foreignKeysPageFilters, indicesPageFilters)
        val existingPageFilters = TableSchema.read(connection, "PageFilters")
        if (infoPageFilters != existingPageFilters) {
            return RoomOpenDelegate.ValidationResult(false,
                "PageFilters(com.jalvivo.obvibex.datatrainings.database.entities.collection.PageFilterEntity).\n Expected:\n" +
                    infoPageFilters + "\n Found:\n" + existingPageFilters)
        }

        val columnsPageFilterTags = LinkedHashMap<String, TableSchema.Column>()
        columnsPageFilterTags["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsPageFilterTags["page_filter_id"] = TableSchema.Column(0, 1, "page_filter_id", "INTEGER", null, true)
        columnsPageFilterTags["tag"] = TableSchema.Column(0, 1, "tag", "INTEGER", null, true)
        val foreignKeysPageFilterTags = LinkedHashSet<TableSchema.ForeignKey>()
        foreignKeysPageFilterTags.add(TableSchema.ForeignKey("PageFilters", "CASCADE", "CASCADE", listOf("page_filter_id"), listOf("id")))
        val indicesPageFilterTags = LinkedHashSet<TableSchema.Index>()
        val infoPageFilterTags = TableSchema("PageFilterTags", columnsPageFilterTags, foreignKeysPageFilterTags, indicesPageFilterTags)
        val existingPageFilterTags = TableSchema.read(connection, "PageFilterTags")
        if (infoPageFilterTags != existingPageFilterTags) {
            return RoomOpenDelegate.ValidationResult(false,
                "PageFilterTags(com.jalvivo.obvibex.datatrainings.database.entities.collection.PageFilterTagEntity).\n Expected:\n" +
                    infoPageFilterTags + "\n Found:\n" + existingPageFilterTags)
        }

        val columnsWorkoutSettings = LinkedHashMap<String, TableSchema.Column>()
        columnsWorkoutSettings["id"] = TableSchema.Column(1, 1, "id", "INTEGER", null, true)
        columnsWorkoutSettings["workout_id"] = TableSchema.Column(0, 1, "workout_id", "INTEGER", null, true)
        columnsWorkoutSettings["no_music"] = TableSchema.Column(0, 1, "no_music", "INTEGER", null, false)
        columnsWorkoutSettings["no_signals"] = TableSchema.Column(0, 1, "no_signals", "INTEGER", null, false)
        columnsWorkoutSettings["demo_workout"] = TableSchema.Column(0, 1, "demo_workout", "INTEGER", null, false)
        columnsWorkoutSettings["landscape_only"] = TableSchema.Column(0, 1, "landscape_only", "INTEGER", null, false)
        columnsWorkoutSettings["exercise_progress"] = TableSchema.Column(0, 1, "exercise_progress", "TEXT", null, false)
        columnsWorkoutSettings["audio_playlist"] = TableSchema.Column(0, 1, "audio_playlist", "TEXT", null, false)
        val foreignKeysWorkoutSettings = LinkedHashSet<TableSchema.ForeignKey>()
        val indicesWorkoutSettings = LinkedHashSet<TableSchema.Index>()
        indicesWorkoutSettings.add(TableSchema.Index("index_WorkoutSettings_id", false, listOf("id"), listOf("ASC")))
        val infoWorkoutSettings = TableSchema("WorkoutSettings", columnsWorkoutSettings, foreignKeysWorkoutSettings, indicesWorkoutSettings)
        val existingWorkoutSettings = TableSchema.read(connection, "WorkoutSettings")
        if (infoWorkoutSettings != existingWorkoutSettings) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutSettings(com.jalvivo.obvibex.datatrainings.database.entities.workouts.WorkoutSettingsEntity).\n Expected:\n" +
                    infoWorkoutSettings + "\n Found:\n" + existingWorkoutSettings)
        }

        // This text repeats the CREATE VIEW statement in createAllTables character for character,
        // down to the spaces before line breaks. A change made in only one of the two places fails
        // this check.
        val infoFitnessExerciseView = ViewSchema("FitnessExerciseView",
            "CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n" +
                "    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n" +
                "    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n" +
                "    FROM FitnessExercises\n" +
                "    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n" +
                "    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n" +
                "    ORDER BY FitnessExerciseTypes.position ASC")
        val existingFitnessExerciseView = ViewSchema.read(connection, "FitnessExerciseView")
        if (infoFitnessExerciseView != existingFitnessExerciseView) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessExerciseView(com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseView).\n Expected:\n" +
                    infoFitnessExerciseView + "\n Found:\n" + existingFitnessExerciseView)
        }

        // This must match the DistanceExerciseView statement in createAllTables exactly, including
        // the spaces left at line ends.
        val infoDistanceExerciseView = ViewSchema("DistanceExerciseView",
            "CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n" +
                "    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n" +
                "    FROM DistanceExercises\n" +
                "    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                "    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n" +
                "    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n" +
                "    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                "    ORDER BY position_in_workout ASC")
        val existingDistanceExerciseView = ViewSchema.read(connection, "DistanceExerciseView")
        if (infoDistanceExerciseView != existingDistanceExerciseView) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceExerciseView(com.jalvivo.obvibex.datatrainings.database.entities.exercises.distance.DistanceExerciseView).\n Expected:\n" +
                    infoDistanceExerciseView + "\n Found:\n" + existingDistanceExerciseView)
        }

        // The trailing spaces after TrainingSound must match the CREATE VIEW text in
        // createAllTables.
        val infoFitnessExerciseSoundView = ViewSchema("FitnessExerciseSoundView",
            "CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        val existingFitnessExerciseSoundView = ViewSchema.read(connection, "FitnessExerciseSoundView")
        if (infoFitnessExerciseSoundView != existingFitnessExerciseSoundView) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessExerciseSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.FitnessExerciseSoundView).\n Expected:\n" +
                    infoFitnessExerciseSoundView + "\n Found:\n" + existingFitnessExerciseSoundView)
        }

        // This includes the space before each comma and the space at the end of the first line;
        // both must match createAllTables.
        val infoFitnessPhaseSoundView = ViewSchema("FitnessPhaseSoundView",
            "CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        val existingFitnessPhaseSoundView = ViewSchema.read(connection, "FitnessPhaseSoundView")
        if (infoFitnessPhaseSoundView != existingFitnessPhaseSoundView) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessPhaseSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.FitnessPhaseSoundView).\n Expected:\n" +
                    infoFitnessPhaseSoundView + "\n Found:\n" + existingFitnessPhaseSoundView)
        }

        val infoFitnessWorkoutSoundView = ViewSchema("FitnessWorkoutSoundView",
            "CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        val existingFitnessWorkoutSoundView = ViewSchema.read(connection, "FitnessWorkoutSoundView")
        if (infoFitnessWorkoutSoundView != existingFitnessWorkoutSoundView) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessWorkoutSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.FitnessWorkoutSoundView).\n Expected:\n" +
                    infoFitnessWorkoutSoundView + "\n Found:\n" + existingFitnessWorkoutSoundView)
        }

        val infoDistanceExerciseSoundView = ViewSchema("DistanceExerciseSoundView",
            "CREATE VIEW `DistanceExerciseSoundView` AS SELECT TrainingSound.*, DistanceExerciseSoundEntry.distance_exercise_id, DistanceExerciseSoundEntry.type\n" +
                "        FROM TrainingSound \n" +
                "        JOIN DistanceExerciseSoundEntry ON DistanceExerciseSoundEntry.sound_id = TrainingSound.id")
        val existingDistanceExerciseSoundView = ViewSchema.read(connection, "DistanceExerciseSoundView")
        if (infoDistanceExerciseSoundView != existingDistanceExerciseSoundView) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceExerciseSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.DistanceExerciseSoundView).\n Expected:\n" +
                    infoDistanceExerciseSoundView + "\n Found:\n" + existingDistanceExerciseSoundView)
        }

        // This must match createAllTables exactly, including the space after Collections at the
        // end of the first line.
        val infoCollectionIdWithWorkoutPreviewsView = ViewSchema("CollectionIdWithWorkoutPreviewsView",
            "CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n" +
                "    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n" +
                "    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n" +
                "    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
        val existingCollectionIdWithWorkoutPreviewsView = ViewSchema.read(connection, "CollectionIdWithWorkoutPreviewsView")
        if (infoCollectionIdWithWorkoutPreviewsView != existingCollectionIdWithWorkoutPreviewsView) {
            return RoomOpenDelegate.ValidationResult(false,
                "CollectionIdWithWorkoutPreviewsView(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionIdWithWorkoutPreviewsView).\n Expected:\n" +
                    infoCollectionIdWithWorkoutPreviewsView + "\n Found:\n" + existingCollectionIdWithWorkoutPreviewsView)
        }

        // Every table and view matched its expected definition.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
