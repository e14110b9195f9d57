/*
 * Tells Room how to build, drop, open and check the user database at schema version 19 across
 * seven entity tables: User, Device, Agreement, UserAccounts, BusinessUserProperties,
 * BusinessStreamChatInfo and BusinessStreamChat. Room calls createAllTables for a fresh file and
 * onPreMigrate before migrations run. It then calls onValidateSchema to compare each stored table
 * against the expected layout, and onOpen once the database is open. The CREATE statements, the
 * expected columns in onValidateSchema and the ALTER TABLE steps in this package must agree on
 * column types, nullability and defaults, or validation fails.
 */
package user.database.migrations

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.user.database.UserDatabase_Impl
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers

/**
 * The arguments are the schema version, 19, which equals the end version of
 * UserWorkoutPlaceMigration, then an identity hash and a legacy identity hash. The first hash is
 * also written into room_master_table by createAllTables, so the two copies must stay identical.
 */
@Suppress("LongMethod", "MaxLineLength")
internal class UserDatabaseOpenCallback(private val database: UserDatabase_Impl) : RoomOpenDelegate(
    19,
    "68d65ee05229fe92a8f0588e0d4e80b5",
    "3c0363676d78ca7589d483e06c754e37",
) {
    /**
     * Builds the full version-19 layout directly instead of replaying migrations. A column that a
     * migration adds, for example created_at or workout_place, must carry the same type and
     * default here as in its ALTER TABLE step. IF NOT EXISTS lets a statement run without failing
     * when its table is already present.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // User has 24 columns. The defaulted NOT NULL ones (gender 'female', main_goal 1,
        // preferred_activity_type 1, activities '', created_at 0) must keep these exact DEFAULT
        // clauses, because onValidateSchema expects the same literal text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL DEFAULT 'female', `main_goal` INTEGER NOT NULL DEFAULT 1, `preferred_activity_type` INTEGER NOT NULL DEFAULT 1, `activities` TEXT NOT NULL DEFAULT '', `user_pic` TEXT, `date_of_birth` TEXT, `height` REAL NOT NULL, `starting_weight` REAL NOT NULL, `current_weight` REAL NOT NULL, `target_weight` REAL NOT NULL, `fitness_level` REAL NOT NULL, `allergens` TEXT NOT NULL, `meal_frequency` INTEGER NOT NULL, `diet_type` INTEGER NOT NULL, `focus_zones` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL, `workout_place` TEXT, `target_steps_count` INTEGER NOT NULL, `track_insight` INTEGER DEFAULT NULL, `is_onboarding_passed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `hardware_id` TEXT, `push_token` TEXT, `adv_id` TEXT, `time_zone` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Agreement` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `sent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserAccounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `email` TEXT, `is_confirmed` INTEGER, `updated_at` TEXT NOT NULL)")
        // company_id is a nullable INTEGER with no DEFAULT clause, and its expected column in
        // onValidateSchema also carries a null default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BusinessUserProperties` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company_name` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', `company_id` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BusinessStreamChatInfo` (`stream_user_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`stream_user_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BusinessStreamChat` (`chat_id` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'b2b_company', PRIMARY KEY(`chat_id`))")
        // room_master_table holds the identity hash. The fixed id 42 with INSERT OR REPLACE keeps
        // a single row that each run overwrites, and the hash literal must equal the first hash
        // passed to the constructor.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + "68d65ee05229fe92a8f0588e0d4e80b5" + "')")
    }

    /**
     * Drops the same seven entity tables that createAllTables creates and leaves room_master_table
     * in place. IF EXISTS keeps a drop from failing when a table is absent. A table added to
     * createAllTables needs a matching drop here.
     */
    public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `User`")
        connection.execSQL("DROP TABLE IF EXISTS `Device`")
        connection.execSQL("DROP TABLE IF EXISTS `Agreement`")
        connection.execSQL("DROP TABLE IF EXISTS `UserAccounts`")
        connection.execSQL("DROP TABLE IF EXISTS `BusinessUserProperties`")
        connection.execSQL("DROP TABLE IF EXISTS `BusinessStreamChatInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `BusinessStreamChat`")
    }

    /**
     * No extra work is done when the database is first created.
     */
    public override fun onCreate(connection: SQLiteConnection) = Unit

    public override fun onOpen(connection: SQLiteConnection) {
        // The opened connection is passed to the invalidation tracker of the database given in the
        // constructor.
        this.database.initInvalidationTracker(connection)
    }

    /**
     * Nothing runs once migrations finish.
     */
    public override fun onPostMigrate(connection: SQLiteConnection) {}

    public override fun onPreMigrate(connection: SQLiteConnection) {
        // Full-text-search sync triggers are removed before any migration SQL runs.
        dropFtsSyncTriggers(connection)
    }

    // Compares the expected schema of every table with the one read from the database.
    public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Every table is checked the same way, starting with a map from column name to
        // TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom).
        // For id, notNull is true and primaryKeyPosition is 1, the first column of the primary
        // key. Every other User column uses 0, meaning it is not part of the key.
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Defaults are the SQL literal text as written in the DDL. A string default keeps its
        // quotes ('female'), while a number does not (1 for main_goal).
        _columnsUser.put("gender", TableInfo.Column("gender", "TEXT", true, 0, "'female'", TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("main_goal", TableInfo.Column("main_goal", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("preferred_activity_type", TableInfo.Column("preferred_activity_type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("activities", TableInfo.Column("activities", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("user_pic", TableInfo.Column("user_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("date_of_birth", TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("height", TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("starting_weight", TableInfo.Column("starting_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("current_weight", TableInfo.Column("current_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("target_weight", TableInfo.Column("target_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("fitness_level", TableInfo.Column("fitness_level", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("allergens", TableInfo.Column("allergens", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("meal_frequency", TableInfo.Column("meal_frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("diet_type", TableInfo.Column("diet_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("focus_zones", TableInfo.Column("focus_zones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("physical_limitations", TableInfo.Column("physical_limitations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("workout_place", TableInfo.Column("workout_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("target_steps_count", TableInfo.Column("target_steps_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // track_insight expects the default text NULL, matching the DEFAULT NULL in both
        // UserTrackInsightMigration and the CREATE statement.
        _columnsUser.put("track_insight", TableInfo.Column("track_insight", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("is_onboarding_passed", TableInfo.Column("is_onboarding_passed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // created_at expects default 0, the value UserCreatedAtMigration gives rows that existed
        // before the column was added.
        _columnsUser.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // The empty sets mean User is expected to have no foreign keys and no indices.
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUser: TableInfo = TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser)
        // TableInfo.read builds the same kind of description from the schema actually stored
        // behind the connection, so the equality below compares the expected layout with the one
        // found.
        val _existingUser: TableInfo = TableInfo.read(connection, "User")
        // The first table that differs ends validation with a failure, and later tables are not
        // checked. The failure message names the table and its entity class and prints both
        // layouts.
        if (!_infoUser.equals(_existingUser)) {
            return RoomOpenDelegate.ValidationResult(false, "User(com.jalvivo.obvibex.user.database.entities.UserEntity).\n Expected:\n${_infoUser}\n Found:\n${_existingUser}")
        }
        // Device's seven columns are checked the same way. Only id, uuid, time_zone and active are
        // required, and the other three are nullable with no default.
        val _columnsDevice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDevice.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("hardware_id", TableInfo.Column("hardware_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("push_token", TableInfo.Column("push_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("adv_id", TableInfo.Column("adv_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDevice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDevice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDevice: TableInfo = TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice)
        val _existingDevice: TableInfo = TableInfo.read(connection, "Device")
        if (!_infoDevice.equals(_existingDevice)) {
            return RoomOpenDelegate.ValidationResult(false, "Device(com.jalvivo.obvibex.user.database.entities.DeviceEntity).\n Expected:\n${_infoDevice}\n Found:\n${_existingDevice}")
        }
        val _columnsAgreement: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAgreement.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAgreement.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAgreement.put("sent", TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAgreement: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAgreement: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAgreement: TableInfo = TableInfo("Agreement", _columnsAgreement, _foreignKeysAgreement, _indicesAgreement)
        val _existingAgreement: TableInfo = TableInfo.read(connection, "Agreement")
        if (!_infoAgreement.equals(_existingAgreement)) {
            return RoomOpenDelegate.ValidationResult(false, "Agreement(com.jalvivo.obvibex.user.database.entities.AgreementEntity).\n Expected:\n${_infoAgreement}\n Found:\n${_existingAgreement}")
        }
        val _columnsUserAccounts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserAccounts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccounts.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccounts.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccounts.put("is_confirmed", TableInfo.Column("is_confirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAccounts.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserAccounts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserAccounts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserAccounts: TableInfo = TableInfo("UserAccounts", _columnsUserAccounts, _foreignKeysUserAccounts, _indicesUserAccounts)
        val _existingUserAccounts: TableInfo = TableInfo.read(connection, "UserAccounts")
        if (!_infoUserAccounts.equals(_existingUserAccounts)) {
            return RoomOpenDelegate.ValidationResult(false, "UserAccounts(com.jalvivo.obvibex.user.database.entities.UserAccountEntity).\n Expected:\n${_infoUserAccounts}\n Found:\n${_existingUserAccounts}")
        }
        // BusinessUserProperties expects four columns: the id key, company_name, status with a
        // default, and a nullable company_id with none.
        val _columnsBusinessUserProperties: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBusinessUserProperties.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBusinessUserProperties.put("company_name", TableInfo.Column("company_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // status expects the two-quote empty literal as its default, matching both the CREATE
        // statement and BusinessUserPropertiesStatusMigration.
        _columnsBusinessUserProperties.put("status", TableInfo.Column("status", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsBusinessUserProperties.put("company_id", TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBusinessUserProperties: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBusinessUserProperties: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBusinessUserProperties: TableInfo = TableInfo("BusinessUserProperties", _columnsBusinessUserProperties, _foreignKeysBusinessUserProperties,
                _indicesBusinessUserProperties)
        val _existingBusinessUserProperties: TableInfo = TableInfo.read(connection, "BusinessUserProperties")
        if (!_infoBusinessUserProperties.equals(_existingBusinessUserProperties)) {
            return RoomOpenDelegate.ValidationResult(false, "BusinessUserProperties(com.jalvivo.obvibex.user.database.entities.BusinessUserPropertiesEntity).\n Expected:\n${_infoBusinessUserProperties}\n Found:\n${_existingBusinessUserProperties}")
        }
        val _columnsBusinessStreamChatInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // BusinessStreamChatInfo is keyed by the text column stream_user_id at primary-key
        // position 1, not by an integer id.
        _columnsBusinessStreamChatInfo.put("stream_user_id", TableInfo.Column("stream_user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBusinessStreamChatInfo.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBusinessStreamChatInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBusinessStreamChatInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBusinessStreamChatInfo: TableInfo = TableInfo("BusinessStreamChatInfo", _columnsBusinessStreamChatInfo, _foreignKeysBusinessStreamChatInfo,
                _indicesBusinessStreamChatInfo)
        val _existingBusinessStreamChatInfo: TableInfo = TableInfo.read(connection, "BusinessStreamChatInfo")
        if (!_infoBusinessStreamChatInfo.equals(_existingBusinessStreamChatInfo)) {
            return RoomOpenDelegate.ValidationResult(false, "BusinessStreamChatInfo(com.jalvivo.obvibex.user.database.entities.BusinessStreamChatInfoEntity).\n Expected:\n${_infoBusinessStreamChatInfo}\n Found:\n${_existingBusinessStreamChatInfo}")
        }
        val _columnsBusinessStreamChat: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBusinessStreamChat.put("chat_id", TableInfo.Column("chat_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // type expects the same quoted default that BusinessStreamChatTypeMigration and the CREATE
        // statement use, so migrated and freshly created databases pass alike.
        _columnsBusinessStreamChat.put("type", TableInfo.Column("type", "TEXT", true, 0, "'b2b_company'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBusinessStreamChat: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBusinessStreamChat: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBusinessStreamChat: TableInfo = TableInfo("BusinessStreamChat", _columnsBusinessStreamChat, _foreignKeysBusinessStreamChat,
                _indicesBusinessStreamChat)
        val _existingBusinessStreamChat: TableInfo = TableInfo.read(connection, "BusinessStreamChat")
        if (!_infoBusinessStreamChat.equals(_existingBusinessStreamChat)) {
            return RoomOpenDelegate.ValidationResult(false, "BusinessStreamChat(com.jalvivo.obvibex.user.database.entities.BusinessStreamChatEntity).\n Expected:\n${_infoBusinessStreamChat}\n Found:\n${_existingBusinessStreamChat}")
        }
        // Reached only when all seven tables match, and a passing result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
