/*
 * Implements the challenges Room database: it declares eleven tables and one view, creates, drops
 * and validates them through a RoomOpenHelper delegate, and hands out one lazily built
 * ChallengesDao. Room first calls createOpenHelper; its delegate builds the schema on a new file,
 * runs the two migrations from getAutoMigrations on an older one, or drops everything when Room
 * falls back to a destructive migration. onValidateSchema then compares the live schema with the
 * expected table and view descriptions. onOpen turns on foreign keys and starts the invalidation
 * tracker, and clearAllTables empties every table in one transaction before compacting the file.
 */
package com.jalvivo.obvibex.datachallenges.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.ChallengesDao
import dao.ChallengesDao_Impl
import dbutil.SqlBatchUtil
import dbutil.ViewSqlBatchUtil
import java.util.Collections
import migrations.Migration6To7

@Suppress("ktlint:standard:max-line-length")
class ChallengesDatabase_Impl : ChallengesDatabase() {
    /**
     * Holds the DAO behind a Kotlin lazy delegate, so ChallengesDao_Impl is built on the first
     * challengesDao() call and reused after that. The default lazy mode synchronizes that first
     * build, so concurrent first callers receive the same instance.
     */
    private val _challengeDao = lazy { ChallengesDao_Impl(this) }

    /**
     * Deletes every row from all eleven tables and then checkpoints and compacts the file. It has
     * no return value and lets any SQL failure propagate after the finally block runs.
     */
    public override fun clearAllTables() {
        // Room raises an error here when this method runs on the main thread, because the deletes
        // and VACUUM below are blocking disk work.
        super.assertNotMainThread()
        // The writable database is fetched before the transaction starts, so the finally block can
        // still use it for the checkpoint and VACUUM after the transaction ends.
        val _db = super.openHelper.writableDatabase
        try {
            // The deletes run as one transaction. If any DELETE throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back every delete, so a failure never leaves
            // only some tables empty.
            super.beginTransaction()
            // Defers foreign key checks until commit. The parent Challenges and Feedback tables
            // are emptied before the join tables that reference them, and deferring the checks
            // stops those parent deletes from failing partway through the transaction.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            // ON DELETE CASCADE on the join tables already removes their rows that point at these
            // challenges. The explicit deletes that follow also cover rows whose parents are in
            // other tables.
            _db.execSQL("DELETE FROM `Challenges`")
            _db.execSQL("DELETE FROM `Feedback`")
            _db.execSQL("DELETE FROM `Benefits`")
            _db.execSQL("DELETE FROM `Tips`")
            _db.execSQL("DELETE FROM `ParticipantsStatistic`")
            _db.execSQL("DELETE FROM `ChallengesFeedback`")
            _db.execSQL("DELETE FROM `ChallengesBenefits`")
            _db.execSQL("DELETE FROM `ChallengesTips`")
            _db.execSQL("DELETE FROM `ChallengesParticipantsStatistics`")
            // ChallengesProgress has no foreign key to Challenges, so progress rows survive the
            // Challenges delete and need this statement of their own. Deleting them also cascades
            // to ChallengesProgressDay.
            _db.execSQL("DELETE FROM `ChallengesProgress`")
            _db.execSQL("DELETE FROM `ChallengesProgressDay`")
            // Marks the transaction as committed. Without this call, endTransaction would roll
            // back every delete above.
            super.setTransactionSuccessful()
        } finally {
            // Runs whether or not the deletes succeeded, so the transaction opened above is always
            // closed.
            super.endTransaction()
            // A FULL WAL checkpoint copies the committed deletions from the write-ahead log into
            // the main file. The returned cursor is closed straight away because only the side
            // effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction. When this call runs nested inside an
            // outer transaction that is still open, the compaction is skipped instead of raising
            // an error.
            if (!_db.inTransaction()) {
                // Rebuilds the file so the pages freed by the deletes are returned to the file
                // system.
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Builds the tracker that tells observers which tables changed. Any table left out of this
     * list would never trigger change notifications for queries that read it.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        // This map is left empty because none of these tables has FTS shadow tables.
        val _shadowTablesMap = HashMap<String, String>(0)
        // Maps each view to the base tables it reads from. A write to any of those base tables is
        // then reported as a change to the view.
        val _viewTables = HashMap<String, Set<String>>(1)
        // The key is the view name in lower case. Because the view selects only from
        // ChallengesProgressDay, a write to that table, such as setting synced to 1, also
        // invalidates queries on UnsyncedProgressDayView.
        _viewTables.put("unsyncedprogressdayview", setOf("ChallengesProgressDay"))
        // The names passed here match the table names created in createAllTables. A table added to
        // the DDL must also be added here, or its observers will not be notified.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "Challenges",
            "Feedback",
            "Benefits",
            "Tips",
            "ParticipantsStatistic",
            "ChallengesFeedback",
            "ChallengesBenefits",
            "ChallengesTips",
            "ChallengesParticipantsStatistics",
            "ChallengesProgress",
            "ChallengesProgressDay",
        )
    }

    /**
     * Supplies the migrations Room chains on upgrade. A file at version 5 runs Migration5To6 and
     * then Migration6To7 to reach version 7, and a file at version 6 runs only the second one.
     * autoMigrationSpecsMap is unused, and it is empty anyway because
     * getRequiredAutoMigrationSpecs returns an empty set.
     */
    override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>): List<@JvmSuppressWildcards Migration> =
        arrayListOf(
            Migration5To6(5, 6),
            Migration6To7(6, 7),
        )

    /**
     * Wires the schema callbacks into a SupportSQLiteOpenHelper built by the configured factory.
     * Room opens the database through the helper returned here.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper checks the stored identity hash and the version against the values given
        // here. Based on that check it chooses whether to create, migrate, or drop and recreate
        // the schema.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(7) {
                // Builds the whole schema on an empty database. Each CREATE INDEX comes after the
                // CREATE TABLE of the table it indexes, which SQLite requires. IF NOT EXISTS lets
                // these table and index statements run against tables that already exist.
                public override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Statements are passed in groups of up to four. The numbered markers give the
                    // overall order, and that order must be kept when lines are moved between
                    // groups.
                    SqlBatchUtil.execAll(db,
                        /* 1 */ "CREATE TABLE IF NOT EXISTS `Challenges` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `android_product_id` TEXT NOT NULL, `web_product_id` TEXT NOT NULL, `complexity` TEXT NOT NULL, `theme_color` TEXT NOT NULL, `description` TEXT NOT NULL, `duration_in_days` INTEGER NOT NULL, `relevance_status` TEXT NOT NULL, `position_in_response` INTEGER NOT NULL, `is_free` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
                        /* 2 */ "CREATE TABLE IF NOT EXISTS `Feedback` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `image_url` TEXT NOT NULL, `description` TEXT NOT NULL, `lost_weight_in_kg_optional` INTEGER, PRIMARY KEY(`id`))",
                        /* 3 */ "CREATE TABLE IF NOT EXISTS `Benefits` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        /* 4 */ "CREATE TABLE IF NOT EXISTS `Tips` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    )
                    // ChallengesFeedback has two unique indexes over the same three columns in
                    // different orders. One leads with challenge_id after position and the other
                    // with feedback_id, so lookups starting from either side can use an index.
                    SqlBatchUtil.execAll(db,
                        /* 5 */ "CREATE TABLE IF NOT EXISTS `ParticipantsStatistic` (`id` INTEGER NOT NULL, `total_count` INTEGER NOT NULL, `avatars_urls` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        /* 6 */ "CREATE TABLE IF NOT EXISTS `ChallengesFeedback` (`position` INTEGER NOT NULL, `challenge_id` INTEGER NOT NULL, `feedback_id` INTEGER NOT NULL, PRIMARY KEY(`position`, `challenge_id`, `feedback_id`), FOREIGN KEY(`challenge_id`) REFERENCES `Challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`feedback_id`) REFERENCES `Feedback`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        /* 7 */ "CREATE UNIQUE INDEX IF NOT EXISTS `pcf_index` ON `ChallengesFeedback` (`position`, `challenge_id`, `feedback_id`)",
                        /* 8 */ "CREATE UNIQUE INDEX IF NOT EXISTS `pfc_index` ON `ChallengesFeedback` (`position`, `feedback_id`, `challenge_id`)",
                    )
                    SqlBatchUtil.execAll(db,
                        /* 9 */ "CREATE TABLE IF NOT EXISTS `ChallengesBenefits` (`position` INTEGER NOT NULL, `challenge_id` INTEGER NOT NULL, `benefit_id` INTEGER NOT NULL, PRIMARY KEY(`position`, `challenge_id`, `benefit_id`), FOREIGN KEY(`challenge_id`) REFERENCES `Challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`benefit_id`) REFERENCES `Benefits`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        /* 10 */ "CREATE UNIQUE INDEX IF NOT EXISTS `pbc_index` ON `ChallengesBenefits` (`position`, `benefit_id`, `challenge_id`)",
                        /* 11 */ "CREATE UNIQUE INDEX IF NOT EXISTS `pcb_index` ON `ChallengesBenefits` (`position`, `challenge_id`, `benefit_id`)",
                        /* 12 */ "CREATE TABLE IF NOT EXISTS `ChallengesTips` (`position` INTEGER NOT NULL, `challenge_id` INTEGER NOT NULL, `tip_id` INTEGER NOT NULL, PRIMARY KEY(`position`, `challenge_id`, `tip_id`), FOREIGN KEY(`challenge_id`) REFERENCES `Challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tip_id`) REFERENCES `Tips`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    )
                    // ChallengesParticipantsStatistics has no position column. Its key, and both
                    // of its indexes, pair one challenge with one statistics row in each
                    // direction.
                    SqlBatchUtil.execAll(db,
                        /* 13 */ "CREATE UNIQUE INDEX IF NOT EXISTS `ptc_index` ON `ChallengesTips` (`position`, `tip_id`, `challenge_id`)",
                        /* 14 */ "CREATE UNIQUE INDEX IF NOT EXISTS `pct_index` ON `ChallengesTips` (`position`, `challenge_id`, `tip_id`)",
                        /* 15 */ "CREATE TABLE IF NOT EXISTS `ChallengesParticipantsStatistics` (`challenge_id` INTEGER NOT NULL, `participants_statistics_id` INTEGER NOT NULL, PRIMARY KEY(`challenge_id`, `participants_statistics_id`), FOREIGN KEY(`challenge_id`) REFERENCES `Challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`participants_statistics_id`) REFERENCES `ParticipantsStatistic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        /* 16 */ "CREATE UNIQUE INDEX IF NOT EXISTS `psc_index` ON `ChallengesParticipantsStatistics` (`participants_statistics_id`, `challenge_id`)",
                    )
                    // ChallengesProgressDay is keyed on the pair of challenge_progress_id and
                    // progress_day, so each progress record holds at most one row per day number.
                    // For example, a second insert of (3, 5) conflicts with the existing (3, 5)
                    // row.
                    SqlBatchUtil.execAll(db,
                        /* 17 */ "CREATE UNIQUE INDEX IF NOT EXISTS `cps_index` ON `ChallengesParticipantsStatistics` (`challenge_id`, `participants_statistics_id`)",
                        /* 18 */ "CREATE TABLE IF NOT EXISTS `ChallengesProgress` (`id` INTEGER NOT NULL, `challenge_id` INTEGER NOT NULL, `start_day` TEXT NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        /* 19 */ "CREATE TABLE IF NOT EXISTS `ChallengesProgressDay` (`challenge_progress_id` INTEGER NOT NULL, `progress_day` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`challenge_progress_id`, `progress_day`), FOREIGN KEY(`challenge_progress_id`) REFERENCES `ChallengesProgress`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        /* 20 */ "CREATE UNIQUE INDEX IF NOT EXISTS `cp_index` ON `ChallengesProgressDay` (`challenge_progress_id`, `progress_day`)",
                    )
                    // The view statement has no IF NOT EXISTS, unlike the tables. The hash written
                    // into room_master_table is the same string passed as identityHash to
                    // RoomOpenHelper below, and Room compares the two when an existing file is
                    // opened.
                    ViewSqlBatchUtil.execAll(db,
                        /* view */ "CREATE VIEW `UnsyncedProgressDayView` AS SELECT * FROM ChallengesProgressDay WHERE synced = 0",
                        /* master_table */ "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                        /* master_hash */ "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c31f84b9acbf098d377a9501191744c6')",
                    )
                }

                // Drops all tables and the view when Room falls back to a destructive migration.
                // Room then recreates the schema with createAllTables, so every row is lost.
                public override fun dropAllTables(db: SupportSQLiteDatabase) {
                    // DROP ... IF EXISTS lets this run against a file that is missing some of
                    // these tables without failing.
                    SqlBatchUtil.execAll(db,
                        /* 1 */ "DROP TABLE IF EXISTS `Challenges`",
                        /* 2 */ "DROP TABLE IF EXISTS `Feedback`",
                        /* 3 */ "DROP TABLE IF EXISTS `Benefits`",
                        /* 4 */ "DROP TABLE IF EXISTS `Tips`",
                    )
                    SqlBatchUtil.execAll(db,
                        /* 5 */ "DROP TABLE IF EXISTS `ParticipantsStatistic`",
                        /* 6 */ "DROP TABLE IF EXISTS `ChallengesFeedback`",
                        /* 7 */ "DROP TABLE IF EXISTS `ChallengesBenefits`",
                        /* 8 */ "DROP TABLE IF EXISTS `ChallengesTips`",
                    )
                    SqlBatchUtil.execAll(db,
                        /* 9 */ "DROP TABLE IF EXISTS `ChallengesParticipantsStatistics`",
                        /* 10 */ "DROP TABLE IF EXISTS `ChallengesProgress`",
                        /* 11 */ "DROP TABLE IF EXISTS `ChallengesProgressDay`",
                        /* 12 */ "DROP VIEW IF EXISTS `UnsyncedProgressDayView`",
                    )
                    // mCallbacks holds the RoomDatabase.Callback list given when the database was
                    // built, and it may be null. Each callback is told about the destructive
                    // migration only after all drops have finished.
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onDestructiveMigration(db)
                        }
                    }
                }

                // Runs once after the schema has been created on a new file. Each registered
                // callback receives the same database handle, in list order.
                public override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onCreate(db)
                        }
                    }
                }

                // Runs on every open, after creation or migration has finished.
                public override fun onOpen(database: SupportSQLiteDatabase) {
                    // Stores the open handle in RoomDatabase's mDatabase field before anything
                    // else uses it.
                    mDatabase = database
                    // SQLite leaves foreign key enforcement off on each new connection. Without
                    // this line, the ON DELETE CASCADE rules on the join tables and on
                    // ChallengesProgressDay would not remove dependent rows.
                    database.execSQL("PRAGMA foreign_keys = ON")
                    // Sets the invalidation tracker up on this connection. It comes before the
                    // user callbacks so that writes made inside those callbacks are tracked.
                    internalInitInvalidationTracker(database)
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onOpen(database)
                        }
                    }
                }

                // Before migrations run, this removes any FTS sync triggers Room created, so that
                // migration SQL does not fire them.
                public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                // Left empty because there is no work to do after a migration.
                public override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                // Compares the live schema with the expected description, one table at a time in
                // creation order, and stops at the first mismatch. The failing result carries a
                // message with the expected and found descriptions, which Room reports when
                // validation fails.
                public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Column arguments are name, type affinity, not-null flag, position in the
                    // primary key, default value and origin. The position is 1-based, and 0 means
                    // the column is not part of the key.
                    val _columnsChallenges: HashMap<String, Column> = HashMap<String, Column>(13)
                    _columnsChallenges.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("gender", Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("image_url", Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("android_product_id", Column("android_product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("web_product_id", Column("web_product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("complexity", Column("complexity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("theme_color", Column("theme_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("description", Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("duration_in_days", Column("duration_in_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("relevance_status", Column("relevance_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallenges.put("position_in_response", Column("position_in_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    // The default here is the string "0" because it must match DEFAULT 0 in the
                    // CREATE TABLE text. Changing one of them without the other makes validation
                    // fail.
                    _columnsChallenges.put("is_free", Column("is_free", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                    // Challenges has no foreign keys or indexes, so both sets are empty. A live
                    // table that has any of these compares unequal and fails validation.
                    val _foreignKeysChallenges: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesChallenges: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoChallenges: TableInfo = TableInfo("Challenges", _columnsChallenges, _foreignKeysChallenges, _indicesChallenges)
                    // TableInfo.read builds the same description from the live database, so the
                    // equals check below compares columns, keys and indexes.
                    val _existingChallenges: TableInfo = TableInfo.read(db, "Challenges")
                    // Returns at the first mismatching table, so tables later in this method are
                    // not checked in that run.
                    if (!_infoChallenges.equals(_existingChallenges)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "Challenges(com.jalvivo.obvibex.datachallenges.database.entities.ChallengeEntity)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoChallenges
                                + "\n"
                                + " Found:\n"
                                + _existingChallenges,
                        )
                    }
                    val _columnsFeedback: HashMap<String, Column> = HashMap<String, Column>(5)
                    _columnsFeedback.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFeedback.put("username", Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFeedback.put("image_url", Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFeedback.put("description", Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    // The not-null flag is false because lost_weight_in_kg_optional is declared
                    // without NOT NULL. This is the only nullable column in the schema.
                    _columnsFeedback.put(
                        "lost_weight_in_kg_optional",
                        Column("lost_weight_in_kg_optional", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    val _foreignKeysFeedback: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesFeedback: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoFeedback: TableInfo = TableInfo("Feedback", _columnsFeedback, _foreignKeysFeedback, _indicesFeedback)
                    val _existingFeedback: TableInfo = TableInfo.read(db, "Feedback")
                    if (!_infoFeedback.equals(_existingFeedback)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "Feedback(com.jalvivo.obvibex.datachallenges.database.entities.FeedbackEntity)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoFeedback
                                + "\n"
                                + " Found:\n"
                                + _existingFeedback,
                        )
                    }
                    val _columnsBenefits: HashMap<String, Column> = HashMap<String, Column>(4)
                    _columnsBenefits.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsBenefits.put("title", Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsBenefits.put("image_url", Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsBenefits.put("description", Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysBenefits: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesBenefits: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoBenefits: TableInfo = TableInfo("Benefits", _columnsBenefits, _foreignKeysBenefits, _indicesBenefits)
                    val _existingBenefits: TableInfo = TableInfo.read(db, "Benefits")
                    if (!_infoBenefits.equals(_existingBenefits)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "Benefits(com.jalvivo.obvibex.datachallenges.database.entities.BenefitEntity)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoBenefits
                                + "\n"
                                + " Found:\n"
                                + _existingBenefits,
                        )
                    }
                    val _columnsTips: HashMap<String, Column> = HashMap<String, Column>(2)
                    _columnsTips.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsTips.put("description", Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysTips: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesTips: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoTips: TableInfo = TableInfo("Tips", _columnsTips, _foreignKeysTips, _indicesTips)
                    val _existingTips: TableInfo = TableInfo.read(db, "Tips")
                    if (!_infoTips.equals(_existingTips)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "Tips(com.jalvivo.obvibex.datachallenges.database.entities.TipEntity)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoTips
                                + "\n"
                                + " Found:\n"
                                + _existingTips,
                        )
                    }
                    val _columnsParticipantsStatistic: HashMap<String, Column> = HashMap<String, Column>(3)
                    _columnsParticipantsStatistic.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsParticipantsStatistic.put("total_count", Column("total_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsParticipantsStatistic.put("avatars_urls", Column("avatars_urls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysParticipantsStatistic: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesParticipantsStatistic: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoParticipantsStatistic: TableInfo = TableInfo(
                        "ParticipantsStatistic",
                        _columnsParticipantsStatistic,
                        _foreignKeysParticipantsStatistic,
                        _indicesParticipantsStatistic
                    )
                    val _existingParticipantsStatistic: TableInfo = TableInfo.read(db, "ParticipantsStatistic")
                    if (!_infoParticipantsStatistic.equals(_existingParticipantsStatistic)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "ParticipantsStatistic(com.jalvivo.obvibex.datachallenges.database.entities.ParticipantsStatisticEntity)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoParticipantsStatistic
                                + "\n"
                                + " Found:\n"
                                + _existingParticipantsStatistic,
                        )
                    }
                    val _columnsChallengesFeedback: HashMap<String, Column> = HashMap<String, Column>(3)
                    // The primary-key positions 1, 2 and 3 follow the order of PRIMARY
                    // KEY(position, challenge_id, feedback_id). Listing them in any other order
                    // would fail against the table built by the DDL.
                    _columnsChallengesFeedback.put("position", Column("position", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesFeedback.put("challenge_id", Column("challenge_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesFeedback.put("feedback_id", Column("feedback_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysChallengesFeedback: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
                    // ForeignKey arguments are the referenced table, the ON DELETE action, the ON
                    // UPDATE action, the local columns and the referenced columns. Here a deleted
                    // Challenges row removes its ChallengesFeedback rows.
                    _foreignKeysChallengesFeedback.add(
                        ForeignKey(
                            "Challenges",
                            "CASCADE",
                            "NO ACTION",
                            listOf("challenge_id"),
                            listOf("id")
                        )
                    )
                    _foreignKeysChallengesFeedback.add(
                        ForeignKey(
                            "Feedback",
                            "CASCADE",
                            "NO ACTION",
                            listOf("feedback_id"),
                            listOf("id")
                        )
                    )
                    val _indicesChallengesFeedback: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
                    // Index arguments are name, unique flag, columns and sort orders. All sort
                    // orders are ASC because the CREATE INDEX statements give no order.
                    _indicesChallengesFeedback.add(Index("pcf_index", true, listOf("position", "challenge_id", "feedback_id"), listOf("ASC", "ASC", "ASC")))
                    _indicesChallengesFeedback.add(Index("pfc_index", true, listOf("position", "feedback_id", "challenge_id"), listOf("ASC", "ASC", "ASC")))
                    val _infoChallengesFeedback: TableInfo = TableInfo(
                        "ChallengesFeedback",
                        _columnsChallengesFeedback,
                        _foreignKeysChallengesFeedback,
                        _indicesChallengesFeedback
                    )
                    val _existingChallengesFeedback: TableInfo = TableInfo.read(db, "ChallengesFeedback")
                    if (!_infoChallengesFeedback.equals(_existingChallengesFeedback)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "ChallengesFeedback(com.jalvivo.obvibex.datachallenges.database.entities.joined.ChallengesFeedbackJoined)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoChallengesFeedback
                                + "\n"
                                + " Found:\n"
                                + _existingChallengesFeedback,
                        )
                    }
                    val _columnsChallengesBenefits: HashMap<String, Column> = HashMap<String, Column>(3)
                    _columnsChallengesBenefits.put("position", Column("position", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesBenefits.put("challenge_id", Column("challenge_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesBenefits.put("benefit_id", Column("benefit_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysChallengesBenefits: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
                    _foreignKeysChallengesBenefits.add(
                        ForeignKey(
                            "Challenges",
                            "CASCADE",
                            "NO ACTION",
                            listOf("challenge_id"),
                            listOf("id")
                        )
                    )
                    _foreignKeysChallengesBenefits.add(
                        ForeignKey(
                            "Benefits",
                            "CASCADE",
                            "NO ACTION",
                            listOf("benefit_id"),
                            listOf("id")
                        )
                    )
                    val _indicesChallengesBenefits: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
                    _indicesChallengesBenefits.add(Index("pbc_index", true, listOf("position", "benefit_id", "challenge_id"), listOf("ASC", "ASC", "ASC")))
                    _indicesChallengesBenefits.add(Index("pcb_index", true, listOf("position", "challenge_id", "benefit_id"), listOf("ASC", "ASC", "ASC")))
                    val _infoChallengesBenefits: TableInfo = TableInfo(
                        "ChallengesBenefits",
                        _columnsChallengesBenefits,
                        _foreignKeysChallengesBenefits,
                        _indicesChallengesBenefits
                    )
                    val _existingChallengesBenefits: TableInfo = TableInfo.read(db, "ChallengesBenefits")
                    if (!_infoChallengesBenefits.equals(_existingChallengesBenefits)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "ChallengesBenefits(com.jalvivo.obvibex.datachallenges.database.entities.joined.ChallengesBenefitsJoined)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoChallengesBenefits
                                + "\n"
                                + " Found:\n"
                                + _existingChallengesBenefits,
                        )
                    }
                    val _columnsChallengesTips: HashMap<String, Column> = HashMap<String, Column>(3)
                    _columnsChallengesTips.put("position", Column("position", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesTips.put("challenge_id", Column("challenge_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesTips.put("tip_id", Column("tip_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysChallengesTips: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
                    _foreignKeysChallengesTips.add(
                        ForeignKey(
                            "Challenges",
                            "CASCADE",
                            "NO ACTION",
                            listOf("challenge_id"),
                            listOf("id")
                        )
                    )
                    _foreignKeysChallengesTips.add(
                        ForeignKey(
                            "Tips",
                            "CASCADE",
                            "NO ACTION",
                            listOf("tip_id"),
                            listOf("id")
                        )
                    )
                    val _indicesChallengesTips: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
                    _indicesChallengesTips.add(Index("ptc_index", true, listOf("position", "tip_id", "challenge_id"), listOf("ASC", "ASC", "ASC")))
                    _indicesChallengesTips.add(Index("pct_index", true, listOf("position", "challenge_id", "tip_id"), listOf("ASC", "ASC", "ASC")))
                    val _infoChallengesTips: TableInfo = TableInfo(
                        "ChallengesTips",
                        _columnsChallengesTips,
                        _foreignKeysChallengesTips,
                        _indicesChallengesTips
                    )
                    val _existingChallengesTips: TableInfo = TableInfo.read(db, "ChallengesTips")
                    if (!_infoChallengesTips.equals(_existingChallengesTips)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "ChallengesTips(com.jalvivo.obvibex.datachallenges.database.entities.joined.ChallengesTipsJoined)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoChallengesTips
                                + "\n"
                                + " Found:\n"
                                + _existingChallengesTips,
                        )
                    }
                    val _columnsChallengesParticipantsStatistics: HashMap<String, Column> = HashMap<String, Column>(2)
                    // Only two key positions are used here, because this join table's primary key
                    // is (challenge_id, participants_statistics_id).
                    _columnsChallengesParticipantsStatistics.put("challenge_id", Column("challenge_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesParticipantsStatistics.put("participants_statistics_id", Column("participants_statistics_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysChallengesParticipantsStatistics: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
                    _foreignKeysChallengesParticipantsStatistics.add(
                        ForeignKey(
                            "Challenges",
                            "CASCADE",
                            "NO ACTION",
                            listOf("challenge_id"),
                            listOf("id")
                        )
                    )
                    _foreignKeysChallengesParticipantsStatistics.add(
                        ForeignKey(
                            "ParticipantsStatistic",
                            "CASCADE",
                            "NO ACTION",
                            listOf("participants_statistics_id"),
                            listOf("id")
                        )
                    )
                    val _indicesChallengesParticipantsStatistics: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
                    _indicesChallengesParticipantsStatistics.add(Index("psc_index", true, listOf("participants_statistics_id", "challenge_id"), listOf("ASC", "ASC")))
                    _indicesChallengesParticipantsStatistics.add(Index("cps_index", true, listOf("challenge_id", "participants_statistics_id"), listOf("ASC", "ASC")))
                    val _infoChallengesParticipantsStatistics: TableInfo = TableInfo(
                        "ChallengesParticipantsStatistics",
                        _columnsChallengesParticipantsStatistics,
                        _foreignKeysChallengesParticipantsStatistics,
                        _indicesChallengesParticipantsStatistics
                    )
                    val _existingChallengesParticipantsStatistics: TableInfo = TableInfo.read(db, "ChallengesParticipantsStatistics")
                    if (!_infoChallengesParticipantsStatistics.equals(_existingChallengesParticipantsStatistics)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "ChallengesParticipantsStatistics(com.jalvivo.obvibex.datachallenges.database.entities.joined.ChallengesParticipantsStatisticsJoined)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoChallengesParticipantsStatistics
                                + "\n"
                                + " Found:\n"
                                + _existingChallengesParticipantsStatistics,
                        )
                    }
                    val _columnsChallengesProgress: HashMap<String, Column> = HashMap<String, Column>(4)
                    _columnsChallengesProgress.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    // challenge_id has primary-key position 0, so it is a plain column.
                    // ChallengesProgress declares no foreign key, so deleting a challenge does not
                    // delete its progress.
                    _columnsChallengesProgress.put("challenge_id", Column("challenge_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesProgress.put("start_day", Column("start_day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesProgress.put("completed", Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    // The expected foreign key set is empty. A live ChallengesProgress table that
                    // declares a foreign key would fail validation.
                    val _foreignKeysChallengesProgress: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesChallengesProgress: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoChallengesProgress: TableInfo = TableInfo(
                        "ChallengesProgress",
                        _columnsChallengesProgress,
                        _foreignKeysChallengesProgress,
                        _indicesChallengesProgress
                    )
                    val _existingChallengesProgress: TableInfo = TableInfo.read(db, "ChallengesProgress")
                    if (!_infoChallengesProgress.equals(_existingChallengesProgress)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "ChallengesProgress(com.jalvivo.obvibex.datachallenges.database.entities.ProgressEntity)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoChallengesProgress
                                + "\n"
                                + " Found:\n"
                                + _existingChallengesProgress,
                        )
                    }
                    val _columnsChallengesProgressDay: HashMap<String, Column> = HashMap<String, Column>(4)
                    _columnsChallengesProgressDay.put("challenge_progress_id", Column("challenge_progress_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesProgressDay.put("progress_day", Column("progress_day", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesProgressDay.put("is_completed", Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsChallengesProgressDay.put("synced", Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    // ChallengesProgressDay has one foreign key, to ChallengesProgress. Deleting a
                    // progress row removes all of its day rows, as long as foreign keys are turned
                    // on in onOpen.
                    val _foreignKeysChallengesProgressDay: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                    _foreignKeysChallengesProgressDay.add(
                        ForeignKey(
                            "ChallengesProgress",
                            "CASCADE",
                            "NO ACTION",
                            listOf("challenge_progress_id"),
                            listOf("id")
                        )
                    )
                    val _indicesChallengesProgressDay: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                    _indicesChallengesProgressDay.add(Index("cp_index", true, listOf("challenge_progress_id", "progress_day"), listOf("ASC", "ASC")))
                    val _infoChallengesProgressDay: TableInfo = TableInfo(
                        "ChallengesProgressDay",
                        _columnsChallengesProgressDay,
                        _foreignKeysChallengesProgressDay,
                        _indicesChallengesProgressDay
                    )
                    val _existingChallengesProgressDay: TableInfo = TableInfo.read(db, "ChallengesProgressDay")
                    if (!_infoChallengesProgressDay.equals(_existingChallengesProgressDay)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "ChallengesProgressDay(com.jalvivo.obvibex.datachallenges.database.entities.ProgressDayEntity)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoChallengesProgressDay
                                + "\n"
                                + " Found:\n"
                                + _existingChallengesProgressDay,
                        )
                    }
                    // Views are checked by name and full SQL text, not by columns. This string
                    // must match the CREATE VIEW statement in createAllTables character for
                    // character.
                    val _infoUnsyncedProgressDayView: ViewInfo = ViewInfo(
                        "UnsyncedProgressDayView",
                        "CREATE VIEW `UnsyncedProgressDayView` AS SELECT * FROM ChallengesProgressDay WHERE synced = 0"
                    )
                    // ViewInfo.read takes the stored SQL for the view from the database so that it
                    // can be compared with the expected text.
                    val _existingUnsyncedProgressDayView: ViewInfo = ViewInfo.read(db, "UnsyncedProgressDayView")
                    if (!_infoUnsyncedProgressDayView.equals(_existingUnsyncedProgressDayView)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            /* status */ "UnsyncedProgressDayView(com.jalvivo.obvibex.datachallenges.database.entities.result.UnsyncedProgressDayView)"
                                + ".\n"
                                + " Expected:\n"
                                + _infoUnsyncedProgressDayView
                                + "\n"
                                + " Found:\n"
                                + _existingUnsyncedProgressDayView,
                        )
                    }
                    // Reached only when every table and the view have matched. A null status means
                    // there is nothing to report.
                    return RoomOpenHelper.ValidationResult(true, /* status */ null)
                }
            },
            /* identityHash */ "c31f84b9acbf098d377a9501191744c6",
            /* legacyHash */ "7386a32441f99125dba1264aaae2c9d9",
        )
        // Builds the configuration for the file named in config. The callback passed here is the
        // RoomOpenHelper above, through which the create, migrate and validate steps reach the
        // delegate.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        // The factory from the Room configuration decides which SQLite open helper implementation
        // is used.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Reports which type converters each DAO needs. ChallengesDao maps to an empty list, so Room
     * provides no converter instances for it.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(ChallengesDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set because no auto-migration specs are required. As a result, the map Room
     * passes to getAutoMigrations has no entries.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Each call returns the same ChallengesDao_Impl instance, created on first use and bound to
     * this database.
     */
    public override fun challengesDao(): ChallengesDao = _challengeDao.value
}
