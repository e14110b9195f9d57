/*
 * Defines the Room database behind the trainings data at schema version 10: it creates 31 tables
 * and 7 views, checks that an opened file matches that schema, and hands out three DAOs. Room
 * calls createOpenHelper once. The helper's delegate then runs in a set order. On a new file it
 * calls createAllTables and then onCreate. On an older file it runs the migrations and then
 * onValidateSchema, and after an unrecoverable migration it runs dropAllTables and
 * createAllTables. Each open ends with onOpen, which turns on foreign keys so the CASCADE rules
 * take effect. createInvalidationTracker tells observers which tables feed each view.
 * clearAllTables empties every table in one transaction. The DAO getters build each DAO once and
 * share it.
 */
package com.jalvivo.obvibex.datatrainings.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.trainings.dao.CollectionsDaoImpl;
import app.trainings.dao.DistanceDao;
import app.trainings.dao.ProgressDao;
import app.trainings.dao.TrainingDao;
import app.trainings.dao.TrainingsDaoImpl;
import app.trainings.dao.WorkoutProgressDaoImpl;

import app.database.migrations2.WorkoutViewsMigration;

import app.database.migrations2.WorkoutSettingsMigration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room concrete subclass of TrainingsDatabase. The base RoomDatabase owns the open helper, the
 * registered callbacks (mCallbacks) and the current connection (mDatabase), and the delegate below
 * reads and sets those fields. The only state kept here is the three DAO caches. They are filled
 * lazily under this object's monitor.
 */
public final class TrainingsDatabase_Impl extends TrainingsDatabase {
    /**
     * Cache used by exerciseDao. It is null until the first call, then holds the one
     * TrainingsDaoImpl that every later call returns. It is volatile so that a thread reading it
     * without the lock sees a fully built object and not a half-published one.
     */
    public volatile TrainingsDaoImpl fitnessDaoImpl;
    /**
     * Cache used by workoutDao. It holds the WorkoutProgressDaoImpl that is returned as the
     * DistanceDao. It is null until first use and volatile for the same unlocked-read reason as
     * the other caches.
     */
    public volatile WorkoutProgressDaoImpl distanceDaoImpl;
    /**
     * Cache used by trainingDao. It holds the CollectionsDaoImpl that is returned as the
     * ProgressDao. It is null until first use and is written only inside the synchronized block of
     * that getter.
     */
    public volatile CollectionsDaoImpl progressDaoImpl;

    /**
     * Room calls this during database initialisation to get the SupportSQLiteOpenHelper it will
     * use for every connection. The method does not open the file itself. Creation, migration and
     * validation happen later, when the helper's database is first requested, and they run through
     * the delegate defined inline here.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built with version 10, and that number is compared with the file's
        // user_version to choose between create, upgrade or plain open. The first hash string
        // after the delegate must equal the value createAllTables writes into room_master_table.
        // Room checks the stored hash on open and refuses to open on a mismatch. The second string
        // is a legacy hash Room also accepts.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
            // Runs on a brand-new database file, and again after dropAllTables when Room falls
            // back to rebuilding the schema. Tables and indexes use IF NOT EXISTS, but the CREATE
            // VIEW statements do not. A second run is therefore only valid once the views have
            // been dropped. Every statement's text, column order and constraints must stay in step
            // with onValidateSchema, or validation fails after the next migration.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Categories has id as its sole primary key and also a separate non-unique index
                // on id. That index repeats the key, but onValidateSchema expects it by name.
                // Removing it here without removing it there would make validation fail. The same
                // applies to every index_<Table>_id index below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Categories` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Categories_id` ON `Categories` (`id`)");
                // Programs stores every column as NOT NULL, including workout_entries as TEXT. An
                // insert must therefore supply all nine values. Three join tables reference
                // Programs.id with ON DELETE CASCADE, so deleting a program removes its category,
                // fitness-workout and distance-workout links once foreign keys are enabled in
                // onOpen.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Programs` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `workout_entries` TEXT NOT NULL, `name` TEXT NOT NULL, `summary` TEXT NOT NULL, `body` TEXT NOT NULL, `image_url` TEXT NOT NULL, `level` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Programs_id` ON `Programs` (`id`)");
                // Join rows between Programs and Categories. The composite primary key allows each
                // pair only once, so inserting (program 3, category 1) twice fails on the second
                // insert. ON DELETE CASCADE removes links when either side is deleted. ON UPDATE
                // NO ACTION makes changing a referenced id fail while links point at it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryPrograms` (`program_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`program_id`, `category_id`), FOREIGN KEY(`program_id`) REFERENCES `Programs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`category_id`) REFERENCES `Categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // cp_index leads with category_id, which serves queries listing programs of one
                // category. Its uniqueness adds no rule beyond the primary key, because it covers
                // the same two columns.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `cp_index` ON `CategoryPrograms` (`category_id`, `program_id`)");
                // pc_index has the same column order as the primary key. It is still created
                // because onValidateSchema lists both indexes by name and compares the full index
                // set.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pc_index` ON `CategoryPrograms` (`program_id`, `category_id`)");
                // This table references FitnessWorkouts, which is created two statements later.
                // SQLite allows a foreign key to name a table that does not exist yet and only
                // resolves it when rows are inserted, updated or deleted, so the creation order
                // here does not cause an error.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramsFitnessWorkouts` (`program_id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, PRIMARY KEY(`program_id`, `workout_id`), FOREIGN KEY(`program_id`) REFERENCES `Programs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`workout_id`) REFERENCES `FitnessWorkouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // fwp_index leads with workout_id, which lets a query find the programs that
                // contain a given fitness workout without scanning the whole table.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `fwp_index` ON `ProgramsFitnessWorkouts` (`workout_id`, `program_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `fpw_index` ON `ProgramsFitnessWorkouts` (`program_id`, `workout_id`)");
                // FitnessWorkouts has no foreign keys of its own. Its id is the parent for
                // ProgramsFitnessWorkouts, FitnessWorkoutsPhases and FitnessWorkoutSoundEntry, so
                // deleting one workout row cascades into all three. Both duration and
                // computed_duration are stored as NOT NULL integers, and the code here never
                // derives one from the other.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessWorkouts` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL, `payable` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` INTEGER NOT NULL, `body_zones` TEXT NOT NULL, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessWorkouts_id` ON `FitnessWorkouts` (`id`)");
                // Links fitness workouts to IxvaRen rows by phase_id. Each (workout_id, phase_id)
                // pair may occur once. Deleting either the workout or the IxvaRen row deletes the
                // link. No column records the order of phases within a workout; ordering data
                // lives in IxvaRen.position.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessWorkoutsPhases` (`workout_id` INTEGER NOT NULL, `phase_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `phase_id`), FOREIGN KEY(`workout_id`) REFERENCES `FitnessWorkouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`phase_id`) REFERENCES `IxvaRen`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // pw_index leads with phase_id, so a query for the workouts that use one phase can
                // use it. wp_index mirrors the primary key order.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pw_index` ON `FitnessWorkoutsPhases` (`phase_id`, `workout_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `wp_index` ON `FitnessWorkoutsPhases` (`workout_id`, `phase_id`)");
                // IxvaRen is the parent referenced by FitnessWorkoutsPhases.phase_id and
                // FitnessPhaseSoundEntry.fitness_phase_id, and both cascade on delete. The
                // DistanceWorkouts warmup and cooldown columns hold ids of the same kind but
                // declare no foreign key to this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `IxvaRen` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `phase_type` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `sets` INTEGER NOT NULL, `value` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_IxvaRen_id` ON `IxvaRen` (`id`)");
                // FitnessExercises has description_url as its only nullable column. Deleting an
                // exercise cascades into ExercisesEquipment and FitnessExerciseSoundEntry through
                // their foreign keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessExercises` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `description_url` TEXT, `image_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `calories` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessExercises_id` ON `FitnessExercises` (`id`)");
                // Many-to-many links between FitnessExercises and Equipment, with each pair
                // allowed once. Deleting an exercise or a piece of equipment removes its link
                // rows. Changing either referenced id while links exist fails because of ON UPDATE
                // NO ACTION.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExercisesEquipment` (`exercise_id` INTEGER NOT NULL, `equipment_id` INTEGER NOT NULL, PRIMARY KEY(`exercise_id`, `equipment_id`), FOREIGN KEY(`exercise_id`) REFERENCES `FitnessExercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`equipment_id`) REFERENCES `Equipment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // eq_ex_index leads with equipment_id, for finding the exercises that use one
                // piece of equipment. ex_eq_index matches the primary key order.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `eq_ex_index` ON `ExercisesEquipment` (`equipment_id`, `exercise_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ex_eq_index` ON `ExercisesEquipment` (`exercise_id`, `equipment_id`)");
                // Keyed by (id, phase_id), so the same id can appear once per phase. No foreign
                // key is declared, so these rows are not removed when a FitnessExercises or
                // IxvaRen row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessExerciseTypes` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `phase_id` INTEGER NOT NULL, `exercise_type` TEXT NOT NULL, `exercise_raw_value` INTEGER NOT NULL, `exercise_value_type` TEXT NOT NULL, PRIMARY KEY(`id`, `phase_id`))");
                // pid_ph_ex_index leads with phase_id, which serves lookups of all exercise types
                // within one phase. It is unique over the same two columns as the primary key, so
                // it rejects exactly the rows the key already rejects.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pid_ph_ex_index` ON `FitnessExerciseTypes` (`phase_id`, `id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `id_ph_ex_index` ON `FitnessExerciseTypes` (`id`, `phase_id`)");
                // Equipment is a plain lookup table keyed by id, and it is the parent side of
                // ExercisesEquipment.equipment_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Equipment` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Equipment_id` ON `Equipment` (`id`)");
                // Links Programs to DistanceWorkouts, with each pair allowed once and cascade on
                // delete from both sides. dwp_index leads with workout_id and dpw_index with
                // program_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramsDistanceWorkouts` (`program_id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, PRIMARY KEY(`program_id`, `workout_id`), FOREIGN KEY(`program_id`) REFERENCES `Programs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`workout_id`) REFERENCES `DistanceWorkouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `dwp_index` ON `ProgramsDistanceWorkouts` (`workout_id`, `program_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `dpw_index` ON `ProgramsDistanceWorkouts` (`program_id`, `workout_id`)");
                // DistanceWorkouts matches FitnessWorkouts column for column, except that it has
                // no payable or body_zones and adds two nullable phase-id columns. Those two
                // columns have no foreign key, so they may hold null or any integer, and deleting
                // an IxvaRen row leaves them unchanged.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DistanceWorkouts` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` INTEGER NOT NULL, `warmup_fitness_workout_phase_id` INTEGER, `cooldown_fitness_workout_phase_id` INTEGER, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DistanceWorkouts_id` ON `DistanceWorkouts` (`id`)");
                // The three-column primary key lets one exercise appear several times in one
                // workout at different positions. For example, (workout 5, exercise 2, position 0)
                // and (5, 2, 3) can coexist, but a second (5, 2, 0) is rejected. duration belongs
                // to each occurrence, not to the exercise.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DistanceWorkoutsExercises` (`workout_id` INTEGER NOT NULL, `exercise_id` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `position_in_workout` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `exercise_id`, `position_in_workout`), FOREIGN KEY(`workout_id`) REFERENCES `DistanceWorkouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`exercise_id`) REFERENCES `DistanceExercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Both unique indexes lead with exercise_id; they differ only in the order of the
                // last two columns. Lookups by workout_id rely on the primary key, whose first
                // column is workout_id.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ewp_index` ON `DistanceWorkoutsExercises` (`exercise_id`, `workout_id`, `position_in_workout`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `epw_index` ON `DistanceWorkoutsExercises` (`exercise_id`, `position_in_workout`, `workout_id`)");
                // DistanceExercises is the parent of DistanceWorkoutsExercises.exercise_id. It has
                // no duration column, so the duration column in DistanceExerciseView comes only
                // from the join table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DistanceExercises` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `description` TEXT NOT NULL, `calories` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DistanceExercises_id` ON `DistanceExercises` (`id`)");
                // WorkoutsProgress declares no foreign keys. Its rows are not checked against
                // Programs or workouts and survive their deletion. The key (program_id,
                // entry_workout_id, entry_workout_kind) allows the same workout id once per kind
                // in one program, so (1, 7, A) and (1, 7, B) can both exist. duration and date may
                // be null, while synced may not.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutsProgress` (`program_id` INTEGER NOT NULL, `duration` INTEGER, `date` TEXT, `synced` INTEGER NOT NULL, `entry_workout_id` INTEGER NOT NULL, `entry_workout_kind` TEXT NOT NULL, PRIMARY KEY(`program_id`, `entry_workout_id`, `entry_workout_kind`))");
                // pik_progress_index repeats the primary key order. pki_progress_index swaps the
                // last two columns, which suits lookups by program and kind. Both are unique over
                // the same column set as the key.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pik_progress_index` ON `WorkoutsProgress` (`program_id`, `entry_workout_id`, `entry_workout_kind`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pki_progress_index` ON `WorkoutsProgress` (`program_id`, `entry_workout_kind`, `entry_workout_id`)");
                // TrainingSound is the shared parent of the four sound-entry tables, each
                // referencing it with ON UPDATE CASCADE and ON DELETE CASCADE. Changing a sound's
                // id rewrites sound_id in every entry, and deleting a sound deletes its entries
                // and so its rows in all four sound views.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingSound` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_TrainingSound_id` ON `TrainingSound` (`id`)");
                // Entries get AUTOINCREMENT ids, so SQLite never reuses the id of a deleted entry
                // and tracks the highest id in sqlite_sequence. Nothing makes
                // (distance_workout_id, sound_id, type) unique, so the same sound can be attached
                // to one distance workout more than once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WelneNixSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `distance_workout_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`distance_workout_id`) REFERENCES `DistanceWorkouts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Both unique indexes lead with id, which is already unique as the primary key.
                // They therefore reject no row the key would accept; onValidateSchema still
                // expects both names.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ids_index` ON `WelneNixSoundEntry` (`id`, `distance_workout_id`, `sound_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isd_index` ON `WelneNixSoundEntry` (`id`, `sound_id`, `distance_workout_id`)");
                // Same layout as WelneNixSoundEntry, but tied to FitnessExercises through
                // fitness_exercise_id. Deleting or renumbering an exercise cascades to its
                // entries, as deleting or renumbering a sound does.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessExerciseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_exercise_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_exercise_id`) REFERENCES `FitnessExercises`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ifes_index` ON `FitnessExerciseSoundEntry` (`id`, `fitness_exercise_id`, `sound_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isfe_index` ON `FitnessExerciseSoundEntry` (`id`, `sound_id`, `fitness_exercise_id`)");
                // Sound entries for IxvaRen rows through fitness_phase_id, with ON UPDATE and ON
                // DELETE CASCADE toward both IxvaRen and TrainingSound. Its two unique indexes
                // again lead with the autoincrement id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessPhaseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_phase_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_phase_id`) REFERENCES `IxvaRen`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ifps_index` ON `FitnessPhaseSoundEntry` (`id`, `fitness_phase_id`, `sound_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isfp_index` ON `FitnessPhaseSoundEntry` (`id`, `sound_id`, `fitness_phase_id`)");
                // Sound entries for fitness workouts. Together with FitnessWorkoutsPhases and
                // ProgramsFitnessWorkouts, this is the third table whose rows disappear when a
                // FitnessWorkouts row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessWorkoutSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_workout_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_workout_id`) REFERENCES `FitnessWorkouts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ifs_index` ON `FitnessWorkoutSoundEntry` (`id`, `fitness_workout_id`, `sound_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isf_index` ON `FitnessWorkoutSoundEntry` (`id`, `sound_id`, `fitness_workout_id`)");
                // A single-column table holding a set of workout ids, one row per id. It has no
                // foreign key, so the ids are not checked against FitnessWorkouts or
                // DistanceWorkouts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutOfflineIndex` (`workout_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutOfflineIndex_workout_id` ON `WorkoutOfflineIndex` (`workout_id`)");
                // Collections is the parent of CollectionTags and CollectionAttributes, both with
                // cascading foreign keys. preview_item_info_attributes is one NOT NULL TEXT column
                // on the collection row itself.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Collections` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `preview_item_info_attributes` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Collections_id` ON `Collections` (`id`)");
                // Nothing makes (collection_id, tag) unique, so the same tag can be stored twice
                // for one collection. Each copy adds its own rows to
                // CollectionIdWithWorkoutPreviewsView. The same applies to CaltaTixTags and
                // PageFilterTags.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `Collections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Kind/value pairs per collection, each row with its own autoincrement id. There
                // is no uniqueness on (collection_id, kind), so several values of one kind may be
                // stored for a collection.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionAttributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `Collections`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // WorkoutPreviews is keyed by id alone, with kind stored alongside. Two previews
                // of different kinds therefore still need distinct ids. It is the parent of
                // CaltaTixTags and CaltaTixAttributes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutPreviews` (`id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutPreviews_id` ON `WorkoutPreviews` (`id`)");
                // Tags per workout preview. CollectionIdWithWorkoutPreviewsView matches these tag
                // values against CollectionTags.tag to decide which previews belong to a
                // collection. Deleting a preview removes its tags through the cascade.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CaltaTixTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_preview_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`workout_preview_id`) REFERENCES `WorkoutPreviews`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Kind/value pairs per workout preview, built the same way as
                // CollectionAttributes, with cascade from WorkoutPreviews.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CaltaTixAttributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_preview_id` INTEGER NOT NULL, `kind` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`workout_preview_id`) REFERENCES `WorkoutPreviews`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // PageFilters has only an id and a title. Its tags live in PageFilterTags, and
                // none of the views in this schema read either table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PageFilters` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_PageFilters_id` ON `PageFilters` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PageFilterTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_filter_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, FOREIGN KEY(`page_filter_id`) REFERENCES `PageFilters`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // WorkoutSettings has an autoincrement id and a NOT NULL workout_id without a
                // foreign key or unique index. Several settings rows can therefore exist for one
                // workout. The four flag columns and exercise_progress are nullable, so null is
                // stored apart from 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` INTEGER NOT NULL, `no_music` INTEGER, `no_signals` INTEGER, `demo_workout` INTEGER, `landscape_only` INTEGER, `exercise_progress` TEXT)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutSettings_id` ON `WorkoutSettings` (`id`)");
                // Inner join, so an exercise with no FitnessExerciseTypes row is absent from the
                // view, and one with several appears once per row. For example, exercise 4 with
                // type rows at phases 10 and 11 yields two rows carrying phase_id 10 and 11.
                // FitnessExerciseTypes supplies the position column.
                db.execSQL("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, \n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC");
                // One row per WelneNixSoundEntry: all TrainingSound columns plus the entry's
                // distance_workout_id and type. A sound with no entries does not appear, and a
                // sound attached twice appears twice.
                db.execSQL("CREATE VIEW `WelneNixSoundView` AS SELECT TrainingSound.*, WelneNixSoundEntry.distance_workout_id, WelneNixSoundEntry.type FROM TrainingSound \n        JOIN WelneNixSoundEntry ON WelneNixSoundEntry.sound_id = TrainingSound.id");
                // Same join shape for FitnessExerciseSoundEntry, adding fitness_exercise_id and
                // type to every TrainingSound column. onValidateSchema compares this exact text,
                // including its line breaks.
                db.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id");
                // Same join shape for IxvaRen sound entries, keyed by fitness_phase_id. The stray
                // space before the comma and the trailing spaces are part of the text that
                // onValidateSchema must match.
                db.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id");
                // Same join shape for fitness-workout sound entries, keyed by fitness_workout_id.
                // The view's rows change whenever TrainingSound or FitnessWorkoutSoundEntry
                // changes, which createInvalidationTracker records.
                db.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id");
                // One row per occurrence in DistanceWorkoutsExercises, carrying the exercise's
                // columns, the workout id as workout_id, and that occurrence's duration and
                // position_in_workout. An exercise placed twice in one workout yields two rows,
                // ordered by position_in_workout.
                db.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC");
                // A preview belongs to a collection when any of its tags equals any of the
                // collection's tags. For collection 1 with tags {3, 5} and preview 9 with tags {5,
                // 7}, the view yields one row (preview 9, collection_id 1). If preview 9 also had
                // tag 3, it would appear twice, since nothing removes repeated rows.
                db.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id");
                // room_master_table holds a single row with id 42, storing the identity hash Room
                // checks on every open. It is not dropped by dropAllTables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE lets a rebuild overwrite the stored hash. The literal must
                // equal the first hash string passed to RoomOpenHelper, or the next open is
                // refused as a schema mismatch.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad153af0cd5662a69217f974ff1e9cec')");
            }

            // Called when Room rebuilds the database because no migration path exists and
            // destructive fallback is allowed. It removes all 31 tables and then the 7 views,
            // without touching room_master_table. Room then calls createAllTables, so data in
            // every table is lost.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Categories`");
                db.execSQL("DROP TABLE IF EXISTS `Programs`");
                db.execSQL("DROP TABLE IF EXISTS `CategoryPrograms`");
                db.execSQL("DROP TABLE IF EXISTS `ProgramsFitnessWorkouts`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessWorkouts`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessWorkoutsPhases`");
                db.execSQL("DROP TABLE IF EXISTS `IxvaRen`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessExercises`");
                db.execSQL("DROP TABLE IF EXISTS `ExercisesEquipment`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessExerciseTypes`");
                db.execSQL("DROP TABLE IF EXISTS `Equipment`");
                db.execSQL("DROP TABLE IF EXISTS `ProgramsDistanceWorkouts`");
                db.execSQL("DROP TABLE IF EXISTS `DistanceWorkouts`");
                db.execSQL("DROP TABLE IF EXISTS `DistanceWorkoutsExercises`");
                db.execSQL("DROP TABLE IF EXISTS `DistanceExercises`");
                db.execSQL("DROP TABLE IF EXISTS `WorkoutsProgress`");
                db.execSQL("DROP TABLE IF EXISTS `TrainingSound`");
                db.execSQL("DROP TABLE IF EXISTS `WelneNixSoundEntry`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessExerciseSoundEntry`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessPhaseSoundEntry`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessWorkoutSoundEntry`");
                db.execSQL("DROP TABLE IF EXISTS `WorkoutOfflineIndex`");
                db.execSQL("DROP TABLE IF EXISTS `Collections`");
                db.execSQL("DROP TABLE IF EXISTS `CollectionTags`");
                db.execSQL("DROP TABLE IF EXISTS `CollectionAttributes`");
                db.execSQL("DROP TABLE IF EXISTS `WorkoutPreviews`");
                db.execSQL("DROP TABLE IF EXISTS `CaltaTixTags`");
                db.execSQL("DROP TABLE IF EXISTS `CaltaTixAttributes`");
                db.execSQL("DROP TABLE IF EXISTS `PageFilters`");
                db.execSQL("DROP TABLE IF EXISTS `PageFilterTags`");
                db.execSQL("DROP TABLE IF EXISTS `WorkoutSettings`");
                db.execSQL("DROP VIEW IF EXISTS `FitnessExerciseView`");
                db.execSQL("DROP VIEW IF EXISTS `WelneNixSoundView`");
                db.execSQL("DROP VIEW IF EXISTS `FitnessExerciseSoundView`");
                db.execSQL("DROP VIEW IF EXISTS `FitnessPhaseSoundView`");
                db.execSQL("DROP VIEW IF EXISTS `FitnessWorkoutSoundView`");
                db.execSQL("DROP VIEW IF EXISTS `DistanceExerciseView`");
                db.execSQL("DROP VIEW IF EXISTS `CollectionIdWithWorkoutPreviewsView`");
                // Reads the callback list once into a local. It is null when no callbacks were
                // registered with the builder, in which case no notification is sent.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    // Every registered callback is told about the destructive rebuild while the
                    // old tables are already gone and the new ones are not yet created.
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a newly created file. It only forwards to the
            // registered callbacks, which can seed rows into the fresh schema before onOpen runs.
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Records the open connection on the base class so its helpers, such as the
                // transaction methods used by clearAllTables, act on this database.
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the invalidation tracker's bookkeeping on this connection for the tables
                // named in createInvalidationTracker. Observers are notified of writes only after
                // this call.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            // Runs before Room applies migrations. It removes Room's FTS content-sync triggers so
            // a migration can change tables freely. The schema here declares no FTS tables.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Left empty: nothing extra runs after the migrations. Room follows migration with
            // onValidateSchema, which checks their result.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares the live database with the expected schema, table by table and then view by
            // view, in a fixed order. It returns at the first mismatch with the entity class name
            // and the expected and found descriptions, which Room reports when it rejects the
            // migration. A true result requires all 31 tables and 7 views to match.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each map is sized to its column count. A Column takes the column name, declared
                // type, not-null flag, position in the primary key (0 when outside the key, 1 for
                // the first key column), default value (null meaning none) and where the
                // description came from.
                final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
                // Position 1 marks id as the first, and here only, primary key column, which
                // matches PRIMARY KEY(`id`).
                _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // An empty set means the live table must have no foreign keys either. Adding one
                // to the CREATE statement without listing it here makes validation fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(1);
                // An Index takes its name, a unique flag, the column list and the sort order of
                // each column. false matches the plain CREATE INDEX in createAllTables.
                _indicesCategories.add(new TableInfo.Index("index_Categories_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoCategories = new TableInfo("Categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
                final TableInfo _existingCategories = TableInfo.read(_db, "Categories");
                // Equality covers the name, columns, foreign keys and indexes. Column types are
                // compared by SQLite affinity rather than exact text, so a declared type with the
                // same affinity still matches.
                if (!_infoCategories.equals(_existingCategories)) {
                    // The failure text names the table and its entity class, then prints both
                    // descriptions so the mismatched part can be read off directly.
                    return new RoomOpenHelper.ValidationResult(false, "Categories(com.jalvivo.obvibex.datatrainings.database.entities.categories.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategories + "\n"
                            + " Found:\n" + _existingCategories);
                }
                // Programs expects nine NOT NULL columns with id alone in the key. Its index set
                // holds only index_Programs_id and it has no foreign keys of its own.
                final HashMap<String, TableInfo.Column> _columnsPrograms = new HashMap<String, TableInfo.Column>(9);
                _columnsPrograms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("workout_entries", new TableInfo.Column("workout_entries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrograms.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPrograms = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPrograms = new HashSet<TableInfo.Index>(1);
                _indicesPrograms.add(new TableInfo.Index("index_Programs_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoPrograms = new TableInfo("Programs", _columnsPrograms, _foreignKeysPrograms, _indicesPrograms);
                final TableInfo _existingPrograms = TableInfo.read(_db, "Programs");
                if (!_infoPrograms.equals(_existingPrograms)) {
                    return new RoomOpenHelper.ValidationResult(false, "Programs(com.jalvivo.obvibex.datatrainings.database.entities.programs.ProgramEntity).\n"
                            + " Expected:\n" + _infoPrograms + "\n"
                            + " Found:\n" + _existingPrograms);
                }
                // For a composite key, the position follows the PRIMARY KEY clause. program_id is
                // 1 and category_id is 2 because the DDL lists them in that order, so swapping the
                // clause's order requires swapping these numbers.
                final HashMap<String, TableInfo.Column> _columnsCategoryPrograms = new HashMap<String, TableInfo.Column>(2);
                _columnsCategoryPrograms.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryPrograms.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryPrograms = new HashSet<TableInfo.ForeignKey>(2);
                // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE
                // action, the local columns and the referenced columns. CASCADE then NO ACTION
                // therefore mirrors ON DELETE CASCADE ON UPDATE NO ACTION in the DDL.
                _foreignKeysCategoryPrograms.add(new TableInfo.ForeignKey("Programs", "CASCADE", "NO ACTION", Arrays.asList("program_id"), Arrays.asList("id")));
                _foreignKeysCategoryPrograms.add(new TableInfo.ForeignKey("Categories", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCategoryPrograms = new HashSet<TableInfo.Index>(2);
                // Both unique indexes are listed because TableInfo compares the whole index set.
                // An extra index found in the live table also counts as a mismatch.
                _indicesCategoryPrograms.add(new TableInfo.Index("cp_index", true, Arrays.asList("category_id", "program_id"), Arrays.asList("ASC", "ASC")));
                _indicesCategoryPrograms.add(new TableInfo.Index("pc_index", true, Arrays.asList("program_id", "category_id"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoCategoryPrograms = new TableInfo("CategoryPrograms", _columnsCategoryPrograms, _foreignKeysCategoryPrograms, _indicesCategoryPrograms);
                final TableInfo _existingCategoryPrograms = TableInfo.read(_db, "CategoryPrograms");
                if (!_infoCategoryPrograms.equals(_existingCategoryPrograms)) {
                    return new RoomOpenHelper.ValidationResult(false, "CategoryPrograms(com.jalvivo.obvibex.datatrainings.database.entities.joined.CategoryProgramJoin).\n"
                            + " Expected:\n" + _infoCategoryPrograms + "\n"
                            + " Found:\n" + _existingCategoryPrograms);
                }
                // Same checks as CategoryPrograms, with workout_id at key position 2 and
                // FitnessWorkouts as the second referenced table.
                final HashMap<String, TableInfo.Column> _columnsProgramsFitnessWorkouts = new HashMap<String, TableInfo.Column>(2);
                _columnsProgramsFitnessWorkouts.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramsFitnessWorkouts.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProgramsFitnessWorkouts = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysProgramsFitnessWorkouts.add(new TableInfo.ForeignKey("Programs", "CASCADE", "NO ACTION", Arrays.asList("program_id"), Arrays.asList("id")));
                _foreignKeysProgramsFitnessWorkouts.add(new TableInfo.ForeignKey("FitnessWorkouts", "CASCADE", "NO ACTION", Arrays.asList("workout_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesProgramsFitnessWorkouts = new HashSet<TableInfo.Index>(2);
                _indicesProgramsFitnessWorkouts.add(new TableInfo.Index("fwp_index", true, Arrays.asList("workout_id", "program_id"), Arrays.asList("ASC", "ASC")));
                _indicesProgramsFitnessWorkouts.add(new TableInfo.Index("fpw_index", true, Arrays.asList("program_id", "workout_id"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoProgramsFitnessWorkouts = new TableInfo("ProgramsFitnessWorkouts", _columnsProgramsFitnessWorkouts, _foreignKeysProgramsFitnessWorkouts, _indicesProgramsFitnessWorkouts);
                final TableInfo _existingProgramsFitnessWorkouts = TableInfo.read(_db, "ProgramsFitnessWorkouts");
                if (!_infoProgramsFitnessWorkouts.equals(_existingProgramsFitnessWorkouts)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProgramsFitnessWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.joined.fitness.ProgramFitnessWorkoutJoin).\n"
                            + " Expected:\n" + _infoProgramsFitnessWorkouts + "\n"
                            + " Found:\n" + _existingProgramsFitnessWorkouts);
                }
                // Twelve columns, all NOT NULL, with id at key position 1. This must list exactly
                // the columns the CREATE statement declares, so both places change together.
                final HashMap<String, TableInfo.Column> _columnsFitnessWorkouts = new HashMap<String, TableInfo.Column>(12);
                _columnsFitnessWorkouts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("payable", new TableInfo.Column("payable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("body_zones", new TableInfo.Column("body_zones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("computed_duration", new TableInfo.Column("computed_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkouts.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessWorkouts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFitnessWorkouts = new HashSet<TableInfo.Index>(1);
                _indicesFitnessWorkouts.add(new TableInfo.Index("index_FitnessWorkouts_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoFitnessWorkouts = new TableInfo("FitnessWorkouts", _columnsFitnessWorkouts, _foreignKeysFitnessWorkouts, _indicesFitnessWorkouts);
                final TableInfo _existingFitnessWorkouts = TableInfo.read(_db, "FitnessWorkouts");
                if (!_infoFitnessWorkouts.equals(_existingFitnessWorkouts)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.workouts.FitnessWorkoutEntity).\n"
                            + " Expected:\n" + _infoFitnessWorkouts + "\n"
                            + " Found:\n" + _existingFitnessWorkouts);
                }
                // workout_id is key position 1 and phase_id is position 2, with cascading deletes
                // toward FitnessWorkouts and IxvaRen.
                final HashMap<String, TableInfo.Column> _columnsFitnessWorkoutsPhases = new HashMap<String, TableInfo.Column>(2);
                _columnsFitnessWorkoutsPhases.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkoutsPhases.put("phase_id", new TableInfo.Column("phase_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessWorkoutsPhases = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysFitnessWorkoutsPhases.add(new TableInfo.ForeignKey("FitnessWorkouts", "CASCADE", "NO ACTION", Arrays.asList("workout_id"), Arrays.asList("id")));
                _foreignKeysFitnessWorkoutsPhases.add(new TableInfo.ForeignKey("IxvaRen", "CASCADE", "NO ACTION", Arrays.asList("phase_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesFitnessWorkoutsPhases = new HashSet<TableInfo.Index>(2);
                _indicesFitnessWorkoutsPhases.add(new TableInfo.Index("pw_index", true, Arrays.asList("phase_id", "workout_id"), Arrays.asList("ASC", "ASC")));
                _indicesFitnessWorkoutsPhases.add(new TableInfo.Index("wp_index", true, Arrays.asList("workout_id", "phase_id"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoFitnessWorkoutsPhases = new TableInfo("FitnessWorkoutsPhases", _columnsFitnessWorkoutsPhases, _foreignKeysFitnessWorkoutsPhases, _indicesFitnessWorkoutsPhases);
                final TableInfo _existingFitnessWorkoutsPhases = TableInfo.read(_db, "FitnessWorkoutsPhases");
                if (!_infoFitnessWorkoutsPhases.equals(_existingFitnessWorkoutsPhases)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessWorkoutsPhases(com.jalvivo.obvibex.datatrainings.database.entities.joined.fitness.FitnessWorkoutPhaseJoin).\n"
                            + " Expected:\n" + _infoFitnessWorkoutsPhases + "\n"
                            + " Found:\n" + _existingFitnessWorkoutsPhases);
                }
                // Seven columns with id at key position 1, and a single non-unique index on id.
                final HashMap<String, TableInfo.Column> _columnsIxvaRen = new HashMap<String, TableInfo.Column>(7);
                _columnsIxvaRen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIxvaRen.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIxvaRen.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIxvaRen.put("phase_type", new TableInfo.Column("phase_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIxvaRen.put("workout_type", new TableInfo.Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIxvaRen.put("sets", new TableInfo.Column("sets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // value is the only nullable column of IxvaRen, so its not-null flag is
                // false.
                _columnsIxvaRen.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIxvaRen = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIxvaRen = new HashSet<TableInfo.Index>(1);
                _indicesIxvaRen.add(new TableInfo.Index("index_IxvaRen_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoIxvaRen = new TableInfo("IxvaRen", _columnsIxvaRen, _foreignKeysIxvaRen, _indicesIxvaRen);
                final TableInfo _existingIxvaRen = TableInfo.read(_db, "IxvaRen");
                if (!_infoIxvaRen.equals(_existingIxvaRen)) {
                    return new RoomOpenHelper.ValidationResult(false, "IxvaRen(com.jalvivo.obvibex.datatrainings.database.entities.phases.FitnessPhaseEntity).\n"
                            + " Expected:\n" + _infoIxvaRen + "\n"
                            + " Found:\n" + _existingIxvaRen);
                }
                final HashMap<String, TableInfo.Column> _columnsFitnessExercises = new HashMap<String, TableInfo.Column>(7);
                _columnsFitnessExercises.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExercises.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExercises.put("workout_type", new TableInfo.Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // false matches description_url being declared without NOT NULL, which makes it
                // the only nullable column in this table.
                _columnsFitnessExercises.put("description_url", new TableInfo.Column("description_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExercises.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExercises.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExercises.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessExercises = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFitnessExercises = new HashSet<TableInfo.Index>(1);
                _indicesFitnessExercises.add(new TableInfo.Index("index_FitnessExercises_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoFitnessExercises = new TableInfo("FitnessExercises", _columnsFitnessExercises, _foreignKeysFitnessExercises, _indicesFitnessExercises);
                final TableInfo _existingFitnessExercises = TableInfo.read(_db, "FitnessExercises");
                if (!_infoFitnessExercises.equals(_existingFitnessExercises)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessExercises(com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseEntity).\n"
                            + " Expected:\n" + _infoFitnessExercises + "\n"
                            + " Found:\n" + _existingFitnessExercises);
                }
                // ExercisesEquipment keys exercise_id first and equipment_id second, the order of
                // its PRIMARY KEY clause. Both foreign keys cascade on delete only.
                final HashMap<String, TableInfo.Column> _columnsExercisesEquipment = new HashMap<String, TableInfo.Column>(2);
                _columnsExercisesEquipment.put("exercise_id", new TableInfo.Column("exercise_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExercisesEquipment.put("equipment_id", new TableInfo.Column("equipment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExercisesEquipment = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysExercisesEquipment.add(new TableInfo.ForeignKey("FitnessExercises", "CASCADE", "NO ACTION", Arrays.asList("exercise_id"), Arrays.asList("id")));
                _foreignKeysExercisesEquipment.add(new TableInfo.ForeignKey("Equipment", "CASCADE", "NO ACTION", Arrays.asList("equipment_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesExercisesEquipment = new HashSet<TableInfo.Index>(2);
                _indicesExercisesEquipment.add(new TableInfo.Index("eq_ex_index", true, Arrays.asList("equipment_id", "exercise_id"), Arrays.asList("ASC", "ASC")));
                _indicesExercisesEquipment.add(new TableInfo.Index("ex_eq_index", true, Arrays.asList("exercise_id", "equipment_id"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoExercisesEquipment = new TableInfo("ExercisesEquipment", _columnsExercisesEquipment, _foreignKeysExercisesEquipment, _indicesExercisesEquipment);
                final TableInfo _existingExercisesEquipment = TableInfo.read(_db, "ExercisesEquipment");
                if (!_infoExercisesEquipment.equals(_existingExercisesEquipment)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExercisesEquipment(com.jalvivo.obvibex.datatrainings.database.entities.joined.fitness.FitnessExerciseEquipmentJoin).\n"
                            + " Expected:\n" + _infoExercisesEquipment + "\n"
                            + " Found:\n" + _existingExercisesEquipment);
                }
                // id is key position 1 and phase_id is position 2, while position is an ordinary
                // column at 0. So the column named position is not part of the key despite its
                // name.
                final HashMap<String, TableInfo.Column> _columnsFitnessExerciseTypes = new HashMap<String, TableInfo.Column>(7);
                _columnsFitnessExerciseTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExerciseTypes.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExerciseTypes.put("workout_type", new TableInfo.Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExerciseTypes.put("phase_id", new TableInfo.Column("phase_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExerciseTypes.put("exercise_type", new TableInfo.Column("exercise_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExerciseTypes.put("exercise_raw_value", new TableInfo.Column("exercise_raw_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExerciseTypes.put("exercise_value_type", new TableInfo.Column("exercise_value_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys are expected, which matches the CREATE statement for
                // FitnessExerciseTypes.
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessExerciseTypes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFitnessExerciseTypes = new HashSet<TableInfo.Index>(2);
                _indicesFitnessExerciseTypes.add(new TableInfo.Index("pid_ph_ex_index", true, Arrays.asList("phase_id", "id"), Arrays.asList("ASC", "ASC")));
                _indicesFitnessExerciseTypes.add(new TableInfo.Index("id_ph_ex_index", true, Arrays.asList("id", "phase_id"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoFitnessExerciseTypes = new TableInfo("FitnessExerciseTypes", _columnsFitnessExerciseTypes, _foreignKeysFitnessExerciseTypes, _indicesFitnessExerciseTypes);
                final TableInfo _existingFitnessExerciseTypes = TableInfo.read(_db, "FitnessExerciseTypes");
                if (!_infoFitnessExerciseTypes.equals(_existingFitnessExerciseTypes)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessExerciseTypes(com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseTypeEntity).\n"
                            + " Expected:\n" + _infoFitnessExerciseTypes + "\n"
                            + " Found:\n" + _existingFitnessExerciseTypes);
                }
                // Equipment expects three NOT NULL columns and its id index.
                final HashMap<String, TableInfo.Column> _columnsEquipment = new HashMap<String, TableInfo.Column>(3);
                _columnsEquipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEquipment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEquipment.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEquipment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEquipment = new HashSet<TableInfo.Index>(1);
                _indicesEquipment.add(new TableInfo.Index("index_Equipment_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoEquipment = new TableInfo("Equipment", _columnsEquipment, _foreignKeysEquipment, _indicesEquipment);
                final TableInfo _existingEquipment = TableInfo.read(_db, "Equipment");
                if (!_infoEquipment.equals(_existingEquipment)) {
                    return new RoomOpenHelper.ValidationResult(false, "Equipment(com.jalvivo.obvibex.datatrainings.database.entities.equipment.EquipmentEntity).\n"
                            + " Expected:\n" + _infoEquipment + "\n"
                            + " Found:\n" + _existingEquipment);
                }
                // Same pattern as the other program join tables, referencing Programs and
                // DistanceWorkouts.
                final HashMap<String, TableInfo.Column> _columnsProgramsDistanceWorkouts = new HashMap<String, TableInfo.Column>(2);
                _columnsProgramsDistanceWorkouts.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgramsDistanceWorkouts.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProgramsDistanceWorkouts = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysProgramsDistanceWorkouts.add(new TableInfo.ForeignKey("Programs", "CASCADE", "NO ACTION", Arrays.asList("program_id"), Arrays.asList("id")));
                _foreignKeysProgramsDistanceWorkouts.add(new TableInfo.ForeignKey("DistanceWorkouts", "CASCADE", "NO ACTION", Arrays.asList("workout_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesProgramsDistanceWorkouts = new HashSet<TableInfo.Index>(2);
                _indicesProgramsDistanceWorkouts.add(new TableInfo.Index("dwp_index", true, Arrays.asList("workout_id", "program_id"), Arrays.asList("ASC", "ASC")));
                _indicesProgramsDistanceWorkouts.add(new TableInfo.Index("dpw_index", true, Arrays.asList("program_id", "workout_id"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoProgramsDistanceWorkouts = new TableInfo("ProgramsDistanceWorkouts", _columnsProgramsDistanceWorkouts, _foreignKeysProgramsDistanceWorkouts, _indicesProgramsDistanceWorkouts);
                final TableInfo _existingProgramsDistanceWorkouts = TableInfo.read(_db, "ProgramsDistanceWorkouts");
                if (!_infoProgramsDistanceWorkouts.equals(_existingProgramsDistanceWorkouts)) {
                    return new RoomOpenHelper.ValidationResult(false, "ProgramsDistanceWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.joined.distance.ProgramWelneNixJoin).\n"
                            + " Expected:\n" + _infoProgramsDistanceWorkouts + "\n"
                            + " Found:\n" + _existingProgramsDistanceWorkouts);
                }
                // Twelve columns. The two phase-id columns are the only ones marked nullable.
                final HashMap<String, TableInfo.Column> _columnsDistanceWorkouts = new HashMap<String, TableInfo.Column>(12);
                _columnsDistanceWorkouts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkouts.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkouts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkouts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkouts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkouts.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // false records that warmup_fitness_workout_phase_id may be null. The cooldown
                // column on the next line follows the same rule.
                _columnsDistanceWorkouts.put("warmup_fitness_workout_phase_id", new TableInfo.Column("warmup_fitness_workout_phase_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkouts.put("cooldown_fitness_workout_phase_id", new TableInfo.Column("cooldown_fitness_workout_phase_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkouts.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkouts.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkouts.put("computed_duration", new TableInfo.Column("computed_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkouts.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDistanceWorkouts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDistanceWorkouts = new HashSet<TableInfo.Index>(1);
                _indicesDistanceWorkouts.add(new TableInfo.Index("index_DistanceWorkouts_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoDistanceWorkouts = new TableInfo("DistanceWorkouts", _columnsDistanceWorkouts, _foreignKeysDistanceWorkouts, _indicesDistanceWorkouts);
                final TableInfo _existingDistanceWorkouts = TableInfo.read(_db, "DistanceWorkouts");
                if (!_infoDistanceWorkouts.equals(_existingDistanceWorkouts)) {
                    return new RoomOpenHelper.ValidationResult(false, "DistanceWorkouts(com.jalvivo.obvibex.datatrainings.database.entities.workouts.WelneNixEntity).\n"
                            + " Expected:\n" + _infoDistanceWorkouts + "\n"
                            + " Found:\n" + _existingDistanceWorkouts);
                }
                // Key positions follow the PRIMARY KEY clause, not declaration order. workout_id
                // is 1, exercise_id 2 and position_in_workout 3, while duration, declared third,
                // is 0 and outside the key.
                final HashMap<String, TableInfo.Column> _columnsDistanceWorkoutsExercises = new HashMap<String, TableInfo.Column>(4);
                _columnsDistanceWorkoutsExercises.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkoutsExercises.put("exercise_id", new TableInfo.Column("exercise_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkoutsExercises.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceWorkoutsExercises.put("position_in_workout", new TableInfo.Column("position_in_workout", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDistanceWorkoutsExercises = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysDistanceWorkoutsExercises.add(new TableInfo.ForeignKey("DistanceWorkouts", "CASCADE", "NO ACTION", Arrays.asList("workout_id"), Arrays.asList("id")));
                _foreignKeysDistanceWorkoutsExercises.add(new TableInfo.ForeignKey("DistanceExercises", "CASCADE", "NO ACTION", Arrays.asList("exercise_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesDistanceWorkoutsExercises = new HashSet<TableInfo.Index>(2);
                // Three-column unique indexes with their sort orders given per column. Both start
                // at exercise_id.
                _indicesDistanceWorkoutsExercises.add(new TableInfo.Index("ewp_index", true, Arrays.asList("exercise_id", "workout_id", "position_in_workout"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesDistanceWorkoutsExercises.add(new TableInfo.Index("epw_index", true, Arrays.asList("exercise_id", "position_in_workout", "workout_id"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoDistanceWorkoutsExercises = new TableInfo("DistanceWorkoutsExercises", _columnsDistanceWorkoutsExercises, _foreignKeysDistanceWorkoutsExercises, _indicesDistanceWorkoutsExercises);
                final TableInfo _existingDistanceWorkoutsExercises = TableInfo.read(_db, "DistanceWorkoutsExercises");
                if (!_infoDistanceWorkoutsExercises.equals(_existingDistanceWorkoutsExercises)) {
                    return new RoomOpenHelper.ValidationResult(false, "DistanceWorkoutsExercises(com.jalvivo.obvibex.datatrainings.database.entities.joined.distance.WelneNixExerciseJoin).\n"
                            + " Expected:\n" + _infoDistanceWorkoutsExercises + "\n"
                            + " Found:\n" + _existingDistanceWorkoutsExercises);
                }
                // DistanceExercises expects five NOT NULL columns and no foreign keys.
                final HashMap<String, TableInfo.Column> _columnsDistanceExercises = new HashMap<String, TableInfo.Column>(5);
                _columnsDistanceExercises.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceExercises.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceExercises.put("workout_type", new TableInfo.Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceExercises.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDistanceExercises.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDistanceExercises = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDistanceExercises = new HashSet<TableInfo.Index>(1);
                _indicesDistanceExercises.add(new TableInfo.Index("index_DistanceExercises_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoDistanceExercises = new TableInfo("DistanceExercises", _columnsDistanceExercises, _foreignKeysDistanceExercises, _indicesDistanceExercises);
                final TableInfo _existingDistanceExercises = TableInfo.read(_db, "DistanceExercises");
                if (!_infoDistanceExercises.equals(_existingDistanceExercises)) {
                    return new RoomOpenHelper.ValidationResult(false, "DistanceExercises(com.jalvivo.obvibex.datatrainings.database.entities.exercises.distance.DistanceExerciseEntity).\n"
                            + " Expected:\n" + _infoDistanceExercises + "\n"
                            + " Found:\n" + _existingDistanceExercises);
                }
                // program_id is key position 1, entry_workout_id 2 and entry_workout_kind 3.
                // duration and date are the nullable columns, and synced sits outside the key.
                final HashMap<String, TableInfo.Column> _columnsWorkoutsProgress = new HashMap<String, TableInfo.Column>(6);
                _columnsWorkoutsProgress.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutsProgress.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutsProgress.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutsProgress.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutsProgress.put("entry_workout_id", new TableInfo.Column("entry_workout_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutsProgress.put("entry_workout_kind", new TableInfo.Column("entry_workout_kind", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutsProgress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorkoutsProgress = new HashSet<TableInfo.Index>(2);
                _indicesWorkoutsProgress.add(new TableInfo.Index("pik_progress_index", true, Arrays.asList("program_id", "entry_workout_id", "entry_workout_kind"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesWorkoutsProgress.add(new TableInfo.Index("pki_progress_index", true, Arrays.asList("program_id", "entry_workout_kind", "entry_workout_id"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoWorkoutsProgress = new TableInfo("WorkoutsProgress", _columnsWorkoutsProgress, _foreignKeysWorkoutsProgress, _indicesWorkoutsProgress);
                final TableInfo _existingWorkoutsProgress = TableInfo.read(_db, "WorkoutsProgress");
                if (!_infoWorkoutsProgress.equals(_existingWorkoutsProgress)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkoutsProgress(com.jalvivo.obvibex.datatrainings.database.entities.progress.WorkoutProgressEntity).\n"
                            + " Expected:\n" + _infoWorkoutsProgress + "\n"
                            + " Found:\n" + _existingWorkoutsProgress);
                }
                // TrainingSound expects id, name and url, all NOT NULL, and its id index.
                final HashMap<String, TableInfo.Column> _columnsTrainingSound = new HashMap<String, TableInfo.Column>(3);
                _columnsTrainingSound.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingSound.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainingSound.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingSound = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrainingSound = new HashSet<TableInfo.Index>(1);
                _indicesTrainingSound.add(new TableInfo.Index("index_TrainingSound_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoTrainingSound = new TableInfo("TrainingSound", _columnsTrainingSound, _foreignKeysTrainingSound, _indicesTrainingSound);
                final TableInfo _existingTrainingSound = TableInfo.read(_db, "TrainingSound");
                if (!_infoTrainingSound.equals(_existingTrainingSound)) {
                    return new RoomOpenHelper.ValidationResult(false, "TrainingSound(com.jalvivo.obvibex.datatrainings.database.entities.sounds.TrainingSoundEntity).\n"
                            + " Expected:\n" + _infoTrainingSound + "\n"
                            + " Found:\n" + _existingTrainingSound);
                }
                // id is the only key column. distance_workout_id and sound_id are ordinary NOT
                // NULL columns at position 0.
                final HashMap<String, TableInfo.Column> _columnsWelneNixSoundEntry = new HashMap<String, TableInfo.Column>(4);
                _columnsWelneNixSoundEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWelneNixSoundEntry.put("distance_workout_id", new TableInfo.Column("distance_workout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWelneNixSoundEntry.put("sound_id", new TableInfo.Column("sound_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWelneNixSoundEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWelneNixSoundEntry = new HashSet<TableInfo.ForeignKey>(2);
                // CASCADE in both action slots matches ON UPDATE CASCADE ON DELETE CASCADE, unlike
                // the join tables, whose update action is NO ACTION.
                _foreignKeysWelneNixSoundEntry.add(new TableInfo.ForeignKey("TrainingSound", "CASCADE", "CASCADE", Arrays.asList("sound_id"), Arrays.asList("id")));
                _foreignKeysWelneNixSoundEntry.add(new TableInfo.ForeignKey("DistanceWorkouts", "CASCADE", "CASCADE", Arrays.asList("distance_workout_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesWelneNixSoundEntry = new HashSet<TableInfo.Index>(2);
                // Both expected indexes lead with id, in the orders the CREATE INDEX statements
                // use.
                _indicesWelneNixSoundEntry.add(new TableInfo.Index("ids_index", true, Arrays.asList("id", "distance_workout_id", "sound_id"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesWelneNixSoundEntry.add(new TableInfo.Index("isd_index", true, Arrays.asList("id", "sound_id", "distance_workout_id"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoWelneNixSoundEntry = new TableInfo("WelneNixSoundEntry", _columnsWelneNixSoundEntry, _foreignKeysWelneNixSoundEntry, _indicesWelneNixSoundEntry);
                final TableInfo _existingWelneNixSoundEntry = TableInfo.read(_db, "WelneNixSoundEntry");
                if (!_infoWelneNixSoundEntry.equals(_existingWelneNixSoundEntry)) {
                    return new RoomOpenHelper.ValidationResult(false, "WelneNixSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.WelneNixSoundEntryEntity).\n"
                            + " Expected:\n" + _infoWelneNixSoundEntry + "\n"
                            + " Found:\n" + _existingWelneNixSoundEntry);
                }
                // Same checks as WelneNixSoundEntry, with fitness_exercise_id and FitnessExercises
                // as the second parent.
                final HashMap<String, TableInfo.Column> _columnsFitnessExerciseSoundEntry = new HashMap<String, TableInfo.Column>(4);
                _columnsFitnessExerciseSoundEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExerciseSoundEntry.put("fitness_exercise_id", new TableInfo.Column("fitness_exercise_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExerciseSoundEntry.put("sound_id", new TableInfo.Column("sound_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessExerciseSoundEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessExerciseSoundEntry = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysFitnessExerciseSoundEntry.add(new TableInfo.ForeignKey("TrainingSound", "CASCADE", "CASCADE", Arrays.asList("sound_id"), Arrays.asList("id")));
                _foreignKeysFitnessExerciseSoundEntry.add(new TableInfo.ForeignKey("FitnessExercises", "CASCADE", "CASCADE", Arrays.asList("fitness_exercise_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesFitnessExerciseSoundEntry = new HashSet<TableInfo.Index>(2);
                _indicesFitnessExerciseSoundEntry.add(new TableInfo.Index("ifes_index", true, Arrays.asList("id", "fitness_exercise_id", "sound_id"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesFitnessExerciseSoundEntry.add(new TableInfo.Index("isfe_index", true, Arrays.asList("id", "sound_id", "fitness_exercise_id"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoFitnessExerciseSoundEntry = new TableInfo("FitnessExerciseSoundEntry", _columnsFitnessExerciseSoundEntry, _foreignKeysFitnessExerciseSoundEntry, _indicesFitnessExerciseSoundEntry);
                final TableInfo _existingFitnessExerciseSoundEntry = TableInfo.read(_db, "FitnessExerciseSoundEntry");
                if (!_infoFitnessExerciseSoundEntry.equals(_existingFitnessExerciseSoundEntry)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessExerciseSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.FitnessExerciseSoundEntryEntity).\n"
                            + " Expected:\n" + _infoFitnessExerciseSoundEntry + "\n"
                            + " Found:\n" + _existingFitnessExerciseSoundEntry);
                }
                // Same checks again, with the second parent being IxvaRen through
                // fitness_phase_id.
                final HashMap<String, TableInfo.Column> _columnsFitnessPhaseSoundEntry = new HashMap<String, TableInfo.Column>(4);
                _columnsFitnessPhaseSoundEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPhaseSoundEntry.put("fitness_phase_id", new TableInfo.Column("fitness_phase_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPhaseSoundEntry.put("sound_id", new TableInfo.Column("sound_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPhaseSoundEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessPhaseSoundEntry = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysFitnessPhaseSoundEntry.add(new TableInfo.ForeignKey("TrainingSound", "CASCADE", "CASCADE", Arrays.asList("sound_id"), Arrays.asList("id")));
                _foreignKeysFitnessPhaseSoundEntry.add(new TableInfo.ForeignKey("IxvaRen", "CASCADE", "CASCADE", Arrays.asList("fitness_phase_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesFitnessPhaseSoundEntry = new HashSet<TableInfo.Index>(2);
                _indicesFitnessPhaseSoundEntry.add(new TableInfo.Index("ifps_index", true, Arrays.asList("id", "fitness_phase_id", "sound_id"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesFitnessPhaseSoundEntry.add(new TableInfo.Index("isfp_index", true, Arrays.asList("id", "sound_id", "fitness_phase_id"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoFitnessPhaseSoundEntry = new TableInfo("FitnessPhaseSoundEntry", _columnsFitnessPhaseSoundEntry, _foreignKeysFitnessPhaseSoundEntry, _indicesFitnessPhaseSoundEntry);
                final TableInfo _existingFitnessPhaseSoundEntry = TableInfo.read(_db, "FitnessPhaseSoundEntry");
                if (!_infoFitnessPhaseSoundEntry.equals(_existingFitnessPhaseSoundEntry)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessPhaseSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.FitnessPhaseSoundEntryEntity).\n"
                            + " Expected:\n" + _infoFitnessPhaseSoundEntry + "\n"
                            + " Found:\n" + _existingFitnessPhaseSoundEntry);
                }
                // Same checks again, with the second parent being FitnessWorkouts through
                // fitness_workout_id.
                final HashMap<String, TableInfo.Column> _columnsFitnessWorkoutSoundEntry = new HashMap<String, TableInfo.Column>(4);
                _columnsFitnessWorkoutSoundEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkoutSoundEntry.put("fitness_workout_id", new TableInfo.Column("fitness_workout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkoutSoundEntry.put("sound_id", new TableInfo.Column("sound_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessWorkoutSoundEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessWorkoutSoundEntry = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysFitnessWorkoutSoundEntry.add(new TableInfo.ForeignKey("TrainingSound", "CASCADE", "CASCADE", Arrays.asList("sound_id"), Arrays.asList("id")));
                _foreignKeysFitnessWorkoutSoundEntry.add(new TableInfo.ForeignKey("FitnessWorkouts", "CASCADE", "CASCADE", Arrays.asList("fitness_workout_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesFitnessWorkoutSoundEntry = new HashSet<TableInfo.Index>(2);
                _indicesFitnessWorkoutSoundEntry.add(new TableInfo.Index("ifs_index", true, Arrays.asList("id", "fitness_workout_id", "sound_id"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesFitnessWorkoutSoundEntry.add(new TableInfo.Index("isf_index", true, Arrays.asList("id", "sound_id", "fitness_workout_id"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoFitnessWorkoutSoundEntry = new TableInfo("FitnessWorkoutSoundEntry", _columnsFitnessWorkoutSoundEntry, _foreignKeysFitnessWorkoutSoundEntry, _indicesFitnessWorkoutSoundEntry);
                final TableInfo _existingFitnessWorkoutSoundEntry = TableInfo.read(_db, "FitnessWorkoutSoundEntry");
                if (!_infoFitnessWorkoutSoundEntry.equals(_existingFitnessWorkoutSoundEntry)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessWorkoutSoundEntry(com.jalvivo.obvibex.datatrainings.database.entities.sounds.FitnessWorkoutSoundEntryEntity).\n"
                            + " Expected:\n" + _infoFitnessWorkoutSoundEntry + "\n"
                            + " Found:\n" + _existingFitnessWorkoutSoundEntry);
                }
                // A single key column with the non-unique index
                // index_WorkoutOfflineIndex_workout_id and no foreign keys.
                final HashMap<String, TableInfo.Column> _columnsWorkoutOfflineIndex = new HashMap<String, TableInfo.Column>(1);
                _columnsWorkoutOfflineIndex.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutOfflineIndex = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorkoutOfflineIndex = new HashSet<TableInfo.Index>(1);
                _indicesWorkoutOfflineIndex.add(new TableInfo.Index("index_WorkoutOfflineIndex_workout_id", false, Arrays.asList("workout_id"), Arrays.asList("ASC")));
                final TableInfo _infoWorkoutOfflineIndex = new TableInfo("WorkoutOfflineIndex", _columnsWorkoutOfflineIndex, _foreignKeysWorkoutOfflineIndex, _indicesWorkoutOfflineIndex);
                final TableInfo _existingWorkoutOfflineIndex = TableInfo.read(_db, "WorkoutOfflineIndex");
                if (!_infoWorkoutOfflineIndex.equals(_existingWorkoutOfflineIndex)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkoutOfflineIndex(com.jalvivo.obvibex.datatrainings.database.entities.workouts.WorkoutOfflineIndexEntity).\n"
                            + " Expected:\n" + _infoWorkoutOfflineIndex + "\n"
                            + " Found:\n" + _existingWorkoutOfflineIndex);
                }
                // Collections expects five NOT NULL columns. preview_item_info_attributes is
                // checked like any other TEXT column.
                final HashMap<String, TableInfo.Column> _columnsCollections = new HashMap<String, TableInfo.Column>(5);
                _columnsCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollections.put("preview_item_info_attributes", new TableInfo.Column("preview_item_info_attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCollections = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCollections = new HashSet<TableInfo.Index>(1);
                _indicesCollections.add(new TableInfo.Index("index_Collections_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoCollections = new TableInfo("Collections", _columnsCollections, _foreignKeysCollections, _indicesCollections);
                final TableInfo _existingCollections = TableInfo.read(_db, "Collections");
                if (!_infoCollections.equals(_existingCollections)) {
                    return new RoomOpenHelper.ValidationResult(false, "Collections(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionEntity).\n"
                            + " Expected:\n" + _infoCollections + "\n"
                            + " Found:\n" + _existingCollections);
                }
                // The autoincrement id is key position 1. TableInfo does not check the
                // AUTOINCREMENT keyword itself.
                final HashMap<String, TableInfo.Column> _columnsCollectionTags = new HashMap<String, TableInfo.Column>(3);
                _columnsCollectionTags.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionTags.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionTags.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionTags = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysCollectionTags.add(new TableInfo.ForeignKey("Collections", "CASCADE", "CASCADE", Arrays.asList("collection_id"), Arrays.asList("id")));
                // A zero-capacity empty set: CollectionTags must have no indexes at all, so adding
                // one to the DDL needs a matching entry here.
                final HashSet<TableInfo.Index> _indicesCollectionTags = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCollectionTags = new TableInfo("CollectionTags", _columnsCollectionTags, _foreignKeysCollectionTags, _indicesCollectionTags);
                final TableInfo _existingCollectionTags = TableInfo.read(_db, "CollectionTags");
                if (!_infoCollectionTags.equals(_existingCollectionTags)) {
                    return new RoomOpenHelper.ValidationResult(false, "CollectionTags(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionTagEntity).\n"
                            + " Expected:\n" + _infoCollectionTags + "\n"
                            + " Found:\n" + _existingCollectionTags);
                }
                // The single foreign key cascades on update and delete toward Collections, and no
                // indexes are expected.
                final HashMap<String, TableInfo.Column> _columnsCollectionAttributes = new HashMap<String, TableInfo.Column>(4);
                _columnsCollectionAttributes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionAttributes.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionAttributes.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCollectionAttributes.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionAttributes = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysCollectionAttributes.add(new TableInfo.ForeignKey("Collections", "CASCADE", "CASCADE", Arrays.asList("collection_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCollectionAttributes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCollectionAttributes = new TableInfo("CollectionAttributes", _columnsCollectionAttributes, _foreignKeysCollectionAttributes, _indicesCollectionAttributes);
                final TableInfo _existingCollectionAttributes = TableInfo.read(_db, "CollectionAttributes");
                if (!_infoCollectionAttributes.equals(_existingCollectionAttributes)) {
                    return new RoomOpenHelper.ValidationResult(false, "CollectionAttributes(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionAttributeEntity).\n"
                            + " Expected:\n" + _infoCollectionAttributes + "\n"
                            + " Found:\n" + _existingCollectionAttributes);
                }
                // WorkoutPreviews expects id, kind, title and image_url, and the id index. kind is
                // not part of the key.
                final HashMap<String, TableInfo.Column> _columnsWorkoutPreviews = new HashMap<String, TableInfo.Column>(4);
                _columnsWorkoutPreviews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutPreviews.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutPreviews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutPreviews.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutPreviews = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorkoutPreviews = new HashSet<TableInfo.Index>(1);
                _indicesWorkoutPreviews.add(new TableInfo.Index("index_WorkoutPreviews_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoWorkoutPreviews = new TableInfo("WorkoutPreviews", _columnsWorkoutPreviews, _foreignKeysWorkoutPreviews, _indicesWorkoutPreviews);
                final TableInfo _existingWorkoutPreviews = TableInfo.read(_db, "WorkoutPreviews");
                if (!_infoWorkoutPreviews.equals(_existingWorkoutPreviews)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkoutPreviews(com.jalvivo.obvibex.datatrainings.database.entities.collection.CaltaTixEntity).\n"
                            + " Expected:\n" + _infoWorkoutPreviews + "\n"
                            + " Found:\n" + _existingWorkoutPreviews);
                }
                // CaltaTixTags expects one foreign key to WorkoutPreviews and no indexes, so tag
                // lookups used by the collection view have no index of their own.
                final HashMap<String, TableInfo.Column> _columnsCaltaTixTags = new HashMap<String, TableInfo.Column>(3);
                _columnsCaltaTixTags.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaTixTags.put("workout_preview_id", new TableInfo.Column("workout_preview_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaTixTags.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCaltaTixTags = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysCaltaTixTags.add(new TableInfo.ForeignKey("WorkoutPreviews", "CASCADE", "CASCADE", Arrays.asList("workout_preview_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCaltaTixTags = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCaltaTixTags = new TableInfo("CaltaTixTags", _columnsCaltaTixTags, _foreignKeysCaltaTixTags, _indicesCaltaTixTags);
                final TableInfo _existingCaltaTixTags = TableInfo.read(_db, "CaltaTixTags");
                if (!_infoCaltaTixTags.equals(_existingCaltaTixTags)) {
                    return new RoomOpenHelper.ValidationResult(false, "CaltaTixTags(com.jalvivo.obvibex.datatrainings.database.entities.collection.CaltaTixTagEntity).\n"
                            + " Expected:\n" + _infoCaltaTixTags + "\n"
                            + " Found:\n" + _existingCaltaTixTags);
                }
                // CaltaTixAttributes mirrors CollectionAttributes with workout_preview_id in place
                // of collection_id.
                final HashMap<String, TableInfo.Column> _columnsCaltaTixAttributes = new HashMap<String, TableInfo.Column>(4);
                _columnsCaltaTixAttributes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaTixAttributes.put("workout_preview_id", new TableInfo.Column("workout_preview_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaTixAttributes.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCaltaTixAttributes.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCaltaTixAttributes = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysCaltaTixAttributes.add(new TableInfo.ForeignKey("WorkoutPreviews", "CASCADE", "CASCADE", Arrays.asList("workout_preview_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCaltaTixAttributes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCaltaTixAttributes = new TableInfo("CaltaTixAttributes", _columnsCaltaTixAttributes, _foreignKeysCaltaTixAttributes, _indicesCaltaTixAttributes);
                final TableInfo _existingCaltaTixAttributes = TableInfo.read(_db, "CaltaTixAttributes");
                if (!_infoCaltaTixAttributes.equals(_existingCaltaTixAttributes)) {
                    return new RoomOpenHelper.ValidationResult(false, "CaltaTixAttributes(com.jalvivo.obvibex.datatrainings.database.entities.collection.CaltaTixAttributeEntity).\n"
                            + " Expected:\n" + _infoCaltaTixAttributes + "\n"
                            + " Found:\n" + _existingCaltaTixAttributes);
                }
                // PageFilters expects only id and title, with an id index.
                final HashMap<String, TableInfo.Column> _columnsPageFilters = new HashMap<String, TableInfo.Column>(2);
                _columnsPageFilters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPageFilters.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPageFilters = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPageFilters = new HashSet<TableInfo.Index>(1);
                _indicesPageFilters.add(new TableInfo.Index("index_PageFilters_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoPageFilters = new TableInfo("PageFilters", _columnsPageFilters, _foreignKeysPageFilters, _indicesPageFilters);
                final TableInfo _existingPageFilters = TableInfo.read(_db, "PageFilters");
                if (!_infoPageFilters.equals(_existingPageFilters)) {
                    return new RoomOpenHelper.ValidationResult(false, "PageFilters(com.jalvivo.obvibex.datatrainings.database.entities.collection.PageFilterEntity).\n"
                            + " Expected:\n" + _infoPageFilters + "\n"
                            + " Found:\n" + _existingPageFilters);
                }
                // PageFilterTags expects a cascading foreign key to PageFilters and no indexes.
                final HashMap<String, TableInfo.Column> _columnsPageFilterTags = new HashMap<String, TableInfo.Column>(3);
                _columnsPageFilterTags.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPageFilterTags.put("page_filter_id", new TableInfo.Column("page_filter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPageFilterTags.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPageFilterTags = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysPageFilterTags.add(new TableInfo.ForeignKey("PageFilters", "CASCADE", "CASCADE", Arrays.asList("page_filter_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesPageFilterTags = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPageFilterTags = new TableInfo("PageFilterTags", _columnsPageFilterTags, _foreignKeysPageFilterTags, _indicesPageFilterTags);
                final TableInfo _existingPageFilterTags = TableInfo.read(_db, "PageFilterTags");
                if (!_infoPageFilterTags.equals(_existingPageFilterTags)) {
                    return new RoomOpenHelper.ValidationResult(false, "PageFilterTags(com.jalvivo.obvibex.datatrainings.database.entities.collection.PageFilterTagEntity).\n"
                            + " Expected:\n" + _infoPageFilterTags + "\n"
                            + " Found:\n" + _existingPageFilterTags);
                }
                // workout_id is NOT NULL, while the five settings columns after it are expected
                // nullable. There is no foreign key and only the id index.
                final HashMap<String, TableInfo.Column> _columnsWorkoutSettings = new HashMap<String, TableInfo.Column>(7);
                _columnsWorkoutSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutSettings.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutSettings.put("no_music", new TableInfo.Column("no_music", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutSettings.put("no_signals", new TableInfo.Column("no_signals", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutSettings.put("demo_workout", new TableInfo.Column("demo_workout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutSettings.put("landscape_only", new TableInfo.Column("landscape_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWorkoutSettings.put("exercise_progress", new TableInfo.Column("exercise_progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorkoutSettings = new HashSet<TableInfo.Index>(1);
                _indicesWorkoutSettings.add(new TableInfo.Index("index_WorkoutSettings_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoWorkoutSettings = new TableInfo("WorkoutSettings", _columnsWorkoutSettings, _foreignKeysWorkoutSettings, _indicesWorkoutSettings);
                final TableInfo _existingWorkoutSettings = TableInfo.read(_db, "WorkoutSettings");
                if (!_infoWorkoutSettings.equals(_existingWorkoutSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkoutSettings(com.jalvivo.obvibex.datatrainings.database.entities.workouts.WorkoutSettingsEntity).\n"
                            + " Expected:\n" + _infoWorkoutSettings + "\n"
                            + " Found:\n" + _existingWorkoutSettings);
                }
                // A view is checked by name and by the exact SQL text SQLite stored for it. This
                // string must match the CREATE VIEW in createAllTables character for character,
                // including line breaks and indentation. Reformatting one without the other fails
                // validation.
                final ViewInfo _infoFitnessExerciseView = new ViewInfo("FitnessExerciseView", "CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, \n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC");
                // A missing view reads back as an empty description, which never equals the
                // expected one.
                final ViewInfo _existingFitnessExerciseView = ViewInfo.read(_db, "FitnessExerciseView");
                if (!_infoFitnessExerciseView.equals(_existingFitnessExerciseView)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessExerciseView(com.jalvivo.obvibex.datatrainings.database.entities.exercises.fitness.FitnessExerciseView).\n"
                            + " Expected:\n" + _infoFitnessExerciseView + "\n"
                            + " Found:\n" + _existingFitnessExerciseView);
                }
                // Checks the WelneNixSoundView text, which has no line break before FROM, unlike
                // the other three sound views.
                final ViewInfo _infoWelneNixSoundView = new ViewInfo("WelneNixSoundView", "CREATE VIEW `WelneNixSoundView` AS SELECT TrainingSound.*, WelneNixSoundEntry.distance_workout_id, WelneNixSoundEntry.type FROM TrainingSound \n        JOIN WelneNixSoundEntry ON WelneNixSoundEntry.sound_id = TrainingSound.id");
                final ViewInfo _existingWelneNixSoundView = ViewInfo.read(_db, "WelneNixSoundView");
                if (!_infoWelneNixSoundView.equals(_existingWelneNixSoundView)) {
                    return new RoomOpenHelper.ValidationResult(false, "WelneNixSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.WelneNixSoundView).\n"
                            + " Expected:\n" + _infoWelneNixSoundView + "\n"
                            + " Found:\n" + _existingWelneNixSoundView);
                }
                // Checks FitnessExerciseSoundView against the same text createAllTables uses.
                final ViewInfo _infoFitnessExerciseSoundView = new ViewInfo("FitnessExerciseSoundView", "CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id");
                final ViewInfo _existingFitnessExerciseSoundView = ViewInfo.read(_db, "FitnessExerciseSoundView");
                if (!_infoFitnessExerciseSoundView.equals(_existingFitnessExerciseSoundView)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessExerciseSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.FitnessExerciseSoundView).\n"
                            + " Expected:\n" + _infoFitnessExerciseSoundView + "\n"
                            + " Found:\n" + _existingFitnessExerciseSoundView);
                }
                // Checks FitnessPhaseSoundView, including the spaces around fitness_phase_id that
                // are part of the stored SQL.
                final ViewInfo _infoFitnessPhaseSoundView = new ViewInfo("FitnessPhaseSoundView", "CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id");
                final ViewInfo _existingFitnessPhaseSoundView = ViewInfo.read(_db, "FitnessPhaseSoundView");
                if (!_infoFitnessPhaseSoundView.equals(_existingFitnessPhaseSoundView)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessPhaseSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.FitnessPhaseSoundView).\n"
                            + " Expected:\n" + _infoFitnessPhaseSoundView + "\n"
                            + " Found:\n" + _existingFitnessPhaseSoundView);
                }
                // Checks FitnessWorkoutSoundView against the same text createAllTables uses.
                final ViewInfo _infoFitnessWorkoutSoundView = new ViewInfo("FitnessWorkoutSoundView", "CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id");
                final ViewInfo _existingFitnessWorkoutSoundView = ViewInfo.read(_db, "FitnessWorkoutSoundView");
                if (!_infoFitnessWorkoutSoundView.equals(_existingFitnessWorkoutSoundView)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessWorkoutSoundView(com.jalvivo.obvibex.datatrainings.database.entities.sounds.views.FitnessWorkoutSoundView).\n"
                            + " Expected:\n" + _infoFitnessWorkoutSoundView + "\n"
                            + " Found:\n" + _existingFitnessWorkoutSoundView);
                }
                // Checks DistanceExerciseView. Its column aliases are part of the compared text,
                // so renaming an alias requires changing both copies.
                final ViewInfo _infoDistanceExerciseView = new ViewInfo("DistanceExerciseView", "CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC");
                final ViewInfo _existingDistanceExerciseView = ViewInfo.read(_db, "DistanceExerciseView");
                if (!_infoDistanceExerciseView.equals(_existingDistanceExerciseView)) {
                    return new RoomOpenHelper.ValidationResult(false, "DistanceExerciseView(com.jalvivo.obvibex.datatrainings.database.entities.exercises.distance.DistanceExerciseView).\n"
                            + " Expected:\n" + _infoDistanceExerciseView + "\n"
                            + " Found:\n" + _existingDistanceExerciseView);
                }
                // Checks the collection-preview view last. A failure here means every table
                // already matched and only a view definition differs.
                final ViewInfo _infoCollectionIdWithWorkoutPreviewsView = new ViewInfo("CollectionIdWithWorkoutPreviewsView", "CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id");
                final ViewInfo _existingCollectionIdWithWorkoutPreviewsView = ViewInfo.read(_db, "CollectionIdWithWorkoutPreviewsView");
                if (!_infoCollectionIdWithWorkoutPreviewsView.equals(_existingCollectionIdWithWorkoutPreviewsView)) {
                    return new RoomOpenHelper.ValidationResult(false, "CollectionIdWithWorkoutPreviewsView(com.jalvivo.obvibex.datatrainings.database.entities.collection.CollectionIdWithWorkoutPreviewsView).\n"
                            + " Expected:\n" + _infoCollectionIdWithWorkoutPreviewsView + "\n"
                            + " Found:\n" + _existingCollectionIdWithWorkoutPreviewsView);
                }
                // Reached only when every table and view matched. A null message is enough for a
                // passing result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ad153af0cd5662a69217f974ff1e9cec", "e377b08d5ca182c70af6dbffd7ce1c18");
        // The configuration comes from Room's builder. The name may be null, in which case the
        // helper creates an in-memory database.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // The check runs before anything is built, so a missing context fails at once with an
        // IllegalArgumentException rather than later during open.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags mean the database is not placed in the no-backup directory and data
        // loss is not allowed during recovery. The RoomOpenHelper above is passed as the callback
        // that receives create, upgrade and open events.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // Uses the factory chosen on the builder, so the kind of helper returned depends on that
        // factory and not on this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Builds the tracker that tells observers when tables change. Observers of a view are notified
     * when any table listed for that view is written.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty because the schema has no FTS tables and so no shadow tables to map back to their
        // owners.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // One entry for each of the seven views, mapping the view name to the tables its SQL
        // reads.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(7);
        HashSet<String> _set0 = new HashSet<String>(2);
        _set0.add("FitnessExercises");
        _set0.add("FitnessExerciseTypes");
        // Keys are lower-case because the tracker looks views up by lower-cased name. Observing
        // FitnessExerciseView therefore resolves to this entry, and a write to
        // FitnessExerciseTypes notifies it.
        _viewTables.put("fitnessexerciseview", _set0);
        // Each of the four sound views depends on TrainingSound plus its own entry table. A change
        // to a TrainingSound row therefore notifies all four.
        HashSet<String> _set1 = new HashSet<String>(2);
        _set1.add("TrainingSound");
        _set1.add("WelneNixSoundEntry");
        _viewTables.put("welnenixsoundview", _set1);
        HashSet<String> _set2 = new HashSet<String>(2);
        _set2.add("TrainingSound");
        _set2.add("FitnessExerciseSoundEntry");
        _viewTables.put("fitnessexercisesoundview", _set2);
        HashSet<String> _set3 = new HashSet<String>(2);
        _set3.add("TrainingSound");
        _set3.add("FitnessPhaseSoundEntry");
        _viewTables.put("fitnessphasesoundview", _set3);
        HashSet<String> _set4 = new HashSet<String>(2);
        _set4.add("TrainingSound");
        _set4.add("FitnessWorkoutSoundEntry");
        _viewTables.put("fitnessworkoutsoundview", _set4);
        // The distance view depends on all three tables it joins, including DistanceWorkouts,
        // whose id it exposes as workout_id.
        HashSet<String> _set5 = new HashSet<String>(3);
        _set5.add("DistanceExercises");
        _set5.add("DistanceWorkoutsExercises");
        _set5.add("DistanceWorkouts");
        _viewTables.put("distanceexerciseview", _set5);
        // Collections is listed even though the view takes no column from it, because it appears
        // in the view's join. Writes to any of the four tables notify observers of the view.
        HashSet<String> _set6 = new HashSet<String>(4);
        _set6.add("Collections");
        _set6.add("CollectionTags");
        _set6.add("CaltaTixTags");
        _set6.add("WorkoutPreviews");
        _viewTables.put("collectionidwithworkoutpreviewsview", _set6);
        // Lists every table observers may watch. Observing a name that is not in this list fails
        // with an error. A new table therefore has to be added here as well as to createAllTables
        // and onValidateSchema.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Categories","Programs","CategoryPrograms","ProgramsFitnessWorkouts","FitnessWorkouts","FitnessWorkoutsPhases","IxvaRen","FitnessExercises","ExercisesEquipment","FitnessExerciseTypes","Equipment","ProgramsDistanceWorkouts","DistanceWorkouts","DistanceWorkoutsExercises","DistanceExercises","WorkoutsProgress","TrainingSound","WelneNixSoundEntry","FitnessExerciseSoundEntry","FitnessPhaseSoundEntry","FitnessWorkoutSoundEntry","WorkoutOfflineIndex","Collections","CollectionTags","CollectionAttributes","WorkoutPreviews","CaltaTixTags","CaltaTixAttributes","PageFilters","PageFilterTags","WorkoutSettings");
    }

    /**
     * Deletes every row from every table in one transaction while keeping the schema, the views
     * and room_master_table. It must not run on the main thread.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // Gets the writable connection directly, so the DELETE statements run on the same
        // connection as the base class's transaction.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses the base class transaction rather than the connection's own, so the
            // invalidation tracker sees the writes and notifies observers once the transaction
            // ends.
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // With foreign keys on, deleting Categories already removes the matching
            // CategoryPrograms rows through the cascade. The explicit DELETE on CategoryPrograms
            // then clears any rows not reached that way.
            _db.execSQL("DELETE FROM `Categories`");
            _db.execSQL("DELETE FROM `Programs`");
            _db.execSQL("DELETE FROM `CategoryPrograms`");
            _db.execSQL("DELETE FROM `ProgramsFitnessWorkouts`");
            _db.execSQL("DELETE FROM `FitnessWorkouts`");
            _db.execSQL("DELETE FROM `FitnessWorkoutsPhases`");
            _db.execSQL("DELETE FROM `IxvaRen`");
            _db.execSQL("DELETE FROM `FitnessExercises`");
            _db.execSQL("DELETE FROM `ExercisesEquipment`");
            _db.execSQL("DELETE FROM `FitnessExerciseTypes`");
            _db.execSQL("DELETE FROM `Equipment`");
            _db.execSQL("DELETE FROM `ProgramsDistanceWorkouts`");
            _db.execSQL("DELETE FROM `DistanceWorkouts`");
            _db.execSQL("DELETE FROM `DistanceWorkoutsExercises`");
            _db.execSQL("DELETE FROM `DistanceExercises`");
            // WorkoutsProgress has no foreign keys, so no cascade reaches it and only this
            // statement empties it. The same holds for WorkoutOfflineIndex and WorkoutSettings.
            _db.execSQL("DELETE FROM `WorkoutsProgress`");
            _db.execSQL("DELETE FROM `TrainingSound`");
            _db.execSQL("DELETE FROM `WelneNixSoundEntry`");
            _db.execSQL("DELETE FROM `FitnessExerciseSoundEntry`");
            _db.execSQL("DELETE FROM `FitnessPhaseSoundEntry`");
            _db.execSQL("DELETE FROM `FitnessWorkoutSoundEntry`");
            _db.execSQL("DELETE FROM `WorkoutOfflineIndex`");
            _db.execSQL("DELETE FROM `Collections`");
            _db.execSQL("DELETE FROM `CollectionTags`");
            _db.execSQL("DELETE FROM `CollectionAttributes`");
            _db.execSQL("DELETE FROM `WorkoutPreviews`");
            _db.execSQL("DELETE FROM `CaltaTixTags`");
            _db.execSQL("DELETE FROM `CaltaTixAttributes`");
            _db.execSQL("DELETE FROM `PageFilters`");
            _db.execSQL("DELETE FROM `PageFilterTags`");
            _db.execSQL("DELETE FROM `WorkoutSettings`");
            // Without this mark, endTransaction rolls back and every table keeps its rows.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction in the finally block whether or not a DELETE threw, so no
            // transaction is left open on the connection.
            super.endTransaction();
            // A FULL checkpoint writes the write-ahead log back into the main file. The returned
            // cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller is still
            // inside an outer transaction. Otherwise it rebuilds the file and gives back the space
            // the deleted rows occupied.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Tells Room which type converter classes each DAO needs. Each of the three DAO interfaces
     * maps to an empty list, so Room has no converter instances to supply to them.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TrainingDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DistanceDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ProgressDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns an empty set, so Room requires no auto-migration spec instances from the builder for
     * this database.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * The spec map argument is not read, which fits the empty spec set above. The list holds three
     * migrations. Two are built with explicit versions, 7 to 8 and 9 to 10, and
     * TrainingsDatabaseMigration8To9 sets its versions inside its own class.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Room combines these with any migrations added on the builder and chains them by version
        // number. With only these, an upgrade path exists only for files at version 7 or later.
        return Arrays.asList(new Migration[]{new WorkoutSettingsMigration(7, 8), new TrainingsDatabaseMigration8To9(),
                new WorkoutViewsMigration(9, 10)});
    }

    /**
     * Returns the shared TrainingsDaoImpl as the TrainingDao using double-checked locking. The
     * first, unlocked read returns quickly once the field is set. The second read inside the lock
     * stops two threads that both saw null from building two instances.
     */
    @Override
    public final TrainingDao exerciseDao() {
        if (fitnessDaoImpl != null) {
            return fitnessDaoImpl;
        } else {
            // All three getters lock on this same object, so building one DAO briefly blocks the
            // first call to any other getter.
            synchronized(this) {
                if(fitnessDaoImpl == null) {
                    fitnessDaoImpl = new TrainingsDaoImpl(this);
                }
                return fitnessDaoImpl;
            }
        }
    }

    /**
     * Same double-checked scheme as exerciseDao, returning one WorkoutProgressDaoImpl as the
     * DistanceDao for the life of this database object.
     */
    @Override
    public final DistanceDao workoutDao() {
        if (distanceDaoImpl != null) {
            return distanceDaoImpl;
        } else {
            synchronized(this) {
                if(distanceDaoImpl == null) {
                    distanceDaoImpl = new WorkoutProgressDaoImpl(this);
                }
                return distanceDaoImpl;
            }
        }
    }

    /**
     * Same double-checked scheme, returning one CollectionsDaoImpl as the ProgressDao. The
     * instance is bound to this database and is never reset, even by clearAllTables.
     */
    @Override
    public final ProgressDao trainingDao() {
        if (progressDaoImpl != null) {
            return progressDaoImpl;
        } else {
            synchronized(this) {
                if(progressDaoImpl == null) {
                    progressDaoImpl = new CollectionsDaoImpl(this);
                }
                return progressDaoImpl;
            }
        }
    }
}
