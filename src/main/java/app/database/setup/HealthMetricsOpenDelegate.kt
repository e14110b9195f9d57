/*
 * Builds, tears down and checks the SQLite schema behind a Room database that stores weight,
 * workout, step, calorie, heart-rate, sleep, body-composition, nutrition and custom-activity
 * records. Room calls these overrides on the connection it is opening. createAllTables runs for a
 * fresh file, dropAllTables for a destructive reset, and onPreMigrate before migrations. onOpen
 * runs on every open, and onValidateSchema compares the live tables with the expected layout. The
 * CREATE statements and the expected TableInfo objects describe the same schema twice, so any
 * change to a table, column, default or index must be made in both places. The identity string
 * passed to the superclass must also equal the one written into room_master_table.
 */
package app.database.setup

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase_Impl

// Creates, drops and validates the tables of the health metrics database.
class HealthMetricsOpenDelegate(val database: HealthMetricsDatabase_Impl) :
    RoomOpenDelegate(
        12,
        "3e1a82bf7d0650517c0e744b0f743603",
        "e499cb0a5e856cb95dea26b303449b15"
    ) {

    /**
     * Creates the 18 data tables with their indexes, then the metadata table. Every statement uses
     * IF NOT EXISTS, so running it against a file that already holds some of these objects leaves
     * them as they are instead of failing. The column names, types, NOT NULL flags, defaults and
     * index names written here are exactly what onValidateSchema later reads back and compares.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Three columns have defaults: synced 0, source 'MANUAL' and weigh_in_status 'USUAL'. An
        // insert that leaves them out gets those values. The validator expects the same default
        // text, including the single quotes around the strings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WeightHistoryEntries` (`record_id` TEXT NOT NULL, `session_id` TEXT, `weight_kg` REAL NOT NULL, `logged_at` TEXT NOT NULL, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL DEFAULT 'MANUAL', `health_connect_id` TEXT, `weigh_in_status` TEXT NOT NULL DEFAULT 'USUAL', PRIMARY KEY(`record_id`))")
        // The validator expects an index with this exact name and unique flag on this table.
        // Renaming or dropping it here without the same change in onValidateSchema makes every
        // later open report a schema mismatch.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `weight_record_index` ON `WeightHistoryEntries` (`record_id`)")
        // This index is not unique, so many weight rows can share one session_id. Rows whose
        // session_id is NULL are still allowed because the column is nullable.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `weight_session_index` ON `WeightHistoryEntries` (`session_id`)")
        // The source default here is 'MOBILE_DEVICE', not the 'MANUAL' used for weight entries.
        // Each table's default has to be kept in step with its own validator entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutHistory` (`record_id` TEXT NOT NULL, `workout_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `started_at` TEXT NOT NULL, `finished_at` TEXT NOT NULL, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL DEFAULT 'MOBILE_DEVICE', `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `workout_record_index` ON `WorkoutHistory` (`record_id`)")
        // date is the primary key, so the table holds at most one row per date string. A second
        // insert for the same date conflicts unless the caller uses a replace strategy.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DailyStepsStats` (`date` TEXT NOT NULL, `uuid` TEXT NOT NULL, `steps_count` INTEGER NOT NULL, `is_synced_with_server` INTEGER NOT NULL, PRIMARY KEY(`date`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `daily_stats_date_index` ON `DailyStepsStats` (`date`)")
        // uuid is unique as well. Two rows with different dates but the same uuid are rejected
        // even though their primary keys differ.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `daily_steps_uuid_index` ON `DailyStepsStats` (`uuid`)")
        // A non-unique index on the sync flag, which lets lookups that filter on
        // is_synced_with_server avoid a full table scan.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `daily_stats_synced_index` ON `DailyStepsStats` (`is_synced_with_server`)")
        // Unlike the history tables, synced and source have no defaults here, so every insert must
        // supply both or the NOT NULL constraint fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `StepsDataPoint` (`record_id` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `steps_count` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        // This index is declared non-unique. Uniqueness of record_id still comes from the primary
        // key, and the validator expects unique = false under this exact name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `i_record_id` ON `StepsDataPoint` (`record_id`)")
        // Column order is started_at, calories, finished_at. Order does not affect validation,
        // which matches columns by name, but it does fix the layout of SELECT * results.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BurntCaloriesHistory` (`record_id` TEXT NOT NULL, `started_at` TEXT NOT NULL, `calories` INTEGER NOT NULL, `finished_at` TEXT NOT NULL, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL DEFAULT 'MOBILE_DEVICE', `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `calories_record_index` ON `BurntCaloriesHistory` (`record_id`)")
        // variability_millis is stored as REAL. synced and source have no defaults, so inserts
        // must set them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateVariability` (`record_id` TEXT NOT NULL, `time` TEXT NOT NULL, `variability_millis` REAL NOT NULL, `synced` INTEGER NOT NULL, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `rmssd_record_index` ON `HeartRateVariability` (`record_id`)")
        // The composite key (time, set_record_id) lets the same timestamp appear once per sample
        // set but not twice in one set. The foreign key deletes a set's samples when its
        // HeartRateSampleSetInfo row is deleted, but only while foreign_keys is on (see onOpen).
        // SQLite lets this table be created before its parent because the parent is only resolved
        // when rows are written.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateSample` (`time` TEXT NOT NULL, `beats_per_minute` INTEGER NOT NULL, `set_record_id` TEXT NOT NULL, PRIMARY KEY(`time`, `set_record_id`), FOREIGN KEY(`set_record_id`) REFERENCES `HeartRateSampleSetInfo`(`record_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Parent of HeartRateSample. Its record_id is the column that set_record_id points at.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateSampleSetInfo` (`record_id` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `synced` INTEGER NOT NULL, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `bpm_record_index` ON `HeartRateSampleSetInfo` (`record_id`)")
        // Parent of SleepStage. Its record_id is the key that SleepStage.session_id refers to.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SleepSessionDataPoint` (`record_id` TEXT NOT NULL, `health_connect_id` TEXT, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `source` TEXT NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SleepSessionDataPoint_record_id` ON `SleepSessionDataPoint` (`record_id`)")
        // The primary key lists start_time first, so it is start_time at position 1 and session_id
        // at position 2, even though session_id is declared first. Deleting a sleep session
        // cascades to its stages while foreign keys are enforced.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SleepStage` (`session_id` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `stage_type` TEXT NOT NULL, PRIMARY KEY(`start_time`, `session_id`), FOREIGN KEY(`session_id`) REFERENCES `SleepSessionDataPoint`(`record_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the child side of the foreign key. Without it, SQLite would scan all stages for
        // each deleted or updated session when it looks for rows to cascade.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SleepStage_session_id` ON `SleepStage` (`session_id`)")
        // bmi_level is a nullable INTEGER, and source has no default in this table, unlike the
        // weight and workout tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BmiHistory` (`record_id` TEXT NOT NULL, `session_id` TEXT, `bmi` REAL NOT NULL, `logged_at` TEXT NOT NULL, `bmi_level` INTEGER, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `bmi_record_index` ON `BmiHistory` (`record_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `bmi_session_index` ON `BmiHistory` (`session_id`)")
        // Same shape as BmiHistory with body_fat and body_fat_level: a required REAL value, an
        // optional level, synced defaulting to 0 and a source with no default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BodyFatHistory` (`record_id` TEXT NOT NULL, `session_id` TEXT, `body_fat` REAL NOT NULL, `logged_at` TEXT NOT NULL, `body_fat_level` INTEGER, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `body_fat_record_index` ON `BodyFatHistory` (`record_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `body_fat_session_index` ON `BodyFatHistory` (`session_id`)")
        // The level column is named muscleMass_level in mixed case. Validation compares names
        // exactly, so it must be spelled identically in the validator.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MuscleMassHistory` (`record_id` TEXT NOT NULL, `session_id` TEXT, `muscle_kg` REAL NOT NULL, `logged_at` TEXT NOT NULL, `muscleMass_level` INTEGER, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `muscle_record_index` ON `MuscleMassHistory` (`record_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `muscle_session_index` ON `MuscleMassHistory` (`session_id`)")
        // Same shape as the other body-composition tables, but visceral_fat is an INTEGER column
        // rather than REAL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ZaldeVioHistory` (`record_id` TEXT NOT NULL, `session_id` TEXT, `visceral_fat` INTEGER NOT NULL, `logged_at` TEXT NOT NULL, `visceral_fat_level` INTEGER, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `visceral_fat_record_index` ON `ZaldeVioHistory` (`record_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `visceral_fat_session_index` ON `ZaldeVioHistory` (`session_id`)")
        // Same shape as the other body-composition tables, with water_percentage as REAL and
        // water_level as an optional INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FenmeToHistory` (`record_id` TEXT NOT NULL, `session_id` TEXT, `water_percentage` REAL NOT NULL, `logged_at` TEXT NOT NULL, `water_level` INTEGER, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `water_record_index` ON `FenmeToHistory` (`record_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `water_session_index` ON `FenmeToHistory` (`session_id`)")
        // fats, carbs and proteins may be NULL while calories and dish_name are required. Sync
        // state is kept as TEXT in syncStatus instead of an INTEGER synced flag, and that column
        // has no default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NutritionHistory` (`record_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `fats` REAL, `carbs` REAL, `proteins` REAL, `calories` INTEGER NOT NULL, `dish_name` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `source` TEXT NOT NULL DEFAULT 'MOBILE_DEVICE', `health_connect_id` TEXT, PRIMARY KEY(`record_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `nutrition_record_index` ON `NutritionHistory` (`record_id`)")
        // The single INTEGER primary key makes id an alias of SQLite's rowid. The table has no
        // secondary indexes, so the validator expects an empty index set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CustomActivity` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `met` REAL NOT NULL, `health_kit_category` TEXT NOT NULL, `is_countable` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // custom_activity_id has no foreign key to CustomActivity, so deleting an activity leaves
        // its history rows in place. The activity title is stored on each history row as
        // custom_activity_title.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CustomActivityHistory` (`uuid` TEXT NOT NULL, `created_at` TEXT NOT NULL, `day` TEXT NOT NULL, `calories_burned` INTEGER NOT NULL, `duration_seconds` INTEGER NOT NULL, `custom_activity_id` INTEGER NOT NULL, `custom_activity_title` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        // Metadata table that holds the schema identity string. It is created after the data
        // tables and is not part of dropAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored string is the same identity string passed to the superclass constructor, and
        // the two must match. INSERT OR REPLACE on a fixed id keeps exactly one row, so running
        // createAllTables again overwrites that row instead of adding a second.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e1a82bf7d0650517c0e744b0f743603')")
    }

    /**
     * Drops the 18 data tables; SQLite drops each table's indexes with it. room_master_table is
     * not in this list, so its row remains until createAllTables replaces it.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `WeightHistoryEntries`")
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `DailyStepsStats`")
        connection.execSQL("DROP TABLE IF EXISTS `StepsDataPoint`")
        connection.execSQL("DROP TABLE IF EXISTS `BurntCaloriesHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `HeartRateVariability`")
        // HeartRateSample, the child table, goes before its parent here, so dropping
        // HeartRateSampleSetInfo afterwards has no child rows left to cascade to.
        connection.execSQL("DROP TABLE IF EXISTS `HeartRateSample`")
        connection.execSQL("DROP TABLE IF EXISTS `HeartRateSampleSetInfo`")
        // SleepSessionDataPoint is dropped before its child SleepStage. With foreign keys
        // enforced, SQLite first deletes the parent rows, and ON DELETE CASCADE removes the
        // matching stages instead of raising a constraint error.
        connection.execSQL("DROP TABLE IF EXISTS `SleepSessionDataPoint`")
        connection.execSQL("DROP TABLE IF EXISTS `SleepStage`")
        connection.execSQL("DROP TABLE IF EXISTS `BmiHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `BodyFatHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `MuscleMassHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `ZaldeVioHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `FenmeToHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `NutritionHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `CustomActivity`")
        connection.execSQL("DROP TABLE IF EXISTS `CustomActivityHistory`")
    }

    /**
     * Runs after the tables are created for a new file. Nothing is inserted here, so every data
     * table starts empty.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs on every open, after creation or migration has been handled.
     */
    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        database.initInvalidationTracker(connection)
    }

    /**
     * No extra work is done after migrations finish.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Runs before migrations. dropFtsSyncTriggers is the Room helper that removes its
     * full-text-search sync triggers from the connection, so they cannot fire while tables are
     * being altered.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * For each of the 18 tables in creation order, builds the expected columns, foreign keys and
     * indices, and reads the live layout with TableInfo.read. It then compares the two with
     * TableInfo equality. It returns at the first table that differs, with both descriptions in
     * the message, so later tables are not checked in that call. A true result with no message
     * comes back only when every table matches.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsWeightHistoryEntries = LinkedHashMap<String, TableInfo.Column>()
        // The Column arguments are name, SQLite type, not-null flag, position within the primary
        // key (0 when the column is not part of it), and default expression text. For example,
        // record_id is TEXT, NOT NULL and the first primary-key column, so it gets ("record_id",
        // "TEXT", true, 1, null, 1).
        columnsWeightHistoryEntries["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        // session_id is nullable, so its not-null flag is false. This must agree with the CREATE
        // statement, where the column has no NOT NULL.
        columnsWeightHistoryEntries["session_id"] = TableInfo.Column("session_id", "TEXT", false, 0, null, 1)
        columnsWeightHistoryEntries["weight_kg"] = TableInfo.Column("weight_kg", "REAL", true, 0, null, 1)
        columnsWeightHistoryEntries["logged_at"] = TableInfo.Column("logged_at", "TEXT", true, 0, null, 1)
        // Defaults are compared as SQL text, as table_info reports them. The numeric default is
        // "0", while string defaults keep their quotes, as in "'MANUAL'" on the next line.
        columnsWeightHistoryEntries["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, "0", 1)
        columnsWeightHistoryEntries["source"] = TableInfo.Column("source", "TEXT", true, 0, "'MANUAL'", 1)
        columnsWeightHistoryEntries["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        // weigh_in_status pairs NOT NULL with the default 'USUAL', so both the true flag and the
        // quoted default must match the CREATE statement.
        columnsWeightHistoryEntries["weigh_in_status"] = TableInfo.Column("weigh_in_status", "TEXT", true, 0, "'USUAL'", 1)
        val foreignKeysWeightHistoryEntries = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesWeightHistoryEntries = LinkedHashSet<TableInfo.Index>()
        // The Index arguments are name, unique flag, indexed columns and per-column sort orders.
        // Both weight indexes cover one column in ascending order.
        indicesWeightHistoryEntries.add(TableInfo.Index("weight_record_index", true, listOf("record_id"), listOf("ASC")))
        indicesWeightHistoryEntries.add(TableInfo.Index("weight_session_index", false, listOf("session_id"), listOf("ASC")))
        val expectedWeightHistoryEntries = TableInfo("WeightHistoryEntries", columnsWeightHistoryEntries, foreignKeysWeightHistoryEntries, indicesWeightHistoryEntries)
        // Reads the actual table, columns, foreign keys and indexes from the open connection. A
        // missing or altered table therefore fails the comparison that follows.
        val foundWeightHistoryEntries = TableInfo.read(connection, "WeightHistoryEntries")
        // Equality covers columns, foreign keys and indices together, so a change to any one of
        // them, such as a renamed index, is enough to fail.
        if (expectedWeightHistoryEntries != foundWeightHistoryEntries) {
            // The message names the table and its entity class, then prints the expected and found
            // layouts so the differing field can be spotted.
            return RoomOpenDelegate.ValidationResult(false, "WeightHistoryEntries(com.jalvivo.obvibex.healthmetrics.local.entities.WeightHistoryEntryEntity).\n Expected:\n$expectedWeightHistoryEntries\n Found:\n$foundWeightHistoryEntries")
        }
        val columnsWorkoutHistory = LinkedHashMap<String, TableInfo.Column>()
        columnsWorkoutHistory["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsWorkoutHistory["workout_id"] = TableInfo.Column("workout_id", "INTEGER", true, 0, null, 1)
        columnsWorkoutHistory["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        columnsWorkoutHistory["started_at"] = TableInfo.Column("started_at", "TEXT", true, 0, null, 1)
        columnsWorkoutHistory["finished_at"] = TableInfo.Column("finished_at", "TEXT", true, 0, null, 1)
        // The synced default of 0 here matches the DEFAULT 0 in the WorkoutHistory CREATE
        // statement.
        columnsWorkoutHistory["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, "0", 1)
        // Expects 'MOBILE_DEVICE' with quotes, the same literal that the CREATE statement uses as
        // the source default.
        columnsWorkoutHistory["source"] = TableInfo.Column("source", "TEXT", true, 0, "'MOBILE_DEVICE'", 1)
        columnsWorkoutHistory["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysWorkoutHistory = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesWorkoutHistory = LinkedHashSet<TableInfo.Index>()
        indicesWorkoutHistory.add(TableInfo.Index("workout_record_index", true, listOf("record_id"), listOf("ASC")))
        val expectedWorkoutHistory = TableInfo("WorkoutHistory", columnsWorkoutHistory, foreignKeysWorkoutHistory, indicesWorkoutHistory)
        val foundWorkoutHistory = TableInfo.read(connection, "WorkoutHistory")
        if (expectedWorkoutHistory != foundWorkoutHistory) {
            return RoomOpenDelegate.ValidationResult(false, "WorkoutHistory(com.jalvivo.obvibex.healthmetrics.local.entities.WorkoutHistoryEntity).\n Expected:\n$expectedWorkoutHistory\n Found:\n$foundWorkoutHistory")
        }
        val columnsDailyStepsStats = LinkedHashMap<String, TableInfo.Column>()
        // The TEXT date column is the sole primary-key column, so it has position 1. No other
        // column in this table is part of the key.
        columnsDailyStepsStats["date"] = TableInfo.Column("date", "TEXT", true, 1, null, 1)
        columnsDailyStepsStats["uuid"] = TableInfo.Column("uuid", "TEXT", true, 0, null, 1)
        columnsDailyStepsStats["steps_count"] = TableInfo.Column("steps_count", "INTEGER", true, 0, null, 1)
        columnsDailyStepsStats["is_synced_with_server"] = TableInfo.Column("is_synced_with_server", "INTEGER", true, 0, null, 1)
        val foreignKeysDailyStepsStats = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesDailyStepsStats = LinkedHashSet<TableInfo.Index>()
        indicesDailyStepsStats.add(TableInfo.Index("daily_stats_date_index", true, listOf("date"), listOf("ASC")))
        indicesDailyStepsStats.add(TableInfo.Index("daily_steps_uuid_index", true, listOf("uuid"), listOf("ASC")))
        // DailyStepsStats expects three indexes: unique on date, unique on uuid and non-unique on
        // the sync flag. All three must exist under these names.
        indicesDailyStepsStats.add(TableInfo.Index("daily_stats_synced_index", false, listOf("is_synced_with_server"), listOf("ASC")))
        val expectedDailyStepsStats = TableInfo("DailyStepsStats", columnsDailyStepsStats, foreignKeysDailyStepsStats, indicesDailyStepsStats)
        val foundDailyStepsStats = TableInfo.read(connection, "DailyStepsStats")
        if (expectedDailyStepsStats != foundDailyStepsStats) {
            return RoomOpenDelegate.ValidationResult(false, "DailyStepsStats(com.jalvivo.obvibex.healthmetrics.local.entities.DailyStepsStatsEntity).\n Expected:\n$expectedDailyStepsStats\n Found:\n$foundDailyStepsStats")
        }
        val columnsStepsDataPoint = LinkedHashMap<String, TableInfo.Column>()
        columnsStepsDataPoint["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsStepsDataPoint["start_time"] = TableInfo.Column("start_time", "TEXT", true, 0, null, 1)
        columnsStepsDataPoint["end_time"] = TableInfo.Column("end_time", "TEXT", true, 0, null, 1)
        columnsStepsDataPoint["steps_count"] = TableInfo.Column("steps_count", "INTEGER", true, 0, null, 1)
        // synced and source have a null default here because the StepsDataPoint CREATE statement
        // gives them none.
        columnsStepsDataPoint["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, null, 1)
        columnsStepsDataPoint["source"] = TableInfo.Column("source", "TEXT", true, 0, null, 1)
        columnsStepsDataPoint["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysStepsDataPoint = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesStepsDataPoint = LinkedHashSet<TableInfo.Index>()
        // Expects i_record_id as non-unique (false). Making that index unique in createAllTables
        // without changing this line would fail validation.
        indicesStepsDataPoint.add(TableInfo.Index("i_record_id", false, listOf("record_id"), listOf("ASC")))
        val expectedStepsDataPoint = TableInfo("StepsDataPoint", columnsStepsDataPoint, foreignKeysStepsDataPoint, indicesStepsDataPoint)
        val foundStepsDataPoint = TableInfo.read(connection, "StepsDataPoint")
        if (expectedStepsDataPoint != foundStepsDataPoint) {
            return RoomOpenDelegate.ValidationResult(false, "StepsDataPoint(com.jalvivo.obvibex.healthmetrics.local.entities.StepsDataPointEntity).\n Expected:\n$expectedStepsDataPoint\n Found:\n$foundStepsDataPoint")
        }
        val columnsBurntCaloriesHistory = LinkedHashMap<String, TableInfo.Column>()
        columnsBurntCaloriesHistory["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsBurntCaloriesHistory["started_at"] = TableInfo.Column("started_at", "TEXT", true, 0, null, 1)
        columnsBurntCaloriesHistory["calories"] = TableInfo.Column("calories", "INTEGER", true, 0, null, 1)
        columnsBurntCaloriesHistory["finished_at"] = TableInfo.Column("finished_at", "TEXT", true, 0, null, 1)
        // Expects the synced default of 0 that the BurntCaloriesHistory CREATE statement declares.
        columnsBurntCaloriesHistory["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, "0", 1)
        columnsBurntCaloriesHistory["source"] = TableInfo.Column("source", "TEXT", true, 0, "'MOBILE_DEVICE'", 1)
        columnsBurntCaloriesHistory["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysBurntCaloriesHistory = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesBurntCaloriesHistory = LinkedHashSet<TableInfo.Index>()
        indicesBurntCaloriesHistory.add(TableInfo.Index("calories_record_index", true, listOf("record_id"), listOf("ASC")))
        val expectedBurntCaloriesHistory = TableInfo("BurntCaloriesHistory", columnsBurntCaloriesHistory, foreignKeysBurntCaloriesHistory, indicesBurntCaloriesHistory)
        val foundBurntCaloriesHistory = TableInfo.read(connection, "BurntCaloriesHistory")
        if (expectedBurntCaloriesHistory != foundBurntCaloriesHistory) {
            return RoomOpenDelegate.ValidationResult(false, "BurntCaloriesHistory(com.jalvivo.obvibex.healthmetrics.local.entities.BurntCaloriesHistoryEntity).\n Expected:\n$expectedBurntCaloriesHistory\n Found:\n$foundBurntCaloriesHistory")
        }
        val columnsHeartRateVariability = LinkedHashMap<String, TableInfo.Column>()
        columnsHeartRateVariability["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsHeartRateVariability["time"] = TableInfo.Column("time", "TEXT", true, 0, null, 1)
        // variability_millis is expected as REAL, matching its CREATE declaration.
        columnsHeartRateVariability["variability_millis"] = TableInfo.Column("variability_millis", "REAL", true, 0, null, 1)
        columnsHeartRateVariability["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, null, 1)
        columnsHeartRateVariability["source"] = TableInfo.Column("source", "TEXT", true, 0, null, 1)
        columnsHeartRateVariability["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysHeartRateVariability = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesHeartRateVariability = LinkedHashSet<TableInfo.Index>()
        // The unique record_id index for this table is named rmssd_record_index, and validation
        // checks that exact name.
        indicesHeartRateVariability.add(TableInfo.Index("rmssd_record_index", true, listOf("record_id"), listOf("ASC")))
        val expectedHeartRateVariability = TableInfo("HeartRateVariability", columnsHeartRateVariability, foreignKeysHeartRateVariability, indicesHeartRateVariability)
        val foundHeartRateVariability = TableInfo.read(connection, "HeartRateVariability")
        if (expectedHeartRateVariability != foundHeartRateVariability) {
            return RoomOpenDelegate.ValidationResult(false, "HeartRateVariability(com.jalvivo.obvibex.healthmetrics.local.entities.HeartRateVariabilityEntity).\n Expected:\n$expectedHeartRateVariability\n Found:\n$foundHeartRateVariability")
        }
        val columnsHeartRateSample = LinkedHashMap<String, TableInfo.Column>()
        // time is the first primary-key column (position 1) and set_record_id the second (position
        // 2), following PRIMARY KEY(time, set_record_id).
        columnsHeartRateSample["time"] = TableInfo.Column("time", "TEXT", true, 1, null, 1)
        columnsHeartRateSample["beats_per_minute"] = TableInfo.Column("beats_per_minute", "INTEGER", true, 0, null, 1)
        columnsHeartRateSample["set_record_id"] = TableInfo.Column("set_record_id", "TEXT", true, 2, null, 1)
        val foreignKeysHeartRateSample = LinkedHashSet<TableInfo.ForeignKey>()
        // The ForeignKey arguments are parent table, on-delete action, on-update action, child
        // columns and parent columns. "CASCADE" then "NO ACTION" mirrors ON DELETE CASCADE ON
        // UPDATE NO ACTION in the CREATE statement.
        foreignKeysHeartRateSample.add(TableInfo.ForeignKey("HeartRateSampleSetInfo", "CASCADE", "NO ACTION", listOf("set_record_id"), listOf("record_id")))
        // No index is expected for HeartRateSample. Adding one to its CREATE statement without
        // listing it here would fail validation.
        val indicesHeartRateSample = LinkedHashSet<TableInfo.Index>()
        val expectedHeartRateSample = TableInfo("HeartRateSample", columnsHeartRateSample, foreignKeysHeartRateSample, indicesHeartRateSample)
        val foundHeartRateSample = TableInfo.read(connection, "HeartRateSample")
        if (expectedHeartRateSample != foundHeartRateSample) {
            return RoomOpenDelegate.ValidationResult(false, "HeartRateSample(com.jalvivo.obvibex.healthmetrics.local.entities.HeartRateSampleEntity).\n Expected:\n$expectedHeartRateSample\n Found:\n$foundHeartRateSample")
        }
        val columnsHeartRateSampleSetInfo = LinkedHashMap<String, TableInfo.Column>()
        columnsHeartRateSampleSetInfo["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsHeartRateSampleSetInfo["start_time"] = TableInfo.Column("start_time", "TEXT", true, 0, null, 1)
        columnsHeartRateSampleSetInfo["end_time"] = TableInfo.Column("end_time", "TEXT", true, 0, null, 1)
        columnsHeartRateSampleSetInfo["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, null, 1)
        columnsHeartRateSampleSetInfo["source"] = TableInfo.Column("source", "TEXT", true, 0, null, 1)
        columnsHeartRateSampleSetInfo["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysHeartRateSampleSetInfo = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesHeartRateSampleSetInfo = LinkedHashSet<TableInfo.Index>()
        // The unique record_id index on the sample-set table is named bpm_record_index.
        indicesHeartRateSampleSetInfo.add(TableInfo.Index("bpm_record_index", true, listOf("record_id"), listOf("ASC")))
        val expectedHeartRateSampleSetInfo = TableInfo("HeartRateSampleSetInfo", columnsHeartRateSampleSetInfo, foreignKeysHeartRateSampleSetInfo, indicesHeartRateSampleSetInfo)
        val foundHeartRateSampleSetInfo = TableInfo.read(connection, "HeartRateSampleSetInfo")
        if (expectedHeartRateSampleSetInfo != foundHeartRateSampleSetInfo) {
            return RoomOpenDelegate.ValidationResult(false, "HeartRateSampleSetInfo(com.jalvivo.obvibex.healthmetrics.local.entities.HeartRateSamplesSetInfoEntity).\n Expected:\n$expectedHeartRateSampleSetInfo\n Found:\n$foundHeartRateSampleSetInfo")
        }
        val columnsSleepSessionDataPoint = LinkedHashMap<String, TableInfo.Column>()
        columnsSleepSessionDataPoint["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        // health_connect_id is second in this table's column order but still nullable, matching
        // its CREATE statement. Column order does not matter here because columns are matched by
        // name.
        columnsSleepSessionDataPoint["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        columnsSleepSessionDataPoint["start_time"] = TableInfo.Column("start_time", "TEXT", true, 0, null, 1)
        columnsSleepSessionDataPoint["end_time"] = TableInfo.Column("end_time", "TEXT", true, 0, null, 1)
        columnsSleepSessionDataPoint["source"] = TableInfo.Column("source", "TEXT", true, 0, null, 1)
        columnsSleepSessionDataPoint["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, null, 1)
        val foreignKeysSleepSessionDataPoint = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesSleepSessionDataPoint = LinkedHashSet<TableInfo.Index>()
        // This record_id index is non-unique (false), as declared in the CREATE statement, even
        // though record_id is the primary key.
        indicesSleepSessionDataPoint.add(TableInfo.Index("index_SleepSessionDataPoint_record_id", false, listOf("record_id"), listOf("ASC")))
        val expectedSleepSessionDataPoint = TableInfo("SleepSessionDataPoint", columnsSleepSessionDataPoint, foreignKeysSleepSessionDataPoint, indicesSleepSessionDataPoint)
        val foundSleepSessionDataPoint = TableInfo.read(connection, "SleepSessionDataPoint")
        if (expectedSleepSessionDataPoint != foundSleepSessionDataPoint) {
            return RoomOpenDelegate.ValidationResult(false, "SleepSessionDataPoint(com.jalvivo.obvibex.healthmetrics.local.entities.SleepSessionDataPointEntity).\n Expected:\n$expectedSleepSessionDataPoint\n Found:\n$foundSleepSessionDataPoint")
        }
        val columnsSleepStage = LinkedHashMap<String, TableInfo.Column>()
        // session_id is primary-key position 2 even though it comes first in the column list. The
        // key order in PRIMARY KEY(start_time, session_id) puts start_time first.
        columnsSleepStage["session_id"] = TableInfo.Column("session_id", "TEXT", true, 2, null, 1)
        // start_time is position 1, the leading column of the composite key.
        columnsSleepStage["start_time"] = TableInfo.Column("start_time", "TEXT", true, 1, null, 1)
        columnsSleepStage["end_time"] = TableInfo.Column("end_time", "TEXT", true, 0, null, 1)
        columnsSleepStage["stage_type"] = TableInfo.Column("stage_type", "TEXT", true, 0, null, 1)
        val foreignKeysSleepStage = LinkedHashSet<TableInfo.ForeignKey>()
        // Mirrors the SleepStage foreign key: session_id refers to
        // SleepSessionDataPoint.record_id, deletes cascade and updates take no action.
        foreignKeysSleepStage.add(TableInfo.ForeignKey("SleepSessionDataPoint", "CASCADE", "NO ACTION", listOf("session_id"), listOf("record_id")))
        val indicesSleepStage = LinkedHashSet<TableInfo.Index>()
        // The non-unique index on session_id that backs cascade lookups must be present under this
        // name.
        indicesSleepStage.add(TableInfo.Index("index_SleepStage_session_id", false, listOf("session_id"), listOf("ASC")))
        val expectedSleepStage = TableInfo("SleepStage", columnsSleepStage, foreignKeysSleepStage, indicesSleepStage)
        val foundSleepStage = TableInfo.read(connection, "SleepStage")
        if (expectedSleepStage != foundSleepStage) {
            return RoomOpenDelegate.ValidationResult(false, "SleepStage(com.jalvivo.obvibex.healthmetrics.local.entities.SleepStageEntity).\n Expected:\n$expectedSleepStage\n Found:\n$foundSleepStage")
        }
        val columnsBmiHistory = LinkedHashMap<String, TableInfo.Column>()
        columnsBmiHistory["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsBmiHistory["session_id"] = TableInfo.Column("session_id", "TEXT", false, 0, null, 1)
        columnsBmiHistory["bmi"] = TableInfo.Column("bmi", "REAL", true, 0, null, 1)
        columnsBmiHistory["logged_at"] = TableInfo.Column("logged_at", "TEXT", true, 0, null, 1)
        // bmi_level is expected as nullable (false), matching the INTEGER column with no NOT NULL.
        columnsBmiHistory["bmi_level"] = TableInfo.Column("bmi_level", "INTEGER", false, 0, null, 1)
        columnsBmiHistory["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, "0", 1)
        // source is expected with no default in BmiHistory, unlike the 'MANUAL' and
        // 'MOBILE_DEVICE' defaults in other tables.
        columnsBmiHistory["source"] = TableInfo.Column("source", "TEXT", true, 0, null, 1)
        columnsBmiHistory["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysBmiHistory = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesBmiHistory = LinkedHashSet<TableInfo.Index>()
        indicesBmiHistory.add(TableInfo.Index("bmi_record_index", true, listOf("record_id"), listOf("ASC")))
        indicesBmiHistory.add(TableInfo.Index("bmi_session_index", false, listOf("session_id"), listOf("ASC")))
        val expectedBmiHistory = TableInfo("BmiHistory", columnsBmiHistory, foreignKeysBmiHistory, indicesBmiHistory)
        val foundBmiHistory = TableInfo.read(connection, "BmiHistory")
        if (expectedBmiHistory != foundBmiHistory) {
            return RoomOpenDelegate.ValidationResult(false, "BmiHistory(com.jalvivo.obvibex.healthmetrics.local.entities.BmiHistoryEntity).\n Expected:\n$expectedBmiHistory\n Found:\n$foundBmiHistory")
        }
        val columnsBodyFatHistory = LinkedHashMap<String, TableInfo.Column>()
        columnsBodyFatHistory["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsBodyFatHistory["session_id"] = TableInfo.Column("session_id", "TEXT", false, 0, null, 1)
        columnsBodyFatHistory["body_fat"] = TableInfo.Column("body_fat", "REAL", true, 0, null, 1)
        columnsBodyFatHistory["logged_at"] = TableInfo.Column("logged_at", "TEXT", true, 0, null, 1)
        columnsBodyFatHistory["body_fat_level"] = TableInfo.Column("body_fat_level", "INTEGER", false, 0, null, 1)
        // The body-composition tables all expect synced with default "0" and source with no
        // default.
        columnsBodyFatHistory["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, "0", 1)
        columnsBodyFatHistory["source"] = TableInfo.Column("source", "TEXT", true, 0, null, 1)
        columnsBodyFatHistory["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysBodyFatHistory = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesBodyFatHistory = LinkedHashSet<TableInfo.Index>()
        indicesBodyFatHistory.add(TableInfo.Index("body_fat_record_index", true, listOf("record_id"), listOf("ASC")))
        indicesBodyFatHistory.add(TableInfo.Index("body_fat_session_index", false, listOf("session_id"), listOf("ASC")))
        val expectedBodyFatHistory = TableInfo("BodyFatHistory", columnsBodyFatHistory, foreignKeysBodyFatHistory, indicesBodyFatHistory)
        val foundBodyFatHistory = TableInfo.read(connection, "BodyFatHistory")
        if (expectedBodyFatHistory != foundBodyFatHistory) {
            return RoomOpenDelegate.ValidationResult(false, "BodyFatHistory(com.jalvivo.obvibex.healthmetrics.local.entities.BodyFatHistoryEntity).\n Expected:\n$expectedBodyFatHistory\n Found:\n$foundBodyFatHistory")
        }
        val columnsMuscleMassHistory = LinkedHashMap<String, TableInfo.Column>()
        columnsMuscleMassHistory["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsMuscleMassHistory["session_id"] = TableInfo.Column("session_id", "TEXT", false, 0, null, 1)
        columnsMuscleMassHistory["muscle_kg"] = TableInfo.Column("muscle_kg", "REAL", true, 0, null, 1)
        columnsMuscleMassHistory["logged_at"] = TableInfo.Column("logged_at", "TEXT", true, 0, null, 1)
        // The mixed-case name muscleMass_level must match the CREATE statement letter for letter.
        columnsMuscleMassHistory["muscleMass_level"] = TableInfo.Column("muscleMass_level", "INTEGER", false, 0, null, 1)
        columnsMuscleMassHistory["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, "0", 1)
        columnsMuscleMassHistory["source"] = TableInfo.Column("source", "TEXT", true, 0, null, 1)
        columnsMuscleMassHistory["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysMuscleMassHistory = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesMuscleMassHistory = LinkedHashSet<TableInfo.Index>()
        indicesMuscleMassHistory.add(TableInfo.Index("muscle_record_index", true, listOf("record_id"), listOf("ASC")))
        indicesMuscleMassHistory.add(TableInfo.Index("muscle_session_index", false, listOf("session_id"), listOf("ASC")))
        val expectedMuscleMassHistory = TableInfo("MuscleMassHistory", columnsMuscleMassHistory, foreignKeysMuscleMassHistory, indicesMuscleMassHistory)
        val foundMuscleMassHistory = TableInfo.read(connection, "MuscleMassHistory")
        if (expectedMuscleMassHistory != foundMuscleMassHistory) {
            return RoomOpenDelegate.ValidationResult(false, "MuscleMassHistory(com.jalvivo.obvibex.healthmetrics.local.entities.MuscleMassHistoryEntity).\n Expected:\n$expectedMuscleMassHistory\n Found:\n$foundMuscleMassHistory")
        }
        val columnsZaldeVioHistory = LinkedHashMap<String, TableInfo.Column>()
        columnsZaldeVioHistory["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsZaldeVioHistory["session_id"] = TableInfo.Column("session_id", "TEXT", false, 0, null, 1)
        // visceral_fat is expected as INTEGER, while the related body-composition values are REAL.
        // Changing one side alone fails validation.
        columnsZaldeVioHistory["visceral_fat"] = TableInfo.Column("visceral_fat", "INTEGER", true, 0, null, 1)
        columnsZaldeVioHistory["logged_at"] = TableInfo.Column("logged_at", "TEXT", true, 0, null, 1)
        columnsZaldeVioHistory["visceral_fat_level"] = TableInfo.Column("visceral_fat_level", "INTEGER", false, 0, null, 1)
        columnsZaldeVioHistory["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, "0", 1)
        columnsZaldeVioHistory["source"] = TableInfo.Column("source", "TEXT", true, 0, null, 1)
        columnsZaldeVioHistory["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysZaldeVioHistory = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesZaldeVioHistory = LinkedHashSet<TableInfo.Index>()
        indicesZaldeVioHistory.add(TableInfo.Index("visceral_fat_record_index", true, listOf("record_id"), listOf("ASC")))
        indicesZaldeVioHistory.add(TableInfo.Index("visceral_fat_session_index", false, listOf("session_id"), listOf("ASC")))
        val expectedZaldeVioHistory = TableInfo("ZaldeVioHistory", columnsZaldeVioHistory, foreignKeysZaldeVioHistory, indicesZaldeVioHistory)
        val foundZaldeVioHistory = TableInfo.read(connection, "ZaldeVioHistory")
        if (expectedZaldeVioHistory != foundZaldeVioHistory) {
            return RoomOpenDelegate.ValidationResult(false, "ZaldeVioHistory(com.jalvivo.obvibex.healthmetrics.local.entities.ZaldeVioHistoryEntity).\n Expected:\n$expectedZaldeVioHistory\n Found:\n$foundZaldeVioHistory")
        }
        val columnsFenmeToHistory = LinkedHashMap<String, TableInfo.Column>()
        columnsFenmeToHistory["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsFenmeToHistory["session_id"] = TableInfo.Column("session_id", "TEXT", false, 0, null, 1)
        // water_percentage is expected as REAL and NOT NULL.
        columnsFenmeToHistory["water_percentage"] = TableInfo.Column("water_percentage", "REAL", true, 0, null, 1)
        columnsFenmeToHistory["logged_at"] = TableInfo.Column("logged_at", "TEXT", true, 0, null, 1)
        columnsFenmeToHistory["water_level"] = TableInfo.Column("water_level", "INTEGER", false, 0, null, 1)
        columnsFenmeToHistory["synced"] = TableInfo.Column("synced", "INTEGER", true, 0, "0", 1)
        columnsFenmeToHistory["source"] = TableInfo.Column("source", "TEXT", true, 0, null, 1)
        columnsFenmeToHistory["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysFenmeToHistory = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesFenmeToHistory = LinkedHashSet<TableInfo.Index>()
        indicesFenmeToHistory.add(TableInfo.Index("water_record_index", true, listOf("record_id"), listOf("ASC")))
        indicesFenmeToHistory.add(TableInfo.Index("water_session_index", false, listOf("session_id"), listOf("ASC")))
        val expectedFenmeToHistory = TableInfo("FenmeToHistory", columnsFenmeToHistory, foreignKeysFenmeToHistory, indicesFenmeToHistory)
        val foundFenmeToHistory = TableInfo.read(connection, "FenmeToHistory")
        if (expectedFenmeToHistory != foundFenmeToHistory) {
            return RoomOpenDelegate.ValidationResult(false, "FenmeToHistory(com.jalvivo.obvibex.healthmetrics.local.entities.FenmeToHistoryEntity).\n Expected:\n$expectedFenmeToHistory\n Found:\n$foundFenmeToHistory")
        }
        val columnsNutritionHistory = LinkedHashMap<String, TableInfo.Column>()
        columnsNutritionHistory["record_id"] = TableInfo.Column("record_id", "TEXT", true, 1, null, 1)
        columnsNutritionHistory["timestamp"] = TableInfo.Column("timestamp", "TEXT", true, 0, null, 1)
        // fats, carbs and proteins are each expected as nullable REAL columns.
        columnsNutritionHistory["fats"] = TableInfo.Column("fats", "REAL", false, 0, null, 1)
        columnsNutritionHistory["carbs"] = TableInfo.Column("carbs", "REAL", false, 0, null, 1)
        columnsNutritionHistory["proteins"] = TableInfo.Column("proteins", "REAL", false, 0, null, 1)
        columnsNutritionHistory["calories"] = TableInfo.Column("calories", "INTEGER", true, 0, null, 1)
        columnsNutritionHistory["dish_name"] = TableInfo.Column("dish_name", "TEXT", true, 0, null, 1)
        // syncStatus is expected as NOT NULL TEXT with no default, so inserts must always supply
        // it.
        columnsNutritionHistory["syncStatus"] = TableInfo.Column("syncStatus", "TEXT", true, 0, null, 1)
        // Unlike the body-composition tables, NutritionHistory expects a quoted 'MOBILE_DEVICE'
        // default on source.
        columnsNutritionHistory["source"] = TableInfo.Column("source", "TEXT", true, 0, "'MOBILE_DEVICE'", 1)
        columnsNutritionHistory["health_connect_id"] = TableInfo.Column("health_connect_id", "TEXT", false, 0, null, 1)
        val foreignKeysNutritionHistory = LinkedHashSet<TableInfo.ForeignKey>()
        val indicesNutritionHistory = LinkedHashSet<TableInfo.Index>()
        indicesNutritionHistory.add(TableInfo.Index("nutrition_record_index", true, listOf("record_id"), listOf("ASC")))
        val expectedNutritionHistory = TableInfo("NutritionHistory", columnsNutritionHistory, foreignKeysNutritionHistory, indicesNutritionHistory)
        val foundNutritionHistory = TableInfo.read(connection, "NutritionHistory")
        if (expectedNutritionHistory != foundNutritionHistory) {
            return RoomOpenDelegate.ValidationResult(false, "NutritionHistory(com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntity).\n Expected:\n$expectedNutritionHistory\n Found:\n$foundNutritionHistory")
        }
        val columnsCustomActivity = LinkedHashMap<String, TableInfo.Column>()
        // id is the only primary-key column, with position 1 and type INTEGER.
        columnsCustomActivity["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        columnsCustomActivity["category"] = TableInfo.Column("category", "TEXT", true, 0, null, 1)
        columnsCustomActivity["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        columnsCustomActivity["description"] = TableInfo.Column("description", "TEXT", true, 0, null, 1)
        columnsCustomActivity["met"] = TableInfo.Column("met", "REAL", true, 0, null, 1)
        columnsCustomActivity["health_kit_category"] = TableInfo.Column("health_kit_category", "TEXT", true, 0, null, 1)
        columnsCustomActivity["is_countable"] = TableInfo.Column("is_countable", "INTEGER", true, 0, null, 1)
        val foreignKeysCustomActivity = LinkedHashSet<TableInfo.ForeignKey>()
        // No indexes are expected for CustomActivity, matching the CREATE statement, which
        // declares none.
        val indicesCustomActivity = LinkedHashSet<TableInfo.Index>()
        val expectedCustomActivity = TableInfo("CustomActivity", columnsCustomActivity, foreignKeysCustomActivity, indicesCustomActivity)
        val foundCustomActivity = TableInfo.read(connection, "CustomActivity")
        if (expectedCustomActivity != foundCustomActivity) {
            return RoomOpenDelegate.ValidationResult(false, "CustomActivity(com.jalvivo.obvibex.healthmetrics.local.entities.CustomActivityEntity).\n Expected:\n$expectedCustomActivity\n Found:\n$foundCustomActivity")
        }
        val columnsCustomActivityHistory = LinkedHashMap<String, TableInfo.Column>()
        columnsCustomActivityHistory["uuid"] = TableInfo.Column("uuid", "TEXT", true, 1, null, 1)
        columnsCustomActivityHistory["created_at"] = TableInfo.Column("created_at", "TEXT", true, 0, null, 1)
        columnsCustomActivityHistory["day"] = TableInfo.Column("day", "TEXT", true, 0, null, 1)
        columnsCustomActivityHistory["calories_burned"] = TableInfo.Column("calories_burned", "INTEGER", true, 0, null, 1)
        columnsCustomActivityHistory["duration_seconds"] = TableInfo.Column("duration_seconds", "INTEGER", true, 0, null, 1)
        // custom_activity_id is a plain INTEGER column. The foreign-key set built below stays
        // empty, matching the CREATE statement.
        columnsCustomActivityHistory["custom_activity_id"] = TableInfo.Column("custom_activity_id", "INTEGER", true, 0, null, 1)
        columnsCustomActivityHistory["custom_activity_title"] = TableInfo.Column("custom_activity_title", "TEXT", true, 0, null, 1)
        columnsCustomActivityHistory["is_synced"] = TableInfo.Column("is_synced", "INTEGER", true, 0, null, 1)
        val foreignKeysCustomActivityHistory = LinkedHashSet<TableInfo.ForeignKey>()
        // No indexes are expected for CustomActivityHistory, so any index later created on it must
        // be added here too.
        val indicesCustomActivityHistory = LinkedHashSet<TableInfo.Index>()
        val expectedCustomActivityHistory = TableInfo("CustomActivityHistory", columnsCustomActivityHistory, foreignKeysCustomActivityHistory, indicesCustomActivityHistory)
        val foundCustomActivityHistory = TableInfo.read(connection, "CustomActivityHistory")
        if (expectedCustomActivityHistory != foundCustomActivityHistory) {
            return RoomOpenDelegate.ValidationResult(false, "CustomActivityHistory(com.jalvivo.obvibex.healthmetrics.local.entities.CustomActivityHistoryEntity).\n Expected:\n$expectedCustomActivityHistory\n Found:\n$foundCustomActivityHistory")
        }
        // Reached only when all 18 tables matched. The null message signals success with nothing
        // to report.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
