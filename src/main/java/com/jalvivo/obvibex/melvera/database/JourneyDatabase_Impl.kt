/*
 * Defines the SQLite schema for journeys, journey days, journey previews, categories and per-day
 * workout and task history, and opens the database with it through Room. createOpenHelper wraps a
 * delegate that creates, drops, opens and validates this schema in a RoomOpenHelper, which records
 * an identity hash in room_master_table and checks the live schema against onValidateSchema.
 * createInvalidationTracker lists the seven tables and maps each of the three views to the tables
 * it reads, so observers of a view hear about writes to those tables. clearAllTables empties every
 * table in one transaction, and getJourneyDao hands out one lazily built DAO bound to this
 * database.
 */
package com.jalvivo.obvibex.melvera.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import dao.JourneyDao
import dao.JourneyDao_Impl

import java.util.Collections

@Suppress("ktlint")
class JourneyDatabase_Impl : JourneyDatabase() {

    /**
     * Kotlin's default lazy mode synchronizes the first read, so concurrent callers all get the
     * same JourneyDao_Impl. It is built on the first getJourneyDao call, not when the database is
     * created.
     */
    private val _journeyDao: Lazy<JourneyDao> = lazy {
        JourneyDao_Impl(this)
    }

    /**
     * The delegate below holds every schema step, and RoomOpenHelper decides which step runs. It
     * runs createAllTables for a new file, migrations or dropAllTables for an older version, and
     * onValidateSchema to confirm the result. The returned helper comes from the configured
     * factory, so tests or callers can swap the SQLite implementation through config.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 4 is the schema version. A file stamped with a lower version must be migrated or
        // dropped before use. Raising it without a matching migration sends existing installs down
        // the destructive path, if one is allowed.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Journey holds only an id and an is_active flag, stored as INTEGER.
                // JourneyDayWorkoutsView treats 1 as active.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Journey` (`id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Each day belongs to one Journey. ON DELETE CASCADE removes a journey's days with
                // it, and ON UPDATE CASCADE rewrites journey_id when the journey's id changes.
                // These rules fire only because onOpen turns foreign keys on. workouts_ids and
                // tasks_ids are NOT NULL TEXT, so a day with no items still needs a string value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyDay` (`id` INTEGER NOT NULL, `journey_id` INTEGER NOT NULL, `day_number` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `workouts_position` INTEGER NOT NULL, `workouts_ids` TEXT NOT NULL, `tasks_position` INTEGER NOT NULL, `tasks_ids` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`journey_id`) REFERENCES `Journey`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `jd_id_index` ON `JourneyDay` (`id`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyPreview` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `duration` INTEGER NOT NULL, `workouts_count` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyCategory` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Join table linking previews to categories. The composite primary key forbids a
                // repeated (journey, category) pair. Deleting either side deletes the link, but
                // changing a referenced id is NO ACTION, so links are not rewritten.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryJourneys` (`journey_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`journey_id`, `category_id`), FOREIGN KEY(`journey_id`) REFERENCES `JourneyPreview`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`category_id`) REFERENCES `JourneyCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pc_index` ON `CategoryJourneys` (`category_id`, `journey_id`)")
                // History rows get AUTOINCREMENT ids and hang off JourneyDay, not Journey.
                // Deleting a journey therefore reaches them through two cascades: Journey to
                // JourneyDay, then JourneyDay to history. journey_day_date is the only nullable
                // column here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyWorkoutHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journey_id` INTEGER NOT NULL, `journey_day_id` INTEGER NOT NULL, `journey_day_date` TEXT, `workout_id` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, FOREIGN KEY(`journey_day_id`) REFERENCES `JourneyDay`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `j_workout_history_id_index` ON `JourneyWorkoutHistory` (`id`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyTaskHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journey_id` INTEGER NOT NULL, `journey_day_id` INTEGER NOT NULL, `journey_day_date` TEXT, `task_id` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, FOREIGN KEY(`journey_day_id`) REFERENCES `JourneyDay`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `j_task_history_id_index` ON `JourneyTaskHistory` (`id`)")
                // UNION removes duplicate rows across both history tables. If a workout and a task
                // are both completed for journey 3, day 10, on the same date, the view returns one
                // row, not two. Rows with completed other than 1 are left out.
                db.execSQL("CREATE VIEW `JourneyUserHistoryView` AS SELECT JourneyWorkoutHistory.journey_id AS journey_id,\n    JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n    JourneyWorkoutHistory.journey_day_date AS journey_day_date FROM JourneyWorkoutHistory\n    WHERE JourneyWorkoutHistory.completed = 1\n    UNION SELECT JourneyTaskHistory.journey_id AS journey_id,\n    JourneyTaskHistory.journey_day_id AS journey_day_id, \n    JourneyTaskHistory.journey_day_date AS journey_day_date FROM JourneyTaskHistory\n    WHERE JourneyTaskHistory.completed = 1")
                // Unlike the view above, this one ignores the completed and synced flags. It
                // yields each distinct (journey_day_id, journey_id) pair that has any workout or
                // task history at all.
                db.execSQL("CREATE VIEW `MelveRaView` AS SELECT JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n    JourneyWorkoutHistory.journey_id AS journey_id FROM JourneyWorkoutHistory\n    UNION SELECT JourneyTaskHistory.journey_day_id AS journey_day_id, \n    JourneyTaskHistory.journey_id AS journey_id FROM JourneyTaskHistory")
                // The inner join with the is_active = 1 filter means days of inactive journeys,
                // and days whose journey row is missing, never appear. The view renames
                // workouts_ids to workout_ids.
                db.execSQL("CREATE VIEW `JourneyDayWorkoutsView` AS SELECT JourneyDay.id AS day_id, JourneyDay.day_number AS day_number,\n    JourneyDay.program_id AS program_id, JourneyDay.workouts_ids AS workout_ids\n    FROM JourneyDay\n    INNER JOIN Journey ON JourneyDay.journey_id = Journey.id\n    WHERE Journey.is_active = 1")
                // RoomOpenHelper reads the identity hash back from this row on later opens. The
                // value written here must equal the first hash passed to RoomOpenHelper below, or
                // the schema is treated as changed.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '120f41f2a8c4ee1e771db8c388f62e07')")
            }

            // Runs only when the library falls back to recreating the schema instead of migrating.
            // All data is lost. After the drops, each registered callback is told through
            // onDestructiveMigration, before the library calls createAllTables again.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `Journey`")
                db.execSQL("DROP TABLE IF EXISTS `JourneyDay`")
                db.execSQL("DROP TABLE IF EXISTS `JourneyPreview`")
                db.execSQL("DROP TABLE IF EXISTS `JourneyCategory`")
                db.execSQL("DROP TABLE IF EXISTS `CategoryJourneys`")
                db.execSQL("DROP TABLE IF EXISTS `JourneyWorkoutHistory`")
                db.execSQL("DROP TABLE IF EXISTS `JourneyTaskHistory`")
                db.execSQL("DROP VIEW IF EXISTS `JourneyUserHistoryView`")
                db.execSQL("DROP VIEW IF EXISTS `MelveRaView`")
                db.execSQL("DROP VIEW IF EXISTS `JourneyDayWorkoutsView`")
                // mCallbacks is the base class's list of user callbacks and may be null when none
                // were registered. That is why every callback loop in this delegate checks for
                // null first.
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onDestructiveMigration(db)
                    }
                }
            }

            // Called after createAllTables on a brand-new file, so callbacks can seed data into
            // the empty schema.
            override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onCreate(db)
                    }
                }
            }

            // Order matters here. mDatabase must be set and foreign keys enabled before the
            // invalidation tracker is started. Both must happen before user callbacks run, so any
            // writes those callbacks make obey the cascades and notify observers.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                db.execSQL("PRAGMA foreign_keys = ON")
                // Prepares the tracking that lets the InvalidationTracker from
                // createInvalidationTracker notice writes to the seven tables.
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onOpen(db)
                    }
                }
            }

            // Nothing needs to happen before migrations run for this schema.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
            }

            // Clears any full-text-search sync triggers left behind by migrations. This schema
            // declares no shadow tables: the map in createInvalidationTracker is empty.
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Compares the expected shape of each table, then each view, with what TableInfo.read
            // and ViewInfo.read find in the file. It returns at the first mismatch, with a message
            // naming the entity class and printing the expected and found descriptions. Editing a
            // CREATE statement in createAllTables without the matching change here, or the
            // reverse, makes every open fail validation.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // In each Column the fourth argument is the column's position in the primary key,
                // with 0 meaning not part of it. The third argument is NOT NULL.
                val _columnsJourney: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsJourney.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourney.put("is_active", TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysJourney: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesJourney: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoJourney: TableInfo = TableInfo("Journey", _columnsJourney, _foreignKeysJourney, _indicesJourney)
                // TableInfo.read inspects the live table in db. A missing table yields an info
                // with no columns, which never equals the expected one.
                val _existingJourney: TableInfo = TableInfo.read(db, "Journey")
                if (!_infoJourney.equals(_existingJourney)) {
                    return RoomOpenHelper.ValidationResult(false, "Journey(com.jalvivo.obvibex.melvera.database.entities.JourneyEntity).\n"
                            + " Expected:\n" + _infoJourney + "\n"
                            + " Found:\n" + _existingJourney)
                }
                val _columnsJourneyDay: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                _columnsJourneyDay.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyDay.put("journey_id", TableInfo.Column("journey_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyDay.put("day_number", TableInfo.Column("day_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyDay.put("program_id", TableInfo.Column("program_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyDay.put("workouts_position", TableInfo.Column("workouts_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyDay.put("workouts_ids", TableInfo.Column("workouts_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyDay.put("tasks_position", TableInfo.Column("tasks_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyDay.put("tasks_ids", TableInfo.Column("tasks_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysJourneyDay: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                // ForeignKey arguments are the referenced table, then ON DELETE, then ON UPDATE,
                // then the local and referenced columns. For JourneyDay both actions are CASCADE,
                // matching the SQL in createAllTables.
                _foreignKeysJourneyDay.add(TableInfo.ForeignKey("Journey", "CASCADE", "CASCADE", listOf("journey_id"), listOf("id")))
                val _indicesJourneyDay: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesJourneyDay.add(TableInfo.Index("jd_id_index", false, listOf("id"), listOf("ASC")))
                val _infoJourneyDay: TableInfo = TableInfo("JourneyDay", _columnsJourneyDay, _foreignKeysJourneyDay, _indicesJourneyDay)
                val _existingJourneyDay: TableInfo = TableInfo.read(db, "JourneyDay")
                if (!_infoJourneyDay.equals(_existingJourneyDay)) {
                    return RoomOpenHelper.ValidationResult(false, "JourneyDay(com.jalvivo.obvibex.melvera.database.entities.JourneyDayEntity).\n"
                            + " Expected:\n" + _infoJourneyDay + "\n"
                            + " Found:\n" + _existingJourneyDay)
                }
                val _columnsJourneyPreview: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                _columnsJourneyPreview.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyPreview.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyPreview.put("image", TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyPreview.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyPreview.put("workouts_count", TableInfo.Column("workouts_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyPreview.put("recommended", TableInfo.Column("recommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysJourneyPreview: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesJourneyPreview: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoJourneyPreview: TableInfo = TableInfo("JourneyPreview", _columnsJourneyPreview, _foreignKeysJourneyPreview, _indicesJourneyPreview)
                val _existingJourneyPreview: TableInfo = TableInfo.read(db, "JourneyPreview")
                if (!_infoJourneyPreview.equals(_existingJourneyPreview)) {
                    return RoomOpenHelper.ValidationResult(false, "JourneyPreview(com.jalvivo.obvibex.melvera.database.entities.JourneyPreviewEntity).\n"
                            + " Expected:\n" + _infoJourneyPreview + "\n"
                            + " Found:\n" + _existingJourneyPreview)
                }
                val _columnsJourneyCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsJourneyCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyCategory.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysJourneyCategory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesJourneyCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoJourneyCategory: TableInfo = TableInfo("JourneyCategory", _columnsJourneyCategory, _foreignKeysJourneyCategory, _indicesJourneyCategory)
                val _existingJourneyCategory: TableInfo = TableInfo.read(db, "JourneyCategory")
                if (!_infoJourneyCategory.equals(_existingJourneyCategory)) {
                    return RoomOpenHelper.ValidationResult(false, "JourneyCategory(com.jalvivo.obvibex.melvera.database.entities.JourneyCategoryEntity).\n"
                            + " Expected:\n" + _infoJourneyCategory + "\n"
                            + " Found:\n" + _existingJourneyCategory)
                }
                val _columnsCategoryJourneys: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                // Positions 1 and 2 give the composite key's order: journey_id first, then
                // category_id. This is the reverse of pc_index below, which leads with
                // category_id.
                _columnsCategoryJourneys.put("journey_id", TableInfo.Column("journey_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategoryJourneys.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCategoryJourneys: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
                // Here ON DELETE is CASCADE and ON UPDATE is NO ACTION. Swapping the two strings
                // would fail validation against tables built by createAllTables.
                _foreignKeysCategoryJourneys.add(TableInfo.ForeignKey("JourneyPreview", "CASCADE", "NO ACTION", listOf("journey_id"), listOf("id")))
                _foreignKeysCategoryJourneys.add(TableInfo.ForeignKey("JourneyCategory", "CASCADE", "NO ACTION", listOf("category_id"), listOf("id")))
                val _indicesCategoryJourneys: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                // true marks pc_index as UNIQUE, and each column has an ASC sort order.
                _indicesCategoryJourneys.add(TableInfo.Index("pc_index", true, listOf("category_id", "journey_id"), listOf("ASC", "ASC")))
                val _infoCategoryJourneys: TableInfo = TableInfo("CategoryJourneys", _columnsCategoryJourneys, _foreignKeysCategoryJourneys, _indicesCategoryJourneys)
                val _existingCategoryJourneys: TableInfo = TableInfo.read(db, "CategoryJourneys")
                if (!_infoCategoryJourneys.equals(_existingCategoryJourneys)) {
                    return RoomOpenHelper.ValidationResult(false, "CategoryJourneys(com.jalvivo.obvibex.melvera.database.entities.JourneyCategoryJoin).\n"
                            + " Expected:\n" + _infoCategoryJourneys + "\n"
                            + " Found:\n" + _existingCategoryJourneys)
                }
                val _columnsJourneyWorkoutHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
                _columnsJourneyWorkoutHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyWorkoutHistory.put("journey_id", TableInfo.Column("journey_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyWorkoutHistory.put("journey_day_id", TableInfo.Column("journey_day_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // false here is what allows a null journey_day_date. The same holds for
                // JourneyTaskHistory.
                _columnsJourneyWorkoutHistory.put("journey_day_date", TableInfo.Column("journey_day_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyWorkoutHistory.put("workout_id", TableInfo.Column("workout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyWorkoutHistory.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyWorkoutHistory.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysJourneyWorkoutHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysJourneyWorkoutHistory.add(TableInfo.ForeignKey("JourneyDay", "CASCADE", "CASCADE", listOf("journey_day_id"), listOf("id")))
                val _indicesJourneyWorkoutHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesJourneyWorkoutHistory.add(TableInfo.Index("j_workout_history_id_index", false, listOf("id"), listOf("ASC")))
                val _infoJourneyWorkoutHistory: TableInfo = TableInfo("JourneyWorkoutHistory", _columnsJourneyWorkoutHistory, _foreignKeysJourneyWorkoutHistory, _indicesJourneyWorkoutHistory)
                val _existingJourneyWorkoutHistory: TableInfo = TableInfo.read(db, "JourneyWorkoutHistory")
                if (!_infoJourneyWorkoutHistory.equals(_existingJourneyWorkoutHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "JourneyWorkoutHistory(com.jalvivo.obvibex.melvera.database.entities.JourneyWorkoutHistoryEntity).\n"
                            + " Expected:\n" + _infoJourneyWorkoutHistory + "\n"
                            + " Found:\n" + _existingJourneyWorkoutHistory)
                }
                val _columnsJourneyTaskHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
                _columnsJourneyTaskHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyTaskHistory.put("journey_id", TableInfo.Column("journey_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyTaskHistory.put("journey_day_id", TableInfo.Column("journey_day_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyTaskHistory.put("journey_day_date", TableInfo.Column("journey_day_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyTaskHistory.put("task_id", TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyTaskHistory.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsJourneyTaskHistory.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysJourneyTaskHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysJourneyTaskHistory.add(TableInfo.ForeignKey("JourneyDay", "CASCADE", "CASCADE", listOf("journey_day_id"), listOf("id")))
                val _indicesJourneyTaskHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesJourneyTaskHistory.add(TableInfo.Index("j_task_history_id_index", false, listOf("id"), listOf("ASC")))
                val _infoJourneyTaskHistory: TableInfo = TableInfo("JourneyTaskHistory", _columnsJourneyTaskHistory, _foreignKeysJourneyTaskHistory, _indicesJourneyTaskHistory)
                val _existingJourneyTaskHistory: TableInfo = TableInfo.read(db, "JourneyTaskHistory")
                if (!_infoJourneyTaskHistory.equals(_existingJourneyTaskHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "JourneyTaskHistory(com.jalvivo.obvibex.melvera.database.entities.JourneyTaskHistoryEntity).\n"
                            + " Expected:\n" + _infoJourneyTaskHistory + "\n"
                            + " Found:\n" + _existingJourneyTaskHistory)
                }
                // Views are compared by their SQL text, so even whitespace or line-break changes
                // in the CREATE VIEW string must be made in both places.
                val _infoJourneyUserHistoryView: ViewInfo = ViewInfo("JourneyUserHistoryView", "CREATE VIEW `JourneyUserHistoryView` AS SELECT JourneyWorkoutHistory.journey_id AS journey_id,\n    JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n    JourneyWorkoutHistory.journey_day_date AS journey_day_date FROM JourneyWorkoutHistory\n    WHERE JourneyWorkoutHistory.completed = 1\n    UNION SELECT JourneyTaskHistory.journey_id AS journey_id,\n    JourneyTaskHistory.journey_day_id AS journey_day_id, \n    JourneyTaskHistory.journey_day_date AS journey_day_date FROM JourneyTaskHistory\n    WHERE JourneyTaskHistory.completed = 1")
                val _existingJourneyUserHistoryView: ViewInfo = ViewInfo.read(db, "JourneyUserHistoryView")
                if (!_infoJourneyUserHistoryView.equals(_existingJourneyUserHistoryView)) {
                    return RoomOpenHelper.ValidationResult(false, "JourneyUserHistoryView(com.jalvivo.obvibex.melvera.database.entities.views.JourneyUserHistoryView).\n"
                            + " Expected:\n" + _infoJourneyUserHistoryView + "\n"
                            + " Found:\n" + _existingJourneyUserHistoryView)
                }
                val _infoMelveRaView: ViewInfo = ViewInfo("MelveRaView", "CREATE VIEW `MelveRaView` AS SELECT JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n    JourneyWorkoutHistory.journey_id AS journey_id FROM JourneyWorkoutHistory\n    UNION SELECT JourneyTaskHistory.journey_day_id AS journey_day_id, \n    JourneyTaskHistory.journey_id AS journey_id FROM JourneyTaskHistory")
                val _existingMelveRaView: ViewInfo = ViewInfo.read(db, "MelveRaView")
                if (!_infoMelveRaView.equals(_existingMelveRaView)) {
                    return RoomOpenHelper.ValidationResult(false, "MelveRaView(com.jalvivo.obvibex.melvera.database.entities.views.MelveRaView).\n"
                            + " Expected:\n" + _infoMelveRaView + "\n"
                            + " Found:\n" + _existingMelveRaView)
                }
                val _infoJourneyDayWorkoutsView: ViewInfo = ViewInfo("JourneyDayWorkoutsView", "CREATE VIEW `JourneyDayWorkoutsView` AS SELECT JourneyDay.id AS day_id, JourneyDay.day_number AS day_number,\n    JourneyDay.program_id AS program_id, JourneyDay.workouts_ids AS workout_ids\n    FROM JourneyDay\n    INNER JOIN Journey ON JourneyDay.journey_id = Journey.id\n    WHERE Journey.is_active = 1")
                val _existingJourneyDayWorkoutsView: ViewInfo = ViewInfo.read(db, "JourneyDayWorkoutsView")
                if (!_infoJourneyDayWorkoutsView.equals(_existingJourneyDayWorkoutsView)) {
                    return RoomOpenHelper.ValidationResult(false, "JourneyDayWorkoutsView(com.jalvivo.obvibex.melvera.database.entities.views.JourneyDayWorkoutsView).\n"
                            + " Expected:\n" + _infoJourneyDayWorkoutsView + "\n"
                            + " Found:\n" + _existingJourneyDayWorkoutsView)
                }
                // Reached only when all seven tables and all three views match.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "120f41f2a8c4ee1e771db8c388f62e07", "f0487db987a04edc6b1f5264d4e3cfd7")
        // Passes the context and file name from the Room configuration, and routes open, create
        // and upgrade events through _openCallback. A null name from config gives an in-memory
        // database.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Builds the tracker that Room's observable queries use to learn which tables changed.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        // The keys are lowercase view names, each mapped to the base tables the view reads. A
        // query on JourneyDayWorkoutsView, for example, is refreshed when JourneyDay or Journey
        // changes. Editing a view's SQL to read another table requires adding that table here.
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(3)
        _viewTables.put("journeyuserhistoryview", hashSetOf("JourneyWorkoutHistory", "JourneyTaskHistory"))
        _viewTables.put("melveraview", hashSetOf("JourneyWorkoutHistory", "JourneyTaskHistory"))
        _viewTables.put("journeydayworkoutsview", hashSetOf("JourneyDay", "Journey"))
        // Only the seven real tables are tracked directly. Views reach the tracker through the map
        // above.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Journey","JourneyDay","JourneyPreview","JourneyCategory","CategoryJourneys","JourneyWorkoutHistory","JourneyTaskHistory")
    }

    /**
     * Deletes every row from every table but keeps the schema, the views and room_master_table. It
     * refuses to run on the main thread, because it does blocking I/O.
     */
    override fun clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            // With foreign keys on, this delete also cascades to JourneyDay and then to both
            // history tables. The later deletes remove whatever remains.
            _db.execSQL("DELETE FROM `Journey`")
            _db.execSQL("DELETE FROM `JourneyDay`")
            _db.execSQL("DELETE FROM `JourneyPreview`")
            _db.execSQL("DELETE FROM `JourneyCategory`")
            _db.execSQL("DELETE FROM `CategoryJourneys`")
            _db.execSQL("DELETE FROM `JourneyWorkoutHistory`")
            _db.execSQL("DELETE FROM `JourneyTaskHistory`")
            // Without this, endTransaction in the finally block rolls back all seven deletes.
            super.setTransactionSuccessful()
        } finally {
            // Runs even when a delete throws, so the transaction is always closed before the
            // cleanup below.
            super.endTransaction()
            // A FULL checkpoint writes the write-ahead log back into the main file before VACUUM
            // shrinks it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM fails inside a transaction, so it is skipped when this call is nested in an
            // outer transaction still open on the connection. The rows are deleted either way.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * An empty set: this database asks callers for no auto-migration spec classes.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns no auto-migrations, so any upgrade to version 4 must come from migrations added
     * through the builder, or from destructive fallback.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Records that JourneyDao needs no type converters. The base class checks this map against
     * converters supplied to the builder.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(JourneyDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * Each call returns the same DAO instance, built on first use by _journeyDao.
     */
    override fun getJourneyDao(): JourneyDao = _journeyDao.value
}
