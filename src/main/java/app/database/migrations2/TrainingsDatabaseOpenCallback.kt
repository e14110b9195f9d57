/*
 * Builds, drops and checks the SQLite schema of one Room database at version 42, which has 41
 * tables with their indices and 7 views. Room calls these methods through the RoomOpenDelegate
 * callbacks. createAllTables builds the schema on a new file, dropAllTables removes the same
 * objects, onOpen enables foreign keys and then hands the connection to database, and
 * onValidateSchema compares the live schema with expected values built in code. The DDL strings
 * and the expected TableInfo and ViewInfo values describe the same schema twice, so a change to
 * one must be repeated in the other.
 */
package app.database.migrations2

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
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
     * Runs the DDL in a fixed order: each table is followed by its indices, then come the seven
     * views, then the room_master_table row. Tables and indices use IF NOT EXISTS, but the views
     * use plain CREATE VIEW. The method therefore expects the views to be absent, and on a file
     * that still has them the first view statement throws. dropAllTables removes them first when
     * the schema is rebuilt.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Rows are keyed by the pair (program_key, program_revision), so one program_key can
        // appear once per revision. For example, ('k', '1') and ('k', '2') can coexist, while a
        // second ('k', '1') is rejected. intensity is the only nullable column.
        // VersionedProgramsWorkouts references this pair, so deleting a revision row removes its
        // workout links by ON DELETE CASCADE once foreign keys are on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VersionedPrograms` (`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `name` TEXT NOT NULL, `summary` TEXT NOT NULL, `intensity` REAL, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, PRIMARY KEY(`program_key`, `program_revision`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_VersionedPrograms_program_key` ON `VersionedPrograms` (`program_key`)")
        // The primary key index starts with program_key, so it cannot serve a filter on
        // program_revision alone. This single-column index covers that case, and onValidateSchema
        // expects it under exactly this name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_VersionedPrograms_program_revision` ON `VersionedPrograms` (`program_revision`)")
        // Keyed by (day_id, activity_id), both TEXT. The INTEGER id column is not part of the key
        // and has no unique constraint, so two rows may share an id. This table has no foreign
        // keys and no indices of its own, and it is the parent of the second foreign key in
        // VersionedProgramsWorkouts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProgramWorkouts` (`day_id` TEXT NOT NULL, `activity_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `activity_type` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `level` TEXT NOT NULL, `duration` INTEGER NOT NULL, `has_equipment` INTEGER NOT NULL, PRIMARY KEY(`day_id`, `activity_id`))")
        // Links a VersionedPrograms revision to a ProgramWorkouts entry. The four-column key is
        // two composite foreign keys placed side by side. Deleting either parent row removes the
        // link. ON UPDATE NO ACTION means that, with enforcement on, changing a parent key that
        // links still point at fails the statement instead of updating the links.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VersionedProgramsWorkouts` (`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `program_day_id` TEXT NOT NULL, `program_activity_id` TEXT NOT NULL, PRIMARY KEY(`program_key`, `program_revision`, `program_day_id`, `program_activity_id`), FOREIGN KEY(`program_key`, `program_revision`) REFERENCES `VersionedPrograms`(`program_key`, `program_revision`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`program_day_id`, `program_activity_id`) REFERENCES `ProgramWorkouts`(`day_id`, `activity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // krda_index repeats the primary key column order. dakr_index starts with the
        // ProgramWorkouts side, so finding every revision that uses a given (day_id, activity_id)
        // can use an index. Both are UNIQUE over the same four columns as the key, so they accept
        // and reject exactly the same rows as the key does.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `krda_index` ON `VersionedProgramsWorkouts` (`program_key`, `program_revision`, `program_day_id`, `program_activity_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `dakr_index` ON `VersionedProgramsWorkouts` (`program_day_id`, `program_activity_id`, `program_key`, `program_revision`)")
        // Holds one settings row per program_key, with no revision column and no foreign key.
        // Settings are therefore shared across all revisions of a program and are not removed when
        // VersionedPrograms rows are deleted. An insert that leaves out program_limitations or
        // use_program_with_equipment gets 'NONE' or 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VersionedProgramsSettings` (`program_key` TEXT NOT NULL, `program_intensity` TEXT NOT NULL, `program_limitations` TEXT NOT NULL DEFAULT 'NONE', `use_program_with_equipment` INTEGER NOT NULL DEFAULT 0, `workout_place` TEXT, PRIMARY KEY(`program_key`))")
        // physical_limitations defaults to the text '[]' and cached_at defaults to 0, so an insert
        // that leaves out those columns still satisfies NOT NULL. activity_type is the only
        // nullable INTEGER. FitnessWorkoutsPhases and FitnessWorkoutSoundEntry reference id here,
        // so deleting a workout cascades into both tables while enforcement is on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessWorkouts` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `activity_type` INTEGER, `payable` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `body_zones` TEXT NOT NULL, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL DEFAULT '[]', `cached_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        // This index covers id, the primary key column. onValidateSchema expects it by this exact
        // name, so removing it here without removing it there fails validation on every new
        // database.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessWorkouts_id` ON `FitnessWorkouts` (`id`)")
        // IxvaRen is created further down. SQLite accepts a foreign key to a table that does
        // not exist yet and looks the parent up only when rows are written.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessWorkoutsPhases` (`workout_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `phase_id`), FOREIGN KEY(`workout_id`) REFERENCES `FitnessWorkouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `IxvaRen`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // pw_index starts with phase_id, so listing the workouts that contain a given phase can
        // use an index. wp_index follows the primary key order. All three structures cover the
        // same two columns, so a duplicate (workout_id, phase_id) pair is rejected by each of them
        // alike.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pw_index` ON `FitnessWorkoutsPhases` (`phase_id`, `workout_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `wp_index` ON `FitnessWorkoutsPhases` (`workout_id`, `phase_id`)")
        // Rows are keyed by id alone, and value is the only nullable column.
        // FitnessWorkoutsPhases.phase_id and FitnessPhaseSoundEntry.fitness_phase_id both
        // reference this id. Deleting a row here removes the matching rows in both tables, and
        // renumbering an id rewrites fitness_phase_id only, because that foreign key cascades on
        // update.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `IxvaRen` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `phase_type` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `sets` INTEGER NOT NULL, `value` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_IxvaRen_id` ON `IxvaRen` (`id`)")
        // description_url is the only nullable column. ExercisesEquipment and
        // FitnessExerciseSoundEntry reference id through foreign keys. FitnessExerciseTypes and
        // FitnessExerciseView match it by value only, so deleting an exercise leaves its
        // FitnessExerciseTypes rows in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessExercises` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `description_url` TEXT, `image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `calories` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessExercises_id` ON `FitnessExercises` (`id`)")
        // This table references Equipment, which is created six statements later. SQLite accepts
        // that, just as it does for IxvaRen above. Deleting an exercise or a piece of equipment
        // removes the link rows that name it. An update of either referenced id is NO ACTION.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ExercisesEquipment` (`exercise_id` INTEGER NOT NULL, `equipment_id` INTEGER NOT NULL, PRIMARY KEY(`exercise_id`, `equipment_id`), FOREIGN KEY(`exercise_id`) REFERENCES `FitnessExercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`equipment_id`) REFERENCES `Equipment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // eq_ex_index starts with equipment_id, so finding the exercises that use a piece of
        // equipment can use an index. ex_eq_index follows the primary key order.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `eq_ex_index` ON `ExercisesEquipment` (`equipment_id`, `exercise_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ex_eq_index` ON `ExercisesEquipment` (`exercise_id`, `equipment_id`)")
        // This table has no foreign keys, so id and phase_id are plain integers that are not
        // checked against any table. The key (id, phase_id, position) lets one exercise appear in
        // one phase at several positions. For example, (7, 2, 0) and (7, 2, 4) can coexist.
        // next_up_seconds defaults to 5 when an insert leaves it out.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessExerciseTypes` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `phase_id` INTEGER NOT NULL, `exercise_type` TEXT NOT NULL, `next_up_seconds` INTEGER NOT NULL DEFAULT 5, `exercise_raw_value` INTEGER NOT NULL, `exercise_value_type` TEXT NOT NULL, PRIMARY KEY(`id`, `phase_id`, `position`))")
        // Both unique indices start with position and differ in whether phase_id or id comes
        // second. Each covers the same three columns as the primary key, so together they reject
        // exactly the rows the key rejects. A filter on position alone can use either index.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pid_ph_ex_index` ON `FitnessExerciseTypes` (`position`, `phase_id`, `id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `id_ph_ex_index` ON `FitnessExerciseTypes` (`position`, `id`, `phase_id`)")
        // app_product_link and store_product_link are nullable with an explicit DEFAULT NULL.
        // SQLite reports that default as the text NULL. For this reason onValidateSchema expects
        // the string "NULL" for these two columns, not a Kotlin null. Removing the DEFAULT clause
        // here without changing that expectation fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Equipment` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `app_product_link` TEXT DEFAULT NULL, `store_product_link` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Equipment_id` ON `Equipment` (`id`)")
        // warmup_fitness_workout_phase_id and cooldown_fitness_workout_phase_id are nullable
        // integers with no foreign key, so the database never checks that they name an existing
        // row. The defaults for physical_limitations and cached_at are the same as in
        // FitnessWorkouts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DistanceWorkouts` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `warmup_fitness_workout_phase_id` INTEGER, `cooldown_fitness_workout_phase_id` INTEGER, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL DEFAULT '[]', `cached_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DistanceWorkouts_id` ON `DistanceWorkouts` (`id`)")
        // position_in_workout is part of the key, so the same exercise can appear several times in
        // one workout at different positions, for example rows (3, 8, 0) and (3, 8, 2).
        // exercise_id references DistanceExercises, which is created three statements later.
        // Deleting a workout or an exercise removes the matching rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DistanceWorkoutsExercises` (`workout_id` INTEGER NOT NULL, `exercise_id` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `position_in_workout` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `exercise_id`, `position_in_workout`), FOREIGN KEY(`workout_id`) REFERENCES `DistanceWorkouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`exercise_id`) REFERENCES `DistanceExercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Both unique indices start with exercise_id, which serves lookups of the workouts an
        // exercise belongs to. They differ only in the order of the other two columns, and they
        // cover the same three columns as the primary key.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ewp_index` ON `DistanceWorkoutsExercises` (`exercise_id`, `workout_id`, `position_in_workout`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `epw_index` ON `DistanceWorkoutsExercises` (`exercise_id`, `position_in_workout`, `workout_id`)")
        // speed and incline are the only nullable columns. DistanceWorkoutsExercises and
        // DistanceExerciseSoundEntry reference id here with cascading deletes.
        // DistanceExerciseView and DistanceExerciseSoundView read this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DistanceExercises` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `description` TEXT NOT NULL, `calories` INTEGER NOT NULL, `speed` INTEGER, `incline` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DistanceExercises_id` ON `DistanceExercises` (`id`)")
        // Progress rows hold no foreign keys. The program and entry ids are stored by value, so
        // deleting a program, workout or session does not remove these rows. session_id is the
        // last key column, so the same program, revision, day and activity can be recorded once
        // per session. duration and date_time may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VelreRixWorkoutsProgress` (`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `entry_day_id` TEXT NOT NULL, `entry_activity_id` TEXT NOT NULL, `duration` INTEGER, `date_time` TEXT, `session_id` TEXT NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`program_key`, `program_revision`, `entry_day_id`, `entry_activity_id`, `session_id`))")
        // Sessions are keyed by a TEXT id. spk_index on (status, program_key) serves filters on
        // status, or on status and program_key together. A filter on program_key alone cannot use
        // it, because status comes first.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProgramProgressSessions` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `spk_index` ON `ProgramProgressSessions` (`status`, `program_key`)")
        // TrainingSound is the parent of the four sound entry tables. Deleting a sound cascades
        // into each of them, and changing its id rewrites their sound_id through ON UPDATE
        // CASCADE.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TrainingSound` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TrainingSound_id` ON `TrainingSound` (`id`)")
        // Unlike the join tables above, this table has its own AUTOINCREMENT id, so the same
        // exercise, sound and type combination can be stored more than once. Both foreign keys
        // cascade on update as well as on delete. For example, if TrainingSound row 4 is
        // renumbered to 9, every entry with sound_id 4 becomes 9. AUTOINCREMENT keeps SQLite from
        // reusing an id after rows are deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessExerciseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_exercise_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_exercise_id`) REFERENCES `FitnessExercises`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // id alone is unique, so any index that starts with id is unique as well. Lookups by
        // fitness_exercise_id or by sound_id alone rely on the two plain single-column indices
        // below.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ifes_index` ON `FitnessExerciseSoundEntry` (`id`, `fitness_exercise_id`, `sound_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isfe_index` ON `FitnessExerciseSoundEntry` (`id`, `sound_id`, `fitness_exercise_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessExerciseSoundEntry_fitness_exercise_id` ON `FitnessExerciseSoundEntry` (`fitness_exercise_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessExerciseSoundEntry_sound_id` ON `FitnessExerciseSoundEntry` (`sound_id`)")
        // This table has the same layout, AUTOINCREMENT id and double cascade as
        // FitnessExerciseSoundEntry, pointing at IxvaRen instead.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessPhaseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_phase_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_phase_id`) REFERENCES `IxvaRen`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ifps_index` ON `FitnessPhaseSoundEntry` (`id`, `fitness_phase_id`, `sound_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isfp_index` ON `FitnessPhaseSoundEntry` (`id`, `sound_id`, `fitness_phase_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessPhaseSoundEntry_fitness_phase_id` ON `FitnessPhaseSoundEntry` (`fitness_phase_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessPhaseSoundEntry_sound_id` ON `FitnessPhaseSoundEntry` (`sound_id`)")
        // Has the same shape as the other sound entry tables, with fitness_workout_id referencing
        // FitnessWorkouts. Deleting a workout removes its sound entries, and
        // FitnessWorkoutSoundView then no longer returns them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FitnessWorkoutSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_workout_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_workout_id`) REFERENCES `FitnessWorkouts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ifs_index` ON `FitnessWorkoutSoundEntry` (`id`, `fitness_workout_id`, `sound_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isf_index` ON `FitnessWorkoutSoundEntry` (`id`, `sound_id`, `fitness_workout_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessWorkoutSoundEntry_fitness_workout_id` ON `FitnessWorkoutSoundEntry` (`fitness_workout_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessWorkoutSoundEntry_sound_id` ON `FitnessWorkoutSoundEntry` (`sound_id`)")
        // Links DistanceExercises to TrainingSound, and DistanceExerciseSoundView reads it. Its
        // four indices follow the same pattern as the fitness sound entry tables. Any change to a
        // column, index name or cascade here must be made in the matching block of
        // onValidateSchema too.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DistanceExerciseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `distance_exercise_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`distance_exercise_id`) REFERENCES `DistanceExercises`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ides_index` ON `DistanceExerciseSoundEntry` (`id`, `distance_exercise_id`, `sound_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isde_index` ON `DistanceExerciseSoundEntry` (`id`, `sound_id`, `distance_exercise_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DistanceExerciseSoundEntry_distance_exercise_id` ON `DistanceExerciseSoundEntry` (`distance_exercise_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DistanceExerciseSoundEntry_sound_id` ON `DistanceExerciseSoundEntry` (`sound_id`)")
        // Playlists are keyed by playlist_id, and code and name are required text.
        // WorkoutPlaylistSongJoin references playlist_id here, so deleting a playlist removes its
        // song links but not the songs.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutMusicPlaylist` (`playlist_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`playlist_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutMusicPlaylist_playlist_id` ON `WorkoutMusicPlaylist` (`playlist_id`)")
        // Songs are standalone rows keyed by song_id. A song deleted here drops out of every
        // playlist through the join table's ON DELETE CASCADE.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutSong` (`song_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`song_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutSong_song_id` ON `WorkoutSong` (`song_id`)")
        // Many-to-many link: a song can be in several playlists and a playlist can hold several
        // songs. A given pair can appear only once, since (playlist_id, song_id) is the key. An
        // update of a referenced id is NO ACTION here, unlike in the sound entry tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutPlaylistSongJoin` (`playlist_id` INTEGER NOT NULL, `song_id` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `song_id`), FOREIGN KEY(`playlist_id`) REFERENCES `WorkoutMusicPlaylist`(`playlist_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`song_id`) REFERENCES `WorkoutSong`(`song_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `wps_index` ON `WorkoutPlaylistSongJoin` (`song_id`, `playlist_id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `wsp_index` ON `WorkoutPlaylistSongJoin` (`playlist_id`, `song_id`)")
        // A single-column table in which a workout_id is either present or absent. No foreign key
        // ties it to FitnessWorkouts or DistanceWorkouts, so the ids are not checked against
        // either table, and a row survives the deletion of its workout.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutOfflineIndex` (`workout_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutOfflineIndex_workout_id` ON `WorkoutOfflineIndex` (`workout_id`)")
        // display_on_list defaults to 1 when an insert leaves it out. preview_item_info_attributes
        // is required text. CollectionTags and CollectionAttributes reference id with ON UPDATE
        // CASCADE and ON DELETE CASCADE.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Collections` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `display_on_list` INTEGER NOT NULL DEFAULT 1, `image_url` TEXT NOT NULL, `preview_item_info_attributes` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Collections_id` ON `Collections` (`id`)")
        // tag is a plain integer with no foreign key. CollectionIdWithWorkoutPreviewsView matches
        // it by value against CaltaTixTags.tag.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `Collections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Holds kind and value rows per collection, each with its own AUTOINCREMENT id, so several
        // rows may share a collection_id and kind. Deleting or renumbering a collection carries
        // over to these rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionAttributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `Collections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Groups are keyed by a TEXT groupId. The column names here and in
        // TrainingsGroupCollection are camelCase, unlike the snake_case used elsewhere.
        // onValidateSchema repeats them exactly as written.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TrainingsGroup` (`groupId` TEXT NOT NULL, `title` TEXT NOT NULL, `weight` INTEGER NOT NULL, PRIMARY KEY(`groupId`))")
        // collectionId is the whole key, so a collection belongs to at most one group at a time.
        // parentGroupId is not a foreign key, so deleting a group leaves these rows as they are.
        // The column order is backquoted because ORDER is an SQL keyword, and any query that names
        // it must quote it as well.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TrainingsGroupCollection` (`collectionId` INTEGER NOT NULL, `parentGroupId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`collectionId`))")
        // Keyed by (date, workout_id), so the same workout may be recommended on several dates but
        // only once per date. Each row stores its own title, image and duration instead of
        // referencing a workout table, so it stays readable when the workout rows are gone.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutRecommendations` (`date` TEXT NOT NULL, `workout_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `activity_kind` INTEGER NOT NULL, `workout_kind` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` INTEGER NOT NULL, `has_equipment` INTEGER NOT NULL, PRIMARY KEY(`date`, `workout_id`))")
        // Holds one criteria row per date. activities_ids and physical_limitations_ids are
        // nullable TEXT, while content_locale is required. The date key matches
        // WorkoutRecommendations.date by value only, since no foreign key joins the two tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutRecommendationsCriteria` (`date` TEXT NOT NULL, `activities_ids` TEXT, `physical_limitations_ids` TEXT, `content_locale` TEXT NOT NULL, PRIMARY KEY(`date`))")
        // Holds one row per date, and every column is required. An insert must therefore supply
        // the planned and completed counts as well as all the user_ columns. No other table
        // references it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ActivityHistoryDay` (`date` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `planned_steps` INTEGER NOT NULL, `planned_calories` INTEGER NOT NULL, `completed_steps` INTEGER NOT NULL, `completed_calories` INTEGER NOT NULL, `user_weight` INTEGER NOT NULL, `user_age` INTEGER NOT NULL, `user_height` INTEGER NOT NULL, `user_gender` TEXT NOT NULL, PRIMARY KEY(`date`))")
        // Keyed by a TEXT uuid. index_ActivityData_synced serves queries that select rows by their
        // synced value. The workout and collection columns are nullable and have no foreign key,
        // so the stored titles remain whatever happens to those tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ActivityData` (`uuid` TEXT NOT NULL, `synced` INTEGER NOT NULL, `date` TEXT NOT NULL, `duration` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `workout_id` INTEGER, `workout_title` TEXT, `collection_id` INTEGER, `collection_title` TEXT, `steps` INTEGER, `distance` REAL, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityData_synced` ON `ActivityData` (`synced`)")
        // Uses the same uuid key and synced index as ActivityData. Here workout_id and body_zones
        // are required, while distance and steps may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutFinishedEvents` (`uuid` TEXT NOT NULL, `synced` INTEGER NOT NULL, `utc` TEXT NOT NULL, `workout_id` INTEGER NOT NULL, `body_zones` TEXT NOT NULL, `duration` INTEGER NOT NULL, `calories_burned` INTEGER NOT NULL, `distance` REAL, `steps` INTEGER, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutFinishedEvents_synced` ON `WorkoutFinishedEvents` (`synced`)")
        // Keyed by id. CaltaTixTags and CaltaTixAttributes reference it with update and delete
        // cascades. CollectionIdWithWorkoutPreviewsView returns all of its columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutPreviews` (`id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutPreviews_id` ON `WorkoutPreviews` (`id`)")
        // Each tag row has its own AUTOINCREMENT id, so nothing stops the same tag being stored
        // twice for one preview. Such a duplicate would double that preview's rows in
        // CollectionIdWithWorkoutPreviewsView.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CaltaTixTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_preview_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`workout_preview_id`) REFERENCES `WorkoutPreviews`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Attribute rows per preview with their own AUTOINCREMENT id, the same layout as
        // CollectionAttributes. Deleting a preview removes them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CaltaTixAttributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_preview_id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`workout_preview_id`) REFERENCES `WorkoutPreviews`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PageFilters` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PageFilters_id` ON `PageFilters` (`id`)")
        // Stores integer tags per page filter. Deleting or renumbering a PageFilters row carries
        // over to its tags. None of the seven views reads this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PageFilterTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_filter_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`page_filter_id`) REFERENCES `PageFilters`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // There is no foreign key and no unique constraint on workout_id, so the schema does not
        // limit a workout to one settings row. All six setting columns are nullable. The id column
        // is AUTOINCREMENT and also carries a plain index.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` INTEGER NOT NULL, `no_music` INTEGER, `no_signals` INTEGER, `demo_workout` INTEGER, `landscape_only` INTEGER, `exercise_progress` TEXT, `audio_playlist` TEXT)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutSettings_id` ON `WorkoutSettings` (`id`)")
        // Returns one row per FitnessExerciseTypes row whose id matches an exercise, with all
        // exercise columns plus that row's position, type, phase and value columns. For example,
        // exercise 7 with type rows (7, phase 1, position 0) and (7, phase 2, position 3) gives
        // two rows, ordered position 0 then 3. Exercises with no type row are missing. Only
        // FitnessExercises.workout_type is returned.
        connection.execSQL("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n" +
                "    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n" +
                "    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n" +
                "    FROM FitnessExercises\n" +
                "    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n" +
                "    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n" +
                "    ORDER BY FitnessExerciseTypes.position ASC")
        // Returns one row per DistanceWorkoutsExercises row whose exercise and workout both exist,
        // with the exercise columns plus workout_id, the join row's duration and
        // position_in_workout. For example, workout 3 listing exercise 8 at positions 0 and 2
        // gives two rows for exercise 8, both with workout_id 3. The sort is by
        // position_in_workout across every workout.
        connection.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n" +
                "    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n" +
                "    FROM DistanceExercises\n" +
                "    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                "    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n" +
                "    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n" +
                "    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                "    ORDER BY position_in_workout ASC")
        // Returns one row per FitnessExerciseSoundEntry row, with the sound's id, name and url
        // plus that entry's fitness_exercise_id and type. A sound linked to two exercises appears
        // twice, and a sound with no entries is missing. The next three views apply the same join
        // to the phase, workout and distance entry tables.
        connection.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `DistanceExerciseSoundView` AS SELECT TrainingSound.*, DistanceExerciseSoundEntry.distance_exercise_id, DistanceExerciseSoundEntry.type\n" +
                "        FROM TrainingSound \n" +
                "        JOIN DistanceExerciseSoundEntry ON DistanceExerciseSoundEntry.sound_id = TrainingSound.id")
        // Returns preview columns plus a collection id for every preview that shares a tag value
        // with the collection. For example, collection 1 tagged 10 and 20, preview 5 tagged 10 and
        // 20, and preview 6 tagged 20 give preview 5 twice and preview 6 once, one row per
        // matching tag pair. No DISTINCT is applied.
        connection.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n" +
                "    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n" +
                "    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n" +
                "    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
        // Room uses room_master_table to hold the identity hash it checks on later opens.
        // dropAllTables does not remove this table, so IF NOT EXISTS lets a rebuild reuse it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on id 42 keeps a single row and overwrites any older hash. The hash
        // literal is the same string passed as the second constructor argument, so the two must
        // change together.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f6e9b0a0f6732d7a30755b4e63a478c')")
    }

    /**
     * Drops all 41 tables, then all 7 views, each with IF EXISTS so a partly built schema can
     * still be cleared. SQLite removes a table's indices along with it. room_master_table is left
     * in place. With foreign keys enforced, SQLite empties a table before dropping it. Every
     * foreign key here cascades on delete, so dropping a parent first deletes its child rows
     * instead of failing.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `VersionedPrograms`")
        connection.execSQL("DROP TABLE IF EXISTS `ProgramWorkouts`")
        // The parent tables of VersionedProgramsWorkouts are dropped before it. With enforcement
        // on, their implicit deletes have already emptied it through the cascade by the time it is
        // dropped.
        connection.execSQL("DROP TABLE IF EXISTS `VersionedProgramsWorkouts`")
        connection.execSQL("DROP TABLE IF EXISTS `VersionedProgramsSettings`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessWorkouts`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessWorkoutsPhases`")
        connection.execSQL("DROP TABLE IF EXISTS `IxvaRen`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessExercises`")
        connection.execSQL("DROP TABLE IF EXISTS `ExercisesEquipment`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessExerciseTypes`")
        connection.execSQL("DROP TABLE IF EXISTS `Equipment`")
        connection.execSQL("DROP TABLE IF EXISTS `DistanceWorkouts`")
        connection.execSQL("DROP TABLE IF EXISTS `DistanceWorkoutsExercises`")
        connection.execSQL("DROP TABLE IF EXISTS `DistanceExercises`")
        connection.execSQL("DROP TABLE IF EXISTS `VelreRixWorkoutsProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `ProgramProgressSessions`")
        connection.execSQL("DROP TABLE IF EXISTS `TrainingSound`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessExerciseSoundEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessPhaseSoundEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `FitnessWorkoutSoundEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `DistanceExerciseSoundEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutMusicPlaylist`")
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutSong`")
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutPlaylistSongJoin`")
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutOfflineIndex`")
        connection.execSQL("DROP TABLE IF EXISTS `Collections`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionTags`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionAttributes`")
        connection.execSQL("DROP TABLE IF EXISTS `TrainingsGroup`")
        connection.execSQL("DROP TABLE IF EXISTS `TrainingsGroupCollection`")
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutRecommendations`")
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutRecommendationsCriteria`")
        connection.execSQL("DROP TABLE IF EXISTS `ActivityHistoryDay`")
        connection.execSQL("DROP TABLE IF EXISTS `ActivityData`")
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutFinishedEvents`")
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutPreviews`")
        connection.execSQL("DROP TABLE IF EXISTS `CaltaTixTags`")
        connection.execSQL("DROP TABLE IF EXISTS `CaltaTixAttributes`")
        connection.execSQL("DROP TABLE IF EXISTS `PageFilters`")
        connection.execSQL("DROP TABLE IF EXISTS `PageFilterTags`")
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutSettings`")
        // Views are dropped after the tables they read. SQLite allows a table to be dropped while
        // a view still names it, and the view stays until its own DROP VIEW runs.
        connection.execSQL("DROP VIEW IF EXISTS `FitnessExerciseView`")
        connection.execSQL("DROP VIEW IF EXISTS `DistanceExerciseView`")
        connection.execSQL("DROP VIEW IF EXISTS `FitnessExerciseSoundView`")
        connection.execSQL("DROP VIEW IF EXISTS `FitnessPhaseSoundView`")
        connection.execSQL("DROP VIEW IF EXISTS `FitnessWorkoutSoundView`")
        connection.execSQL("DROP VIEW IF EXISTS `DistanceExerciseSoundView`")
        connection.execSQL("DROP VIEW IF EXISTS `CollectionIdWithWorkoutPreviewsView`")
    }

    /**
     * No extra work runs after createAllTables on a new database.
     */
    override fun onCreate(connection: SQLiteConnection) = Unit

    /**
     * Runs on each open of the database, after creation or migration has finished.
     */
    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Passes the open connection to database so its invalidation tracker is set up once
        // foreign keys are on.
        database.initInvalidationTracker(connection);
    }

    /**
     * Nothing runs after migrations finish.
     */
    override fun onPostMigrate(connection: SQLiteConnection) = Unit

    /**
     * Room's dropFtsSyncTriggers removes the triggers Room keeps for FTS tables, before the
     * migration steps run on this connection.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection);
    }

    /**
     * Checks each table, then each view, in the order createAllTables creates them. For each table
     * it builds the expected columns, foreign keys and indices and reads the actual ones from
     * connection. At the first difference it returns a failed result naming that table, with both
     * descriptions, and checks nothing after it. It succeeds only if all 41 tables and 7 views
     * match.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The map is keyed by column name and compared as a map, so the order of entries here need
        // not follow the column order of the CREATE TABLE statement.
        val columnsVersionedPrograms = LinkedHashMap<String, TableInfo.Column>()
        // The Column arguments are: name, declared type, NOT NULL flag, position in the primary
        // key counting from 1 (0 when the column is not in the key), default value as SQL text,
        // and how the entry was made. program_key gets 1 and program_revision gets 2 because
        // PRIMARY KEY lists them in that order.
        columnsVersionedPrograms["program_key"] = TableInfo.Column("program_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedPrograms["program_revision"] = TableInfo.Column("program_revision", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedPrograms["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedPrograms["summary"] = TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // false marks intensity as nullable, matching the missing NOT NULL in its DDL. Adding NOT
        // NULL in only one of the two places fails this check.
        columnsVersionedPrograms["intensity"] = TableInfo.Column("intensity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedPrograms["image_url"] = TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedPrograms["icon_url"] = TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // An empty set still takes part in the comparison. If the live table had gained a foreign
        // key, it would no longer equal this expected value.
        val foreignKeysVersionedPrograms = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesVersionedPrograms = LinkedHashSet<TableInfo.Index>()
        // The Index arguments are: name, unique flag, column list and a sort order per column. ASC
        // matches CREATE INDEX statements that state no order.
        indicesVersionedPrograms.add(TableInfo.Index("index_VersionedPrograms_program_key", false, listOf("program_key"), listOf("ASC")))
        indicesVersionedPrograms.add(TableInfo.Index("index_VersionedPrograms_program_revision", false, listOf("program_revision"), listOf("ASC")))
        val infoVersionedPrograms = TableInfo("VersionedPrograms", columnsVersionedPrograms, foreignKeysVersionedPrograms, indicesVersionedPrograms)
        // Reads what the open database actually has for this table name: its columns, foreign keys
        // and indices.
        val existingVersionedPrograms = TableInfo.read(connection, "VersionedPrograms")
        // Any difference in a column, foreign key or index between the expected and found
        // TableInfo fails the check here.
        if (infoVersionedPrograms != existingVersionedPrograms) {
            // The failure message gives the table name followed by the expected and found
            // descriptions, so a mismatch can be traced to the exact column, key or index.
            return RoomOpenDelegate.ValidationResult(false,
                "VersionedPrograms(com.jalvivo.obvibex.datatrainings.database.entities.programs.VelreRixEntity).\n Expected:\n" +
                    infoVersionedPrograms + "\n Found:\n" + existingVersionedPrograms)
        }

        // ProgramWorkouts has no foreign keys and no indices in its DDL, so both expected sets
        // below stay empty.
        val columnsProgramWorkouts = LinkedHashMap<String, TableInfo.Column>()
        columnsProgramWorkouts["day_id"] = TableInfo.Column("day_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["activity_id"] = TableInfo.Column("activity_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["id"] = TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["position"] = TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["image_url"] = TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["icon_url"] = TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["activity_type"] = TableInfo.Column("activity_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["workout_type"] = TableInfo.Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["level"] = TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["duration"] = TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramWorkouts["has_equipment"] = TableInfo.Column("has_equipment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysProgramWorkouts = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesProgramWorkouts = LinkedHashSet<TableInfo.Index>()
        val infoProgramWorkouts = TableInfo("ProgramWorkouts", columnsProgramWorkouts, foreignKeysProgramWorkouts, indicesProgramWorkouts)
        val existingProgramWorkouts = TableInfo.read(connection, "ProgramWorkouts")
        if (infoProgramWorkouts != existingProgramWorkouts) {
            return RoomOpenDelegate.ValidationResult(false,
                "ProgramWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.workouts.ProgramWorkoutEntity).\n Expected:\n" +
                    infoProgramWorkouts + "\n Found:\n" + existingProgramWorkouts)
        }

        val columnsVersionedProgramsWorkouts = LinkedHashMap<String, TableInfo.Column>()
        columnsVersionedProgramsWorkouts["program_key"] = TableInfo.Column("program_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedProgramsWorkouts["program_revision"] = TableInfo.Column("program_revision", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedProgramsWorkouts["program_day_id"] = TableInfo.Column("program_day_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedProgramsWorkouts["program_activity_id"] = TableInfo.Column("program_activity_id", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysVersionedProgramsWorkouts = LinkedHashSet<TableInfo.ForeignKey>()
        // The ForeignKey arguments are: referenced table, ON DELETE action, ON UPDATE action,
        // local columns and referenced columns. "CASCADE" then "NO ACTION" matches the DDL's ON
        // UPDATE NO ACTION ON DELETE CASCADE, even though the DDL states the two actions in the
        // opposite order.
        foreignKeysVersionedProgramsWorkouts.add(TableInfo.ForeignKey("VersionedPrograms", "CASCADE", "NO ACTION",
            listOf("program_key", "program_revision"), listOf("program_key", "program_revision")))
        // program_day_id and program_activity_id pair up by list position with day_id and
        // activity_id in ProgramWorkouts. Swapping either list's order changes the key and fails
        // the check.
        foreignKeysVersionedProgramsWorkouts.add(TableInfo.ForeignKey("ProgramWorkouts", "CASCADE", "NO ACTION",
            listOf("program_day_id", "program_activity_id"), listOf("day_id", "activity_id")))
        val indicesVersionedProgramsWorkouts = LinkedHashSet<TableInfo.Index>()
        // The index column lists must keep the exact order of the CREATE INDEX statements.
        // krda_index and dakr_index cover the same columns and differ only in that order.
        indicesVersionedProgramsWorkouts.add(TableInfo.Index("krda_index", true,
            listOf("program_key", "program_revision", "program_day_id", "program_activity_id"), listOf("ASC", "ASC", "ASC", "ASC")))
        indicesVersionedProgramsWorkouts.add(TableInfo.Index("dakr_index", true,
            listOf("program_day_id", "program_activity_id", "program_key", "program_revision"), listOf("ASC", "ASC", "ASC", "ASC")))
        val infoVersionedProgramsWorkouts = TableInfo("VersionedProgramsWorkouts", columnsVersionedProgramsWorkouts,
            foreignKeysVersionedProgramsWorkouts, indicesVersionedProgramsWorkouts)
        val existingVersionedProgramsWorkouts = TableInfo.read(connection, "VersionedProgramsWorkouts")
        if (infoVersionedProgramsWorkouts != existingVersionedProgramsWorkouts) {
            return RoomOpenDelegate.ValidationResult(false,
                "VersionedProgramsWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.joined.ProgramWorkoutJoin).\n Expected:\n" +
                    infoVersionedProgramsWorkouts + "\n Found:\n" + existingVersionedProgramsWorkouts)
        }

        val columnsVersionedProgramsSettings = LinkedHashMap<String, TableInfo.Column>()
        columnsVersionedProgramsSettings["program_key"] = TableInfo.Column("program_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedProgramsSettings["program_intensity"] = TableInfo.Column("program_intensity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // The default keeps its single quotes, 'NONE', because the DEFAULT clause is read back as
        // it was written. For use_program_with_equipment the text is 0, without quotes.
        columnsVersionedProgramsSettings["program_limitations"] = TableInfo.Column("program_limitations", "TEXT", true, 0, "'NONE'", TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedProgramsSettings["use_program_with_equipment"] = TableInfo.Column("use_program_with_equipment", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY)
        columnsVersionedProgramsSettings["workout_place"] = TableInfo.Column("workout_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysVersionedProgramsSettings = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesVersionedProgramsSettings = LinkedHashSet<TableInfo.Index>()
        val infoVersionedProgramsSettings = TableInfo("VersionedProgramsSettings", columnsVersionedProgramsSettings,
            foreignKeysVersionedProgramsSettings, indicesVersionedProgramsSettings)
        val existingVersionedProgramsSettings = TableInfo.read(connection, "VersionedProgramsSettings")
        if (infoVersionedProgramsSettings != existingVersionedProgramsSettings) {
            return RoomOpenDelegate.ValidationResult(false,
                "VersionedProgramsSettings(com.jalvivo.obvibex.datatrainings.database.entities.programs.VelreRixSettingsEntity).\n Expected:\n" +
                    infoVersionedProgramsSettings + "\n Found:\n" + existingVersionedProgramsSettings)
        }

        // FitnessWorkouts expects one non-unique index on id as well as the primary key, and no
        // foreign keys.
        val columnsFitnessWorkouts = LinkedHashMap<String, TableInfo.Column>()
        columnsFitnessWorkouts["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["type"] = TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["activity_type"] = TableInfo.Column("activity_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["payable"] = TableInfo.Column("payable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["description"] = TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["body_zones"] = TableInfo.Column("body_zones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["image_url"] = TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["icon_url"] = TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["computed_duration"] = TableInfo.Column("computed_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["level"] = TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // '[]' and 0 must match the DEFAULT clauses of FitnessWorkouts character for character.
        columnsFitnessWorkouts["physical_limitations"] = TableInfo.Column("physical_limitations", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkouts["cached_at"] = TableInfo.Column("cached_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysFitnessWorkouts = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesFitnessWorkouts = LinkedHashSet<TableInfo.Index>()
        indicesFitnessWorkouts.add(TableInfo.Index("index_FitnessWorkouts_id", false, listOf("id"), listOf("ASC")))
        val infoFitnessWorkouts = TableInfo("FitnessWorkouts", columnsFitnessWorkouts, foreignKeysFitnessWorkouts, indicesFitnessWorkouts)
        val existingFitnessWorkouts = TableInfo.read(connection, "FitnessWorkouts")
        if (infoFitnessWorkouts != existingFitnessWorkouts) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.workouts.FitnessWorkoutEntity).\n Expected:\n" +
                    infoFitnessWorkouts + "\n Found:\n" + existingFitnessWorkouts)
        }

        val columnsFitnessWorkoutsPhases = LinkedHashMap<String, TableInfo.Column>()
        columnsFitnessWorkoutsPhases["workout_id"] = TableInfo.Column("workout_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkoutsPhases["phase_id"] = TableInfo.Column("phase_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysFitnessWorkoutsPhases = LinkedHashSet<TableInfo.ForeignKey>()
        foreignKeysFitnessWorkoutsPhases.add(TableInfo.ForeignKey("FitnessWorkouts", "CASCADE", "NO ACTION", listOf("workout_id"), listOf("id")))
        // This foreign key names IxvaRen, which is validated in the next block. The comparison
        // looks only at the declared key, not at any rows in IxvaRen.
        foreignKeysFitnessWorkoutsPhases.add(TableInfo.ForeignKey("IxvaRen", "CASCADE", "NO ACTION", listOf("phase_id"), listOf("id")))
        val indicesFitnessWorkoutsPhases = LinkedHashSet<TableInfo.Index>()
        // The unique flag true must match CREATE UNIQUE INDEX in the DDL. Turning one into a plain
        // CREATE INDEX changes the flag read back and fails here.
        indicesFitnessWorkoutsPhases.add(TableInfo.Index("pw_index", true, listOf("phase_id", "workout_id"), listOf("ASC", "ASC")))
        indicesFitnessWorkoutsPhases.add(TableInfo.Index("wp_index", true, listOf("workout_id", "phase_id"), listOf("ASC", "ASC")))
        val infoFitnessWorkoutsPhases = TableInfo("FitnessWorkoutsPhases", columnsFitnessWorkoutsPhases,
            foreignKeysFitnessWorkoutsPhases, indicesFitnessWorkoutsPhases)
        val existingFitnessWorkoutsPhases = TableInfo.read(connection, "FitnessWorkoutsPhases")
        if (infoFitnessWorkoutsPhases != existingFitnessWorkoutsPhases) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessWorkoutsPhases(com.jalvivo.obvibex.datatrainings.database.entities.joined.fitness.FitnessWorkoutPhaseJoin).\n Expected:\n" +
                    infoFitnessWorkoutsPhases + "\n Found:\n" + existingFitnessWorkoutsPhases)
        }

        // IxvaRen is checked after FitnessWorkoutsPhases, following creation order even though
        // that table references it.
        val columnsIxvaRen = LinkedHashMap<String, TableInfo.Column>()
        columnsIxvaRen["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsIxvaRen["position"] = TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsIxvaRen["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsIxvaRen["phase_type"] = TableInfo.Column("phase_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsIxvaRen["workout_type"] = TableInfo.Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsIxvaRen["sets"] = TableInfo.Column("sets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // value is the only nullable column in IxvaRen.
        columnsIxvaRen["value"] = TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysIxvaRen = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesIxvaRen = LinkedHashSet<TableInfo.Index>()
        indicesIxvaRen.add(TableInfo.Index("index_IxvaRen_id", false, listOf("id"), listOf("ASC")))
        val infoIxvaRen = TableInfo("IxvaRen", columnsIxvaRen, foreignKeysIxvaRen, indicesIxvaRen)
        val existingIxvaRen = TableInfo.read(connection, "IxvaRen")
        if (infoIxvaRen != existingIxvaRen) {
            return RoomOpenDelegate.ValidationResult(false,
                "IxvaRen(com.jalvivo.obvibex.datatrainings.database.entities.phases.FitnessPhaseEntity).\n Expected:\n" +
                    infoIxvaRen + "\n Found:\n" + existingIxvaRen)
        }

        // FitnessExercises has one id index and no foreign keys, even though several other tables
        // point at it.
        val columnsFitnessExercises = LinkedHashMap<String, TableInfo.Column>()
        columnsFitnessExercises["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExercises["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExercises["workout_type"] = TableInfo.Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExercises["description_url"] = TableInfo.Column("description_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExercises["image_url"] = TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExercises["video_url"] = TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExercises["calories"] = TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysFitnessExercises = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesFitnessExercises = LinkedHashSet<TableInfo.Index>()
        indicesFitnessExercises.add(TableInfo.Index("index_FitnessExercises_id", false, listOf("id"), listOf("ASC")))
        val infoFitnessExercises = TableInfo("FitnessExercises", columnsFitnessExercises, foreignKeysFitnessExercises, indicesFitnessExercises)
        val existingFitnessExercises = TableInfo.read(connection, "FitnessExercises")
        if (infoFitnessExercises != existingFitnessExercises) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessExercises(com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseEntity).\n Expected:\n" +
                    infoFitnessExercises + "\n Found:\n" + existingFitnessExercises)
        }

        val columnsExercisesEquipment = LinkedHashMap<String, TableInfo.Column>()
        columnsExercisesEquipment["exercise_id"] = TableInfo.Column("exercise_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsExercisesEquipment["equipment_id"] = TableInfo.Column("equipment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysExercisesEquipment = LinkedHashSet<TableInfo.ForeignKey>()
        // Both foreign keys here cascade on delete and use NO ACTION on update. The sound entry
        // tables further down cascade on both.
        foreignKeysExercisesEquipment.add(TableInfo.ForeignKey("FitnessExercises", "CASCADE", "NO ACTION", listOf("exercise_id"), listOf("id")))
        foreignKeysExercisesEquipment.add(TableInfo.ForeignKey("Equipment", "CASCADE", "NO ACTION", listOf("equipment_id"), listOf("id")))
        val indicesExercisesEquipment = LinkedHashSet<TableInfo.Index>()
        indicesExercisesEquipment.add(TableInfo.Index("eq_ex_index", true, listOf("equipment_id", "exercise_id"), listOf("ASC", "ASC")))
        indicesExercisesEquipment.add(TableInfo.Index("ex_eq_index", true, listOf("exercise_id", "equipment_id"), listOf("ASC", "ASC")))
        val infoExercisesEquipment = TableInfo("ExercisesEquipment", columnsExercisesEquipment,
            foreignKeysExercisesEquipment, indicesExercisesEquipment)
        val existingExercisesEquipment = TableInfo.read(connection, "ExercisesEquipment")
        if (infoExercisesEquipment != existingExercisesEquipment) {
            return RoomOpenDelegate.ValidationResult(false,
                "ExercisesEquipment(com.jalvivo.obvibex.datatrainings.database.entities.joined.fitness.FitnessExerciseEquipmentJoin).\n Expected:\n" +
                    infoExercisesEquipment + "\n Found:\n" + existingExercisesEquipment)
        }

        val columnsFitnessExerciseTypes = LinkedHashMap<String, TableInfo.Column>()
        columnsFitnessExerciseTypes["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        // Entries are added in column order, but the primary key positions follow PRIMARY KEY(id,
        // phase_id, position). That makes id 1, phase_id 2 and position 3, although position is
        // added second.
        columnsFitnessExerciseTypes["position"] = TableInfo.Column("position", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExerciseTypes["workout_type"] = TableInfo.Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExerciseTypes["phase_id"] = TableInfo.Column("phase_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExerciseTypes["exercise_type"] = TableInfo.Column("exercise_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // The default is the text 5, matching DEFAULT 5 in the DDL. Changing the default requires
        // the same change in both places.
        columnsFitnessExerciseTypes["next_up_seconds"] = TableInfo.Column("next_up_seconds", "INTEGER", true, 0, "5", TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExerciseTypes["exercise_raw_value"] = TableInfo.Column("exercise_raw_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExerciseTypes["exercise_value_type"] = TableInfo.Column("exercise_value_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysFitnessExerciseTypes = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesFitnessExerciseTypes = LinkedHashSet<TableInfo.Index>()
        // These two unique indices are the only indices expected on FitnessExerciseTypes, and the
        // foreign key set stays empty because its DDL declares none.
        indicesFitnessExerciseTypes.add(TableInfo.Index("pid_ph_ex_index", true, listOf("position", "phase_id", "id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessExerciseTypes.add(TableInfo.Index("id_ph_ex_index", true, listOf("position", "id", "phase_id"), listOf("ASC", "ASC", "ASC")))
        val infoFitnessExerciseTypes = TableInfo("FitnessExerciseTypes", columnsFitnessExerciseTypes,
            foreignKeysFitnessExerciseTypes, indicesFitnessExerciseTypes)
        val existingFitnessExerciseTypes = TableInfo.read(connection, "FitnessExerciseTypes")
        if (infoFitnessExerciseTypes != existingFitnessExerciseTypes) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessExerciseTypes(com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseTypeEntity).\n Expected:\n" +
                    infoFitnessExerciseTypes + "\n Found:\n" + existingFitnessExerciseTypes)
        }

        val columnsEquipment = LinkedHashMap<String, TableInfo.Column>()
        columnsEquipment["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsEquipment["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsEquipment["image_url"] = TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // The default for both product links is the text NULL, not a Kotlin null. DEFAULT NULL in
        // the DDL is read back as that text, while a column with no DEFAULT clause reads back as
        // null.
        columnsEquipment["app_product_link"] = TableInfo.Column("app_product_link", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY)
        columnsEquipment["store_product_link"] = TableInfo.Column("store_product_link", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysEquipment = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesEquipment = LinkedHashSet<TableInfo.Index>()
        indicesEquipment.add(TableInfo.Index("index_Equipment_id", false, listOf("id"), listOf("ASC")))
        val infoEquipment = TableInfo("Equipment", columnsEquipment, foreignKeysEquipment, indicesEquipment)
        val existingEquipment = TableInfo.read(connection, "Equipment")
        if (infoEquipment != existingEquipment) {
            return RoomOpenDelegate.ValidationResult(false,
                "Equipment(com.jalvivo.obvibex.datatrainings.database.entities.equipment.EquipmentEntity).\n Expected:\n" +
                    infoEquipment + "\n Found:\n" + existingEquipment)
        }

        val columnsDistanceWorkouts = LinkedHashMap<String, TableInfo.Column>()
        columnsDistanceWorkouts["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkouts["type"] = TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkouts["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkouts["description"] = TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // The warmup and cooldown ids are nullable (false) and have no foreign key, which is why
        // foreignKeysDistanceWorkouts stays empty.
        columnsDistanceWorkouts["warmup_fitness_workout_phase_id"] = TableInfo.Column("warmup_fitness_workout_phase_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkouts["cooldown_fitness_workout_phase_id"] = TableInfo.Column("cooldown_fitness_workout_phase_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkouts["image_url"] = TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkouts["icon_url"] = TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkouts["computed_duration"] = TableInfo.Column("computed_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkouts["level"] = TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkouts["physical_limitations"] = TableInfo.Column("physical_limitations", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkouts["cached_at"] = TableInfo.Column("cached_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysDistanceWorkouts = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesDistanceWorkouts = LinkedHashSet<TableInfo.Index>()
        indicesDistanceWorkouts.add(TableInfo.Index("index_DistanceWorkouts_id", false, listOf("id"), listOf("ASC")))
        val infoDistanceWorkouts = TableInfo("DistanceWorkouts", columnsDistanceWorkouts, foreignKeysDistanceWorkouts, indicesDistanceWorkouts)
        val existingDistanceWorkouts = TableInfo.read(connection, "DistanceWorkouts")
        if (infoDistanceWorkouts != existingDistanceWorkouts) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.workouts.WelneNixEntity).\n Expected:\n" +
                    infoDistanceWorkouts + "\n Found:\n" + existingDistanceWorkouts)
        }

        val columnsDistanceWorkoutsExercises = LinkedHashMap<String, TableInfo.Column>()
        columnsDistanceWorkoutsExercises["workout_id"] = TableInfo.Column("workout_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkoutsExercises["exercise_id"] = TableInfo.Column("exercise_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceWorkoutsExercises["duration"] = TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // position_in_workout is added last but has primary key position 3, after workout_id at 1
        // and exercise_id at 2.
        columnsDistanceWorkoutsExercises["position_in_workout"] = TableInfo.Column("position_in_workout", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysDistanceWorkoutsExercises = LinkedHashSet<TableInfo.ForeignKey>()
        foreignKeysDistanceWorkoutsExercises.add(TableInfo.ForeignKey("DistanceWorkouts", "CASCADE", "NO ACTION", listOf("workout_id"), listOf("id")))
        foreignKeysDistanceWorkoutsExercises.add(TableInfo.ForeignKey("DistanceExercises", "CASCADE", "NO ACTION", listOf("exercise_id"), listOf("id")))
        val indicesDistanceWorkoutsExercises = LinkedHashSet<TableInfo.Index>()
        // Both unique indices are expected in exactly these column orders. ewp_index and epw_index
        // differ only in whether workout_id or position_in_workout comes second.
        indicesDistanceWorkoutsExercises.add(TableInfo.Index("ewp_index", true,
            listOf("exercise_id", "workout_id", "position_in_workout"), listOf("ASC", "ASC", "ASC")))
        indicesDistanceWorkoutsExercises.add(TableInfo.Index("epw_index", true,
            listOf("exercise_id", "position_in_workout", "workout_id"), listOf("ASC", "ASC", "ASC")))
        val infoDistanceWorkoutsExercises = TableInfo("DistanceWorkoutsExercises", columnsDistanceWorkoutsExercises,
            foreignKeysDistanceWorkoutsExercises, indicesDistanceWorkoutsExercises)
        val existingDistanceWorkoutsExercises = TableInfo.read(connection, "DistanceWorkoutsExercises")
        if (infoDistanceWorkoutsExercises != existingDistanceWorkoutsExercises) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceWorkoutsExercises(com.jalvivo.obvibex.datatrainings.database.entities.joined.distance.WelneNixExerciseJoin).\n Expected:\n" +
                    infoDistanceWorkoutsExercises + "\n Found:\n" + existingDistanceWorkoutsExercises)
        }

        // DistanceExercises has one id index and no foreign keys.
        val columnsDistanceExercises = LinkedHashMap<String, TableInfo.Column>()
        columnsDistanceExercises["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceExercises["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceExercises["workout_type"] = TableInfo.Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceExercises["description"] = TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceExercises["calories"] = TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceExercises["speed"] = TableInfo.Column("speed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceExercises["incline"] = TableInfo.Column("incline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysDistanceExercises = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesDistanceExercises = LinkedHashSet<TableInfo.Index>()
        indicesDistanceExercises.add(TableInfo.Index("index_DistanceExercises_id", false, listOf("id"), listOf("ASC")))
        val infoDistanceExercises = TableInfo("DistanceExercises", columnsDistanceExercises, foreignKeysDistanceExercises, indicesDistanceExercises)
        val existingDistanceExercises = TableInfo.read(connection, "DistanceExercises")
        if (infoDistanceExercises != existingDistanceExercises) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceExercises(com.jalvivo.obvibex.datatrainings.database.entities.exercises.distance.DistanceExerciseEntity).\n Expected:\n" +
                    infoDistanceExercises + "\n Found:\n" + existingDistanceExercises)
        }

        val columnsVelreRixWorkoutsProgress = LinkedHashMap<String, TableInfo.Column>()
        columnsVelreRixWorkoutsProgress["program_key"] = TableInfo.Column("program_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVelreRixWorkoutsProgress["program_revision"] = TableInfo.Column("program_revision", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVelreRixWorkoutsProgress["entry_day_id"] = TableInfo.Column("entry_day_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVelreRixWorkoutsProgress["entry_activity_id"] = TableInfo.Column("entry_activity_id", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVelreRixWorkoutsProgress["duration"] = TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVelreRixWorkoutsProgress["date_time"] = TableInfo.Column("date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // session_id has primary key position 5, even though duration and date_time sit between it
        // and the other key columns in the DDL.
        columnsVelreRixWorkoutsProgress["session_id"] = TableInfo.Column("session_id", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY)
        columnsVelreRixWorkoutsProgress["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // The progress table has no foreign keys, matching its DDL.
        val foreignKeysVelreRixWorkoutsProgress = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesVelreRixWorkoutsProgress = LinkedHashSet<TableInfo.Index>()
        val infoVelreRixWorkoutsProgress = TableInfo("VelreRixWorkoutsProgress", columnsVelreRixWorkoutsProgress,
            foreignKeysVelreRixWorkoutsProgress, indicesVelreRixWorkoutsProgress)
        val existingVelreRixWorkoutsProgress = TableInfo.read(connection, "VelreRixWorkoutsProgress")
        if (infoVelreRixWorkoutsProgress != existingVelreRixWorkoutsProgress) {
            return RoomOpenDelegate.ValidationResult(false,
                "VelreRixWorkoutsProgress(com.jalvivo.obvibex.datatrainings.database.entities.progress.VelreRixWorkoutProgressEntity).\n Expected:\n" +
                    infoVelreRixWorkoutsProgress + "\n Found:\n" + existingVelreRixWorkoutsProgress)
        }

        val columnsProgramProgressSessions = LinkedHashMap<String, TableInfo.Column>()
        columnsProgramProgressSessions["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramProgressSessions["status"] = TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramProgressSessions["program_key"] = TableInfo.Column("program_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramProgressSessions["program_revision"] = TableInfo.Column("program_revision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsProgramProgressSessions["created_at"] = TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysProgramProgressSessions = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesProgramProgressSessions = LinkedHashSet<TableInfo.Index>()
        // spk_index lists status before program_key. Reversing the order in either place fails
        // this comparison.
        indicesProgramProgressSessions.add(TableInfo.Index("spk_index", false, listOf("status", "program_key"), listOf("ASC", "ASC")))
        val infoProgramProgressSessions = TableInfo("ProgramProgressSessions", columnsProgramProgressSessions,
            foreignKeysProgramProgressSessions, indicesProgramProgressSessions)
        val existingProgramProgressSessions = TableInfo.read(connection, "ProgramProgressSessions")
        if (infoProgramProgressSessions != existingProgramProgressSessions) {
            return RoomOpenDelegate.ValidationResult(false,
                "ProgramProgressSessions(com.jalvivo.obvibex.datatrainings.database.entities.progress.ProgramProgressSessionEntity).\n Expected:\n" +
                    infoProgramProgressSessions + "\n Found:\n" + existingProgramProgressSessions)
        }

        // TrainingSound has three required columns and one id index. The four sound entry tables
        // checked next reference its id.
        val columnsTrainingSound = LinkedHashMap<String, TableInfo.Column>()
        columnsTrainingSound["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsTrainingSound["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsTrainingSound["url"] = TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysTrainingSound = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTrainingSound = LinkedHashSet<TableInfo.Index>()
        indicesTrainingSound.add(TableInfo.Index("index_TrainingSound_id", false, listOf("id"), listOf("ASC")))
        val infoTrainingSound = TableInfo("TrainingSound", columnsTrainingSound, foreignKeysTrainingSound, indicesTrainingSound)
        val existingTrainingSound = TableInfo.read(connection, "TrainingSound")
        if (infoTrainingSound != existingTrainingSound) {
            return RoomOpenDelegate.ValidationResult(false,
                "TrainingSound(com.jalvivo.obvibex.datatrainings.database.entities.sounds.TrainingSoundEntity).\n Expected:\n" +
                    infoTrainingSound + "\n Found:\n" + existingTrainingSound)
        }

        val columnsFitnessExerciseSoundEntry = LinkedHashMap<String, TableInfo.Column>()
        columnsFitnessExerciseSoundEntry["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExerciseSoundEntry["fitness_exercise_id"] = TableInfo.Column("fitness_exercise_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExerciseSoundEntry["sound_id"] = TableInfo.Column("sound_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessExerciseSoundEntry["type"] = TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysFitnessExerciseSoundEntry = LinkedHashSet<TableInfo.ForeignKey>()
        // Both foreign keys pass CASCADE twice, once for ON DELETE and once for ON UPDATE,
        // matching the double cascade in the DDL.
        foreignKeysFitnessExerciseSoundEntry.add(TableInfo.ForeignKey("TrainingSound", "CASCADE", "CASCADE", listOf("sound_id"), listOf("id")))
        foreignKeysFitnessExerciseSoundEntry.add(TableInfo.ForeignKey("FitnessExercises", "CASCADE", "CASCADE", listOf("fitness_exercise_id"), listOf("id")))
        val indicesFitnessExerciseSoundEntry = LinkedHashSet<TableInfo.Index>()
        // Four indices are expected here: two unique ones starting with id, and two plain
        // single-column ones on the foreign key columns.
        indicesFitnessExerciseSoundEntry.add(TableInfo.Index("ifes_index", true,
            listOf("id", "fitness_exercise_id", "sound_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessExerciseSoundEntry.add(TableInfo.Index("isfe_index", true,
            listOf("id", "sound_id", "fitness_exercise_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessExerciseSoundEntry.add(TableInfo.Index("index_FitnessExerciseSoundEntry_fitness_exercise_id", false,
            listOf("fitness_exercise_id"), listOf("ASC")))
        indicesFitnessExerciseSoundEntry.add(TableInfo.Index("index_FitnessExerciseSoundEntry_sound_id", false,
            listOf("sound_id"), listOf("ASC")))
        val infoFitnessExerciseSoundEntry = TableInfo("FitnessExerciseSoundEntry", columnsFitnessExerciseSoundEntry,
            foreignKeysFitnessExerciseSoundEntry, indicesFitnessExerciseSoundEntry)
        val existingFitnessExerciseSoundEntry = TableInfo.read(connection, "FitnessExerciseSoundEntry")
        if (infoFitnessExerciseSoundEntry != existingFitnessExerciseSoundEntry) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessExerciseSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.FitnessExerciseSoundEntryEntity).\n Expected:\n" +
                    infoFitnessExerciseSoundEntry + "\n Found:\n" + existingFitnessExerciseSoundEntry)
        }

        val columnsFitnessPhaseSoundEntry = LinkedHashMap<String, TableInfo.Column>()
        columnsFitnessPhaseSoundEntry["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessPhaseSoundEntry["fitness_phase_id"] = TableInfo.Column("fitness_phase_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessPhaseSoundEntry["sound_id"] = TableInfo.Column("sound_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessPhaseSoundEntry["type"] = TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysFitnessPhaseSoundEntry = LinkedHashSet<TableInfo.ForeignKey>()
        foreignKeysFitnessPhaseSoundEntry.add(TableInfo.ForeignKey("TrainingSound", "CASCADE", "CASCADE", listOf("sound_id"), listOf("id")))
        // fitness_phase_id points at IxvaRen with the same double cascade as the other sound
        // entries.
        foreignKeysFitnessPhaseSoundEntry.add(TableInfo.ForeignKey("IxvaRen", "CASCADE", "CASCADE", listOf("fitness_phase_id"), listOf("id")))
        val indicesFitnessPhaseSoundEntry = LinkedHashSet<TableInfo.Index>()
        indicesFitnessPhaseSoundEntry.add(TableInfo.Index("ifps_index", true,
            listOf("id", "fitness_phase_id", "sound_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessPhaseSoundEntry.add(TableInfo.Index("isfp_index", true,
            listOf("id", "sound_id", "fitness_phase_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessPhaseSoundEntry.add(TableInfo.Index("index_FitnessPhaseSoundEntry_fitness_phase_id", false,
            listOf("fitness_phase_id"), listOf("ASC")))
        indicesFitnessPhaseSoundEntry.add(TableInfo.Index("index_FitnessPhaseSoundEntry_sound_id", false,
            listOf("sound_id"), listOf("ASC")))
        val infoFitnessPhaseSoundEntry = TableInfo("FitnessPhaseSoundEntry", columnsFitnessPhaseSoundEntry,
            foreignKeysFitnessPhaseSoundEntry, indicesFitnessPhaseSoundEntry)
        val existingFitnessPhaseSoundEntry = TableInfo.read(connection, "FitnessPhaseSoundEntry")
        if (infoFitnessPhaseSoundEntry != existingFitnessPhaseSoundEntry) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessPhaseSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.FitnessPhaseSoundEntryEntity).\n Expected:\n" +
                    infoFitnessPhaseSoundEntry + "\n Found:\n" + existingFitnessPhaseSoundEntry)
        }

        // Uses the same four-index pattern, with fitness_workout_id in place of the exercise
        // column and FitnessWorkouts as the second parent.
        val columnsFitnessWorkoutSoundEntry = LinkedHashMap<String, TableInfo.Column>()
        columnsFitnessWorkoutSoundEntry["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkoutSoundEntry["fitness_workout_id"] = TableInfo.Column("fitness_workout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkoutSoundEntry["sound_id"] = TableInfo.Column("sound_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsFitnessWorkoutSoundEntry["type"] = TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysFitnessWorkoutSoundEntry = LinkedHashSet<TableInfo.ForeignKey>()
        foreignKeysFitnessWorkoutSoundEntry.add(TableInfo.ForeignKey("TrainingSound", "CASCADE", "CASCADE", listOf("sound_id"), listOf("id")))
        foreignKeysFitnessWorkoutSoundEntry.add(TableInfo.ForeignKey("FitnessWorkouts", "CASCADE", "CASCADE", listOf("fitness_workout_id"), listOf("id")))
        val indicesFitnessWorkoutSoundEntry = LinkedHashSet<TableInfo.Index>()
        indicesFitnessWorkoutSoundEntry.add(TableInfo.Index("ifs_index", true,
            listOf("id", "fitness_workout_id", "sound_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessWorkoutSoundEntry.add(TableInfo.Index("isf_index", true,
            listOf("id", "sound_id", "fitness_workout_id"), listOf("ASC", "ASC", "ASC")))
        indicesFitnessWorkoutSoundEntry.add(TableInfo.Index("index_FitnessWorkoutSoundEntry_fitness_workout_id", false,
            listOf("fitness_workout_id"), listOf("ASC")))
        indicesFitnessWorkoutSoundEntry.add(TableInfo.Index("index_FitnessWorkoutSoundEntry_sound_id", false,
            listOf("sound_id"), listOf("ASC")))
        val infoFitnessWorkoutSoundEntry = TableInfo("FitnessWorkoutSoundEntry", columnsFitnessWorkoutSoundEntry,
            foreignKeysFitnessWorkoutSoundEntry, indicesFitnessWorkoutSoundEntry)
        val existingFitnessWorkoutSoundEntry = TableInfo.read(connection, "FitnessWorkoutSoundEntry")
        if (infoFitnessWorkoutSoundEntry != existingFitnessWorkoutSoundEntry) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessWorkoutSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.FitnessWorkoutSoundEntryEntity).\n Expected:\n" +
                    infoFitnessWorkoutSoundEntry + "\n Found:\n" + existingFitnessWorkoutSoundEntry)
        }

        // This is the last sound entry block, and its second parent is DistanceExercises.
        val columnsDistanceExerciseSoundEntry = LinkedHashMap<String, TableInfo.Column>()
        columnsDistanceExerciseSoundEntry["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceExerciseSoundEntry["distance_exercise_id"] = TableInfo.Column("distance_exercise_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceExerciseSoundEntry["sound_id"] = TableInfo.Column("sound_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsDistanceExerciseSoundEntry["type"] = TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysDistanceExerciseSoundEntry = LinkedHashSet<TableInfo.ForeignKey>()
        foreignKeysDistanceExerciseSoundEntry.add(TableInfo.ForeignKey("TrainingSound", "CASCADE", "CASCADE", listOf("sound_id"), listOf("id")))
        foreignKeysDistanceExerciseSoundEntry.add(TableInfo.ForeignKey("DistanceExercises", "CASCADE", "CASCADE", listOf("distance_exercise_id"), listOf("id")))
        val indicesDistanceExerciseSoundEntry = LinkedHashSet<TableInfo.Index>()
        indicesDistanceExerciseSoundEntry.add(TableInfo.Index("ides_index", true,
            listOf("id", "distance_exercise_id", "sound_id"), listOf("ASC", "ASC", "ASC")))
        indicesDistanceExerciseSoundEntry.add(TableInfo.Index("isde_index", true,
            listOf("id", "sound_id", "distance_exercise_id"), listOf("ASC", "ASC", "ASC")))
        indicesDistanceExerciseSoundEntry.add(TableInfo.Index("index_DistanceExerciseSoundEntry_distance_exercise_id", false,
            listOf("distance_exercise_id"), listOf("ASC")))
        indicesDistanceExerciseSoundEntry.add(TableInfo.Index("index_DistanceExerciseSoundEntry_sound_id", false,
            listOf("sound_id"), listOf("ASC")))
        val infoDistanceExerciseSoundEntry = TableInfo("DistanceExerciseSoundEntry", columnsDistanceExerciseSoundEntry,
            foreignKeysDistanceExerciseSoundEntry, indicesDistanceExerciseSoundEntry)
        val existingDistanceExerciseSoundEntry = TableInfo.read(connection, "DistanceExerciseSoundEntry")
        if (infoDistanceExerciseSoundEntry != existingDistanceExerciseSoundEntry) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceExerciseSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.DistanceExerciseSoundEntryEntity).\n Expected:\n" +
                    infoDistanceExerciseSoundEntry + "\n Found:\n" + existingDistanceExerciseSoundEntry)
        }

        val columnsWorkoutMusicPlaylist = LinkedHashMap<String, TableInfo.Column>()
        columnsWorkoutMusicPlaylist["playlist_id"] = TableInfo.Column("playlist_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutMusicPlaylist["code"] = TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutMusicPlaylist["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysWorkoutMusicPlaylist = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesWorkoutMusicPlaylist = LinkedHashSet<TableInfo.Index>()
        // The index name is part of the comparison, so renaming
        // index_WorkoutMusicPlaylist_playlist_id in the DDL alone fails here.
        indicesWorkoutMusicPlaylist.add(TableInfo.Index("index_WorkoutMusicPlaylist_playlist_id", false, listOf("playlist_id"), listOf("ASC")))
        val infoWorkoutMusicPlaylist = TableInfo("WorkoutMusicPlaylist", columnsWorkoutMusicPlaylist,
            foreignKeysWorkoutMusicPlaylist, indicesWorkoutMusicPlaylist)
        val existingWorkoutMusicPlaylist = TableInfo.read(connection, "WorkoutMusicPlaylist")
        if (infoWorkoutMusicPlaylist != existingWorkoutMusicPlaylist) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutMusicPlaylist(com.jalvivo.obvibex.datatrainings.database.entities.music.WorkoutMusicPlaylistEntity).\n Expected:\n" +
                    infoWorkoutMusicPlaylist + "\n Found:\n" + existingWorkoutMusicPlaylist)
        }

        // WorkoutSong expects song_id as its key, with one plain index on the same column.
        val columnsWorkoutSong = LinkedHashMap<String, TableInfo.Column>()
        columnsWorkoutSong["song_id"] = TableInfo.Column("song_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutSong["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutSong["url"] = TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysWorkoutSong = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesWorkoutSong = LinkedHashSet<TableInfo.Index>()
        indicesWorkoutSong.add(TableInfo.Index("index_WorkoutSong_song_id", false, listOf("song_id"), listOf("ASC")))
        val infoWorkoutSong = TableInfo("WorkoutSong", columnsWorkoutSong, foreignKeysWorkoutSong, indicesWorkoutSong)
        val existingWorkoutSong = TableInfo.read(connection, "WorkoutSong")
        if (infoWorkoutSong != existingWorkoutSong) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutSong(com.jalvivo.obvibex.datatrainings.database.entities.music.WorkoutSongEntity).\n Expected:\n" +
                    infoWorkoutSong + "\n Found:\n" + existingWorkoutSong)
        }

        val columnsWorkoutPlaylistSongJoin = LinkedHashMap<String, TableInfo.Column>()
        columnsWorkoutPlaylistSongJoin["playlist_id"] = TableInfo.Column("playlist_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutPlaylistSongJoin["song_id"] = TableInfo.Column("song_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysWorkoutPlaylistSongJoin = LinkedHashSet<TableInfo.ForeignKey>()
        // Here the local and referenced columns share a name, playlist_id. Deletes cascade, and
        // updates do not.
        foreignKeysWorkoutPlaylistSongJoin.add(TableInfo.ForeignKey("WorkoutMusicPlaylist", "CASCADE", "NO ACTION",
            listOf("playlist_id"), listOf("playlist_id")))
        foreignKeysWorkoutPlaylistSongJoin.add(TableInfo.ForeignKey("WorkoutSong", "CASCADE", "NO ACTION",
            listOf("song_id"), listOf("song_id")))
        val indicesWorkoutPlaylistSongJoin = LinkedHashSet<TableInfo.Index>()
        indicesWorkoutPlaylistSongJoin.add(TableInfo.Index("wps_index", true, listOf("song_id", "playlist_id"), listOf("ASC", "ASC")))
        indicesWorkoutPlaylistSongJoin.add(TableInfo.Index("wsp_index", true, listOf("playlist_id", "song_id"), listOf("ASC", "ASC")))
        val infoWorkoutPlaylistSongJoin = TableInfo("WorkoutPlaylistSongJoin", columnsWorkoutPlaylistSongJoin,
            foreignKeysWorkoutPlaylistSongJoin, indicesWorkoutPlaylistSongJoin)
        val existingWorkoutPlaylistSongJoin = TableInfo.read(connection, "WorkoutPlaylistSongJoin")
        if (infoWorkoutPlaylistSongJoin != existingWorkoutPlaylistSongJoin) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutPlaylistSongJoin(com.jalvivo.obvibex.datatrainings.database.entities.music.WorkoutPlaylistSongJoin).\n Expected:\n" +
                    infoWorkoutPlaylistSongJoin + "\n Found:\n" + existingWorkoutPlaylistSongJoin)
        }

        // This is a one-column table, yet the expected value still needs the empty foreign key set
        // and the workout_id index.
        val columnsWorkoutOfflineIndex = LinkedHashMap<String, TableInfo.Column>()
        columnsWorkoutOfflineIndex["workout_id"] = TableInfo.Column("workout_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysWorkoutOfflineIndex = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesWorkoutOfflineIndex = LinkedHashSet<TableInfo.Index>()
        indicesWorkoutOfflineIndex.add(TableInfo.Index("index_WorkoutOfflineIndex_workout_id", false, listOf("workout_id"), listOf("ASC")))
        val infoWorkoutOfflineIndex = TableInfo("WorkoutOfflineIndex", columnsWorkoutOfflineIndex,
            foreignKeysWorkoutOfflineIndex, indicesWorkoutOfflineIndex)
        val existingWorkoutOfflineIndex = TableInfo.read(connection, "WorkoutOfflineIndex")
        if (infoWorkoutOfflineIndex != existingWorkoutOfflineIndex) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutOfflineIndex(com.jalvivo.obvibex.datatrainings.database.entities.workouts.WorkoutOfflineIndexEntity).\n Expected:\n" +
                    infoWorkoutOfflineIndex + "\n Found:\n" + existingWorkoutOfflineIndex)
        }

        val columnsCollections = LinkedHashMap<String, TableInfo.Column>()
        columnsCollections["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCollections["position"] = TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCollections["title"] = TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // display_on_list expects the default text 1.
        columnsCollections["display_on_list"] = TableInfo.Column("display_on_list", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY)
        columnsCollections["image_url"] = TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCollections["preview_item_info_attributes"] = TableInfo.Column("preview_item_info_attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysCollections = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesCollections = LinkedHashSet<TableInfo.Index>()
        indicesCollections.add(TableInfo.Index("index_Collections_id", false, listOf("id"), listOf("ASC")))
        val infoCollections = TableInfo("Collections", columnsCollections, foreignKeysCollections, indicesCollections)
        val existingCollections = TableInfo.read(connection, "Collections")
        if (infoCollections != existingCollections) {
            return RoomOpenDelegate.ValidationResult(false,
                "Collections(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionEntity).\n Expected:\n" +
                    infoCollections + "\n Found:\n" + existingCollections)
        }

        val columnsCollectionTags = LinkedHashMap<String, TableInfo.Column>()
        columnsCollectionTags["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCollectionTags["collection_id"] = TableInfo.Column("collection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCollectionTags["tag"] = TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysCollectionTags = LinkedHashSet<TableInfo.ForeignKey>()
        // CollectionTags expects no indices, so collection_id has no index of its own. Only the
        // foreign key entry is checked.
        foreignKeysCollectionTags.add(TableInfo.ForeignKey("Collections", "CASCADE", "CASCADE", listOf("collection_id"), listOf("id")))
        val indicesCollectionTags = LinkedHashSet<TableInfo.Index>()
        val infoCollectionTags = TableInfo("CollectionTags", columnsCollectionTags, foreignKeysCollectionTags, indicesCollectionTags)
        val existingCollectionTags = TableInfo.read(connection, "CollectionTags")
        if (infoCollectionTags != existingCollectionTags) {
            return RoomOpenDelegate.ValidationResult(false,
                "CollectionTags(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionTagEntity).\n Expected:\n" +
                    infoCollectionTags + "\n Found:\n" + existingCollectionTags)
        }

        // CollectionAttributes has the same shape as CollectionTags, with kind and value in place
        // of tag, and no indices.
        val columnsCollectionAttributes = LinkedHashMap<String, TableInfo.Column>()
        columnsCollectionAttributes["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCollectionAttributes["collection_id"] = TableInfo.Column("collection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCollectionAttributes["kind"] = TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCollectionAttributes["value"] = TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysCollectionAttributes = LinkedHashSet<TableInfo.ForeignKey>()
        foreignKeysCollectionAttributes.add(TableInfo.ForeignKey("Collections", "CASCADE", "CASCADE", listOf("collection_id"), listOf("id")))
        val indicesCollectionAttributes = LinkedHashSet<TableInfo.Index>()
        val infoCollectionAttributes = TableInfo("CollectionAttributes", columnsCollectionAttributes,
            foreignKeysCollectionAttributes, indicesCollectionAttributes)
        val existingCollectionAttributes = TableInfo.read(connection, "CollectionAttributes")
        if (infoCollectionAttributes != existingCollectionAttributes) {
            return RoomOpenDelegate.ValidationResult(false,
                "CollectionAttributes(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionAttributeEntity).\n Expected:\n" +
                    infoCollectionAttributes + "\n Found:\n" + existingCollectionAttributes)
        }

        // The camelCase names must be spelled exactly as in the DDL, for example groupId and not
        // group_id.
        val columnsTrainingsGroup = LinkedHashMap<String, TableInfo.Column>()
        columnsTrainingsGroup["groupId"] = TableInfo.Column("groupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsTrainingsGroup["title"] = TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsTrainingsGroup["weight"] = TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysTrainingsGroup = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTrainingsGroup = LinkedHashSet<TableInfo.Index>()
        val infoTrainingsGroup = TableInfo("TrainingsGroup", columnsTrainingsGroup, foreignKeysTrainingsGroup, indicesTrainingsGroup)
        val existingTrainingsGroup = TableInfo.read(connection, "TrainingsGroup")
        if (infoTrainingsGroup != existingTrainingsGroup) {
            return RoomOpenDelegate.ValidationResult(false,
                "TrainingsGroup(com.jalvivo.obvibex.datatrainings.database.entities.groups.CollectionsGroupEntity).\n Expected:\n" +
                    infoTrainingsGroup + "\n Found:\n" + existingTrainingsGroup)
        }

        val columnsTrainingsGroupCollection = LinkedHashMap<String, TableInfo.Column>()
        columnsTrainingsGroupCollection["collectionId"] = TableInfo.Column("collectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsTrainingsGroupCollection["parentGroupId"] = TableInfo.Column("parentGroupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // The expected name is order without backquotes. The quoting in the DDL only escapes the
        // keyword and is not part of the name read back.
        columnsTrainingsGroupCollection["order"] = TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysTrainingsGroupCollection = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesTrainingsGroupCollection = LinkedHashSet<TableInfo.Index>()
        val infoTrainingsGroupCollection = TableInfo("TrainingsGroupCollection", columnsTrainingsGroupCollection,
            foreignKeysTrainingsGroupCollection, indicesTrainingsGroupCollection)
        val existingTrainingsGroupCollection = TableInfo.read(connection, "TrainingsGroupCollection")
        if (infoTrainingsGroupCollection != existingTrainingsGroupCollection) {
            return RoomOpenDelegate.ValidationResult(false,
                "TrainingsGroupCollection(com.jalvivo.obvibex.datatrainings.database.entities.groups.CollectionsGroupCollectionEntity).\n Expected:\n" +
                    infoTrainingsGroupCollection + "\n Found:\n" + existingTrainingsGroupCollection)
        }

        // WorkoutRecommendations has date at key position 1 and workout_id at 2, and no indices or
        // foreign keys.
        val columnsWorkoutRecommendations = LinkedHashMap<String, TableInfo.Column>()
        columnsWorkoutRecommendations["date"] = TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendations["workout_id"] = TableInfo.Column("workout_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendations["title"] = TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendations["image_url"] = TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendations["activity_kind"] = TableInfo.Column("activity_kind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendations["workout_kind"] = TableInfo.Column("workout_kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendations["computed_duration"] = TableInfo.Column("computed_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendations["level"] = TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendations["has_equipment"] = TableInfo.Column("has_equipment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysWorkoutRecommendations = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesWorkoutRecommendations = LinkedHashSet<TableInfo.Index>()
        val infoWorkoutRecommendations = TableInfo("WorkoutRecommendations", columnsWorkoutRecommendations,
            foreignKeysWorkoutRecommendations, indicesWorkoutRecommendations)
        val existingWorkoutRecommendations = TableInfo.read(connection, "WorkoutRecommendations")
        if (infoWorkoutRecommendations != existingWorkoutRecommendations) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutRecommendations(com.jalvivo.obvibex.datatrainings.database.entities.recommendation.WorkoutRecommendationEntity).\n Expected:\n" +
                    infoWorkoutRecommendations + "\n Found:\n" + existingWorkoutRecommendations)
        }

        // In the criteria table only date and content_locale are required, and the two id lists
        // are nullable.
        val columnsWorkoutRecommendationsCriteria = LinkedHashMap<String, TableInfo.Column>()
        columnsWorkoutRecommendationsCriteria["date"] = TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendationsCriteria["activities_ids"] = TableInfo.Column("activities_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendationsCriteria["physical_limitations_ids"] = TableInfo.Column("physical_limitations_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutRecommendationsCriteria["content_locale"] = TableInfo.Column("content_locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysWorkoutRecommendationsCriteria = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesWorkoutRecommendationsCriteria = LinkedHashSet<TableInfo.Index>()
        val infoWorkoutRecommendationsCriteria = TableInfo("WorkoutRecommendationsCriteria", columnsWorkoutRecommendationsCriteria,
            foreignKeysWorkoutRecommendationsCriteria, indicesWorkoutRecommendationsCriteria)
        val existingWorkoutRecommendationsCriteria = TableInfo.read(connection, "WorkoutRecommendationsCriteria")
        if (infoWorkoutRecommendationsCriteria != existingWorkoutRecommendationsCriteria) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutRecommendationsCriteria(com.jalvivo.obvibex.datatrainings.database.entities.recommendation.WorkoutRecommendationCriteriaEntity).\n Expected:\n" +
                    infoWorkoutRecommendationsCriteria + "\n Found:\n" + existingWorkoutRecommendationsCriteria)
        }

        // ActivityHistoryDay expects eleven required columns and nothing else.
        val columnsActivityHistoryDay = LinkedHashMap<String, TableInfo.Column>()
        columnsActivityHistoryDay["date"] = TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityHistoryDay["created_at"] = TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityHistoryDay["updated_at"] = TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityHistoryDay["planned_steps"] = TableInfo.Column("planned_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityHistoryDay["planned_calories"] = TableInfo.Column("planned_calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityHistoryDay["completed_steps"] = TableInfo.Column("completed_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityHistoryDay["completed_calories"] = TableInfo.Column("completed_calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityHistoryDay["user_weight"] = TableInfo.Column("user_weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityHistoryDay["user_age"] = TableInfo.Column("user_age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityHistoryDay["user_height"] = TableInfo.Column("user_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityHistoryDay["user_gender"] = TableInfo.Column("user_gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysActivityHistoryDay = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesActivityHistoryDay = LinkedHashSet<TableInfo.Index>()
        val infoActivityHistoryDay = TableInfo("ActivityHistoryDay", columnsActivityHistoryDay,
            foreignKeysActivityHistoryDay, indicesActivityHistoryDay)
        val existingActivityHistoryDay = TableInfo.read(connection, "ActivityHistoryDay")
        if (infoActivityHistoryDay != existingActivityHistoryDay) {
            return RoomOpenDelegate.ValidationResult(false,
                "ActivityHistoryDay(com.jalvivo.obvibex.datatrainings.database.entities.history.ActivityHistoryDayEntity).\n Expected:\n" +
                    infoActivityHistoryDay + "\n Found:\n" + existingActivityHistoryDay)
        }

        // ActivityData has the synced index as its only index, and six of its thirteen columns are
        // nullable.
        val columnsActivityData = LinkedHashMap<String, TableInfo.Column>()
        columnsActivityData["uuid"] = TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["date"] = TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["duration"] = TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["calories"] = TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["created_at"] = TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["updated_at"] = TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["workout_id"] = TableInfo.Column("workout_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["workout_title"] = TableInfo.Column("workout_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["collection_id"] = TableInfo.Column("collection_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["collection_title"] = TableInfo.Column("collection_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["steps"] = TableInfo.Column("steps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsActivityData["distance"] = TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysActivityData = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesActivityData = LinkedHashSet<TableInfo.Index>()
        indicesActivityData.add(TableInfo.Index("index_ActivityData_synced", false, listOf("synced"), listOf("ASC")))
        val infoActivityData = TableInfo("ActivityData", columnsActivityData, foreignKeysActivityData, indicesActivityData)
        val existingActivityData = TableInfo.read(connection, "ActivityData")
        if (infoActivityData != existingActivityData) {
            return RoomOpenDelegate.ValidationResult(false,
                "ActivityData(com.jalvivo.obvibex.datatrainings.database.entities.history.WorkoutActivityDataEntity).\n Expected:\n" +
                    infoActivityData + "\n Found:\n" + existingActivityData)
        }

        // WorkoutFinishedEvents has nine columns, of which distance and steps are nullable, plus
        // one synced index.
        val columnsWorkoutFinishedEvents = LinkedHashMap<String, TableInfo.Column>()
        columnsWorkoutFinishedEvents["uuid"] = TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutFinishedEvents["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutFinishedEvents["utc"] = TableInfo.Column("utc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutFinishedEvents["workout_id"] = TableInfo.Column("workout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutFinishedEvents["body_zones"] = TableInfo.Column("body_zones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutFinishedEvents["duration"] = TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutFinishedEvents["calories_burned"] = TableInfo.Column("calories_burned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutFinishedEvents["distance"] = TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutFinishedEvents["steps"] = TableInfo.Column("steps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysWorkoutFinishedEvents = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesWorkoutFinishedEvents = LinkedHashSet<TableInfo.Index>()
        indicesWorkoutFinishedEvents.add(TableInfo.Index("index_WorkoutFinishedEvents_synced", false, listOf("synced"), listOf("ASC")))
        val infoWorkoutFinishedEvents = TableInfo("WorkoutFinishedEvents", columnsWorkoutFinishedEvents,
            foreignKeysWorkoutFinishedEvents, indicesWorkoutFinishedEvents)
        val existingWorkoutFinishedEvents = TableInfo.read(connection, "WorkoutFinishedEvents")
        if (infoWorkoutFinishedEvents != existingWorkoutFinishedEvents) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutFinishedEvents(com.jalvivo.obvibex.datatrainings.database.entities.history.WorkoutFinishedEventEntity).\n Expected:\n" +
                    infoWorkoutFinishedEvents + "\n Found:\n" + existingWorkoutFinishedEvents)
        }

        // WorkoutPreviews has four required columns and an id index. Its two child tables are
        // checked in the next two blocks.
        val columnsWorkoutPreviews = LinkedHashMap<String, TableInfo.Column>()
        columnsWorkoutPreviews["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutPreviews["kind"] = TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutPreviews["title"] = TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutPreviews["image_url"] = TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysWorkoutPreviews = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesWorkoutPreviews = LinkedHashSet<TableInfo.Index>()
        indicesWorkoutPreviews.add(TableInfo.Index("index_WorkoutPreviews_id", false, listOf("id"), listOf("ASC")))
        val infoWorkoutPreviews = TableInfo("WorkoutPreviews", columnsWorkoutPreviews, foreignKeysWorkoutPreviews, indicesWorkoutPreviews)
        val existingWorkoutPreviews = TableInfo.read(connection, "WorkoutPreviews")
        if (infoWorkoutPreviews != existingWorkoutPreviews) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutPreviews(com.jalvivo.obvibex.datatrainings.database.entities.collection.CaltaTixEntity).\n Expected:\n" +
                    infoWorkoutPreviews + "\n Found:\n" + existingWorkoutPreviews)
        }

        // CaltaTixTags expects one foreign key to WorkoutPreviews with a double cascade, and no
        // indices.
        val columnsCaltaTixTags = LinkedHashMap<String, TableInfo.Column>()
        columnsCaltaTixTags["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCaltaTixTags["workout_preview_id"] = TableInfo.Column("workout_preview_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCaltaTixTags["tag"] = TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysCaltaTixTags = LinkedHashSet<TableInfo.ForeignKey>()
        foreignKeysCaltaTixTags.add(TableInfo.ForeignKey("WorkoutPreviews", "CASCADE", "CASCADE", listOf("workout_preview_id"), listOf("id")))
        val indicesCaltaTixTags = LinkedHashSet<TableInfo.Index>()
        val infoCaltaTixTags = TableInfo("CaltaTixTags", columnsCaltaTixTags,
            foreignKeysCaltaTixTags, indicesCaltaTixTags)
        val existingCaltaTixTags = TableInfo.read(connection, "CaltaTixTags")
        if (infoCaltaTixTags != existingCaltaTixTags) {
            return RoomOpenDelegate.ValidationResult(false,
                "CaltaTixTags(com.jalvivo.obvibex.datatrainings.database.entities.collection.CaltaTixTagEntity).\n Expected:\n" +
                    infoCaltaTixTags + "\n Found:\n" + existingCaltaTixTags)
        }

        // CaltaTixAttributes has the same shape as CollectionAttributes, with workout_preview_id
        // as the parent column.
        val columnsCaltaTixAttributes = LinkedHashMap<String, TableInfo.Column>()
        columnsCaltaTixAttributes["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCaltaTixAttributes["workout_preview_id"] = TableInfo.Column("workout_preview_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCaltaTixAttributes["kind"] = TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsCaltaTixAttributes["value"] = TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysCaltaTixAttributes = LinkedHashSet<TableInfo.ForeignKey>()
        foreignKeysCaltaTixAttributes.add(TableInfo.ForeignKey("WorkoutPreviews", "CASCADE", "CASCADE", listOf("workout_preview_id"), listOf("id")))
        val indicesCaltaTixAttributes = LinkedHashSet<TableInfo.Index>()
        val infoCaltaTixAttributes = TableInfo("CaltaTixAttributes", columnsCaltaTixAttributes,
            foreignKeysCaltaTixAttributes, indicesCaltaTixAttributes)
        val existingCaltaTixAttributes = TableInfo.read(connection, "CaltaTixAttributes")
        if (infoCaltaTixAttributes != existingCaltaTixAttributes) {
            return RoomOpenDelegate.ValidationResult(false,
                "CaltaTixAttributes(com.jalvivo.obvibex.datatrainings.database.entities.collection.CaltaTixAttributeEntity).\n Expected:\n" +
                    infoCaltaTixAttributes + "\n Found:\n" + existingCaltaTixAttributes)
        }

        // PageFilters has id and title plus an id index.
        val columnsPageFilters = LinkedHashMap<String, TableInfo.Column>()
        columnsPageFilters["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsPageFilters["title"] = TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysPageFilters = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesPageFilters = LinkedHashSet<TableInfo.Index>()
        indicesPageFilters.add(TableInfo.Index("index_PageFilters_id", false, listOf("id"), listOf("ASC")))
        val infoPageFilters = TableInfo("PageFilters", columnsPageFilters, foreignKeysPageFilters, indicesPageFilters)
        val existingPageFilters = TableInfo.read(connection, "PageFilters")
        if (infoPageFilters != existingPageFilters) {
            return RoomOpenDelegate.ValidationResult(false,
                "PageFilters(com.jalvivo.obvibex.datatrainings.database.entities.collection.PageFilterEntity).\n Expected:\n" +
                    infoPageFilters + "\n Found:\n" + existingPageFilters)
        }

        // PageFilterTags has one cascading foreign key to PageFilters and no indices.
        val columnsPageFilterTags = LinkedHashMap<String, TableInfo.Column>()
        columnsPageFilterTags["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsPageFilterTags["page_filter_id"] = TableInfo.Column("page_filter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsPageFilterTags["tag"] = TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysPageFilterTags = LinkedHashSet<TableInfo.ForeignKey>()
        foreignKeysPageFilterTags.add(TableInfo.ForeignKey("PageFilters", "CASCADE", "CASCADE", listOf("page_filter_id"), listOf("id")))
        val indicesPageFilterTags = LinkedHashSet<TableInfo.Index>()
        val infoPageFilterTags = TableInfo("PageFilterTags", columnsPageFilterTags, foreignKeysPageFilterTags, indicesPageFilterTags)
        val existingPageFilterTags = TableInfo.read(connection, "PageFilterTags")
        if (infoPageFilterTags != existingPageFilterTags) {
            return RoomOpenDelegate.ValidationResult(false,
                "PageFilterTags(com.jalvivo.obvibex.datatrainings.database.entities.collection.PageFilterTagEntity).\n Expected:\n" +
                    infoPageFilterTags + "\n Found:\n" + existingPageFilterTags)
        }

        // WorkoutSettings is the last table checked. Its AUTOINCREMENT id still reports primary
        // key position 1, and workout_id has no index or foreign key.
        val columnsWorkoutSettings = LinkedHashMap<String, TableInfo.Column>()
        columnsWorkoutSettings["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutSettings["workout_id"] = TableInfo.Column("workout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutSettings["no_music"] = TableInfo.Column("no_music", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutSettings["no_signals"] = TableInfo.Column("no_signals", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutSettings["demo_workout"] = TableInfo.Column("demo_workout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutSettings["landscape_only"] = TableInfo.Column("landscape_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutSettings["exercise_progress"] = TableInfo.Column("exercise_progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columnsWorkoutSettings["audio_playlist"] = TableInfo.Column("audio_playlist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeysWorkoutSettings = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesWorkoutSettings = LinkedHashSet<TableInfo.Index>()
        indicesWorkoutSettings.add(TableInfo.Index("index_WorkoutSettings_id", false, listOf("id"), listOf("ASC")))
        val infoWorkoutSettings = TableInfo("WorkoutSettings", columnsWorkoutSettings, foreignKeysWorkoutSettings, indicesWorkoutSettings)
        val existingWorkoutSettings = TableInfo.read(connection, "WorkoutSettings")
        if (infoWorkoutSettings != existingWorkoutSettings) {
            return RoomOpenDelegate.ValidationResult(false,
                "WorkoutSettings(com.jalvivo.obvibex.datatrainings.database.entities.workouts.WorkoutSettingsEntity).\n Expected:\n" +
                    infoWorkoutSettings + "\n Found:\n" + existingWorkoutSettings)
        }

        // Views are compared by name and SQL text only. The string must match the CREATE VIEW text
        // in createAllTables character for character, including newlines, indentation and the
        // space before the first newline, because SQLite stores the statement as written.
        val infoFitnessExerciseView = ViewInfo("FitnessExerciseView",
            "CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n" +
                "    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n" +
                "    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n" +
                "    FROM FitnessExercises\n" +
                "    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n" +
                "    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n" +
                "    ORDER BY FitnessExerciseTypes.position ASC")
        // Reads the stored SQL of this view from the database for comparison.
        val existingFitnessExerciseView = ViewInfo.read(connection, "FitnessExerciseView")
        if (infoFitnessExerciseView != existingFitnessExerciseView) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessExerciseView(com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseView).\n Expected:\n" +
                    infoFitnessExerciseView + "\n Found:\n" + existingFitnessExerciseView)
        }

        // An edit to this view made in only one place fails this check on a newly created
        // database. An edit made in both places still fails on databases created earlier until
        // they are migrated.
        val infoDistanceExerciseView = ViewInfo("DistanceExerciseView",
            "CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n" +
                "    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n" +
                "    FROM DistanceExercises\n" +
                "    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                "    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n" +
                "    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n" +
                "    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                "    ORDER BY position_in_workout ASC")
        val existingDistanceExerciseView = ViewInfo.read(connection, "DistanceExerciseView")
        if (infoDistanceExerciseView != existingDistanceExerciseView) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceExerciseView(com.jalvivo.obvibex.datatrainings.database.entities.exercises.distance.DistanceExerciseView).\n Expected:\n" +
                    infoDistanceExerciseView + "\n Found:\n" + existingDistanceExerciseView)
        }

        // Spaces such as the one after FROM TrainingSound, and the newlines, are part of the
        // compared text.
        val infoFitnessExerciseSoundView = ViewInfo("FitnessExerciseSoundView",
            "CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        val existingFitnessExerciseSoundView = ViewInfo.read(connection, "FitnessExerciseSoundView")
        if (infoFitnessExerciseSoundView != existingFitnessExerciseSoundView) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessExerciseSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.FitnessExerciseSoundView).\n Expected:\n" +
                    infoFitnessExerciseSoundView + "\n Found:\n" + existingFitnessExerciseSoundView)
        }

        // This text has a space before the comma after fitness_phase_id and a trailing space after
        // type. Both must stay as they are in createAllTables.
        val infoFitnessPhaseSoundView = ViewInfo("FitnessPhaseSoundView",
            "CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        val existingFitnessPhaseSoundView = ViewInfo.read(connection, "FitnessPhaseSoundView")
        if (infoFitnessPhaseSoundView != existingFitnessPhaseSoundView) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessPhaseSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.FitnessPhaseSoundView).\n Expected:\n" +
                    infoFitnessPhaseSoundView + "\n Found:\n" + existingFitnessPhaseSoundView)
        }

        // Runs the same comparison for FitnessWorkoutSoundView, whose select list ends with a
        // space before the newline.
        val infoFitnessWorkoutSoundView = ViewInfo("FitnessWorkoutSoundView",
            "CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n" +
                "        FROM TrainingSound \n" +
                "        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        val existingFitnessWorkoutSoundView = ViewInfo.read(connection, "FitnessWorkoutSoundView")
        if (infoFitnessWorkoutSoundView != existingFitnessWorkoutSoundView) {
            return RoomOpenDelegate.ValidationResult(false,
                "FitnessWorkoutSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.FitnessWorkoutSoundView).\n Expected:\n" +
                    infoFitnessWorkoutSoundView + "\n Found:\n" + existingFitnessWorkoutSoundView)
        }

        // The first line of DistanceExerciseSoundView ends in type with no trailing space, unlike
        // the workout sound view above.
        val infoDistanceExerciseSoundView = ViewInfo("DistanceExerciseSoundView",
            "CREATE VIEW `DistanceExerciseSoundView` AS SELECT TrainingSound.*, DistanceExerciseSoundEntry.distance_exercise_id, DistanceExerciseSoundEntry.type\n" +
                "        FROM TrainingSound \n" +
                "        JOIN DistanceExerciseSoundEntry ON DistanceExerciseSoundEntry.sound_id = TrainingSound.id")
        val existingDistanceExerciseSoundView = ViewInfo.read(connection, "DistanceExerciseSoundView")
        if (infoDistanceExerciseSoundView != existingDistanceExerciseSoundView) {
            return RoomOpenDelegate.ValidationResult(false,
                "DistanceExerciseSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.DistanceExerciseSoundView).\n Expected:\n" +
                    infoDistanceExerciseSoundView + "\n Found:\n" + existingDistanceExerciseSoundView)
        }

        // This is the last check before success. The four tables its text names have already been
        // validated above.
        val infoCollectionIdWithWorkoutPreviewsView = ViewInfo("CollectionIdWithWorkoutPreviewsView",
            "CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n" +
                "    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n" +
                "    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n" +
                "    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
        val existingCollectionIdWithWorkoutPreviewsView = ViewInfo.read(connection, "CollectionIdWithWorkoutPreviewsView")
        if (infoCollectionIdWithWorkoutPreviewsView != existingCollectionIdWithWorkoutPreviewsView) {
            return RoomOpenDelegate.ValidationResult(false,
                "CollectionIdWithWorkoutPreviewsView(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionIdWithWorkoutPreviewsView).\n Expected:\n" +
                    infoCollectionIdWithWorkoutPreviewsView + "\n Found:\n" + existingCollectionIdWithWorkoutPreviewsView)
        }

        // Reached only when every table and view matched. The message is null because there is
        // nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
