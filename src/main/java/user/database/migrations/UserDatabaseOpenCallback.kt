package user.database.migrations

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.user.database.UserDatabase_Impl
import schema.TableSchema
import androidx.room.util.dropFtsSyncTriggers

/**
 * The first hash is also written into room_master_table by a, so the two copies must be changed
 * together whenever the schema changes.
 */
@Suppress("LongMethod", "MaxLineLength")
internal class UserDatabaseOpenCallback(private val database: UserDatabase_Impl) : RoomOpenDelegate(
    19,
    "68d65ee05229fe92a8f0588e0d4e80b5",
    "3c0363676d78ca7589d483e06c754e37",
) {
    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has the
     * tables does not fail. The column types, nullability and DEFAULT clauses must stay identical
     * to the expectations built in g. They also carry the defaults the migrations add, so fresh
     * and migrated databases pass the same check.
     */
    override fun a(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL DEFAULT 'female', `main_goal` INTEGER NOT NULL DEFAULT 1, `preferred_activity_type` INTEGER NOT NULL DEFAULT 1, `activities` TEXT NOT NULL DEFAULT '', `user_pic` TEXT, `date_of_birth` TEXT, `height` REAL NOT NULL, `starting_weight` REAL NOT NULL, `current_weight` REAL NOT NULL, `target_weight` REAL NOT NULL, `fitness_level` REAL NOT NULL, `allergens` TEXT NOT NULL, `meal_frequency` INTEGER NOT NULL, `diet_type` INTEGER NOT NULL, `focus_zones` TEXT NOT NULL, `physical_limitations` TEXT NOT NULL, `workout_place` TEXT, `target_steps_count` INTEGER NOT NULL, `track_insight` INTEGER DEFAULT NULL, `is_onboarding_passed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `hardware_id` TEXT, `push_token` TEXT, `adv_id` TEXT, `time_zone` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Agreement` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `sent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserAccounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `email` TEXT, `is_confirmed` INTEGER, `updated_at` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BusinessUserProperties` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company_name` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT '', `company_id` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BusinessStreamChatInfo` (`stream_user_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`stream_user_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BusinessStreamChat` (`chat_id` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'b2b_company', PRIMARY KEY(`chat_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, so repeated runs overwrite the hash
        // instead of adding rows.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + "68d65ee05229fe92a8f0588e0d4e80b5" + "')")
    }

    /**
     * Drops all seven tables created in a, and IF EXISTS keeps this from failing when one is
     * absent. A table added to a must also be added here. room_master_table is left in place.
     */
    public override fun b(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `User`")
        connection.execSQL("DROP TABLE IF EXISTS `Device`")
        connection.execSQL("DROP TABLE IF EXISTS `Agreement`")
        connection.execSQL("DROP TABLE IF EXISTS `UserAccounts`")
        connection.execSQL("DROP TABLE IF EXISTS `BusinessUserProperties`")
        connection.execSQL("DROP TABLE IF EXISTS `BusinessStreamChatInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `BusinessStreamChat`")
    }

    public override fun c(connection: SQLiteConnection) = Unit

    public override fun d(connection: SQLiteConnection) {
        this.database.v(connection)
    }

    public override fun e(connection: SQLiteConnection) {}

    public override fun f(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    // Compares the expected schema of every table with the one read from the database.
    public override fun g(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // For each column, the first number is 1 only for the column declared PRIMARY KEY in a.
        // The default is the DEFAULT clause text, quotes included: "'female'" for DEFAULT 'female'
        // and "''" for an empty string. The final flag is true exactly where a declares NOT NULL,
        // so user_pic, which is nullable TEXT, is false.
        val _columnsUser: MutableMap<String, TableSchema.Column> = mutableMapOf()
        _columnsUser.put("id", TableSchema.Column(1, 1, "id", "INTEGER", null, true))
        _columnsUser.put("name", TableSchema.Column(0, 1, "name", "TEXT", null, true))
        _columnsUser.put("gender", TableSchema.Column(0, 1, "gender", "TEXT", "'female'", true))
        _columnsUser.put("main_goal", TableSchema.Column(0, 1, "main_goal", "INTEGER", "1", true))
        _columnsUser.put("preferred_activity_type", TableSchema.Column(0, 1, "preferred_activity_type", "INTEGER", "1", true))
        _columnsUser.put("activities", TableSchema.Column(0, 1, "activities", "TEXT", "''", true))
        _columnsUser.put("user_pic", TableSchema.Column(0, 1, "user_pic", "TEXT", null, false))
        _columnsUser.put("date_of_birth", TableSchema.Column(0, 1, "date_of_birth", "TEXT", null, false))
        _columnsUser.put("height", TableSchema.Column(0, 1, "height", "REAL", null, true))
        _columnsUser.put("starting_weight", TableSchema.Column(0, 1, "starting_weight", "REAL", null, true))
        _columnsUser.put("current_weight", TableSchema.Column(0, 1, "current_weight", "REAL", null, true))
        _columnsUser.put("target_weight", TableSchema.Column(0, 1, "target_weight", "REAL", null, true))
        _columnsUser.put("fitness_level", TableSchema.Column(0, 1, "fitness_level", "REAL", null, true))
        _columnsUser.put("allergens", TableSchema.Column(0, 1, "allergens", "TEXT", null, true))
        _columnsUser.put("meal_frequency", TableSchema.Column(0, 1, "meal_frequency", "INTEGER", null, true))
        _columnsUser.put("diet_type", TableSchema.Column(0, 1, "diet_type", "INTEGER", null, true))
        _columnsUser.put("focus_zones", TableSchema.Column(0, 1, "focus_zones", "TEXT", null, true))
        _columnsUser.put("physical_limitations", TableSchema.Column(0, 1, "physical_limitations", "TEXT", null, true))
        _columnsUser.put("workout_place", TableSchema.Column(0, 1, "workout_place", "TEXT", null, false))
        _columnsUser.put("target_steps_count", TableSchema.Column(0, 1, "target_steps_count", "INTEGER", null, true))
        // The "NULL" text mirrors the explicit DEFAULT NULL in a, whereas workout_place has no
        // DEFAULT clause and uses null.
        _columnsUser.put("track_insight", TableSchema.Column(0, 1, "track_insight", "INTEGER", "NULL", false))
        _columnsUser.put("is_onboarding_passed", TableSchema.Column(0, 1, "is_onboarding_passed", "INTEGER", null, true))
        _columnsUser.put("synced", TableSchema.Column(0, 1, "synced", "INTEGER", null, true))
        _columnsUser.put("created_at", TableSchema.Column(0, 1, "created_at", "INTEGER", "0", true))
        // Both sets stay empty because a declares no foreign keys or indices for User.
        val _foreignKeysUser: MutableSet<TableSchema.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableSchema.Index> = mutableSetOf()
        val _infoUser: TableSchema = TableSchema("User", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableSchema = TableSchema.read(connection, "User")
        // The check returns at the first table that differs, so later tables go unchecked and only
        // one mismatch is reported per run.
        if (!_infoUser.equals(_existingUser)) {
            // The message names the table and its entity class and embeds both the expected and
            // the found schema, so the differing column can be read straight from it.
            return RoomOpenDelegate.ValidationResult(false, "User(com.jalvivo.obvibex.user.database.entities.UserEntity).\n Expected:\n${_infoUser}\n Found:\n${_existingUser}")
        }
        val _columnsDevice: MutableMap<String, TableSchema.Column> = mutableMapOf()
        _columnsDevice.put("id", TableSchema.Column(1, 1, "id", "INTEGER", null, true))
        _columnsDevice.put("uuid", TableSchema.Column(0, 1, "uuid", "TEXT", null, true))
        _columnsDevice.put("hardware_id", TableSchema.Column(0, 1, "hardware_id", "TEXT", null, false))
        _columnsDevice.put("push_token", TableSchema.Column(0, 1, "push_token", "TEXT", null, false))
        _columnsDevice.put("adv_id", TableSchema.Column(0, 1, "adv_id", "TEXT", null, false))
        _columnsDevice.put("time_zone", TableSchema.Column(0, 1, "time_zone", "TEXT", null, true))
        _columnsDevice.put("active", TableSchema.Column(0, 1, "active", "INTEGER", null, true))
        val _foreignKeysDevice: MutableSet<TableSchema.ForeignKey> = mutableSetOf()
        val _indicesDevice: MutableSet<TableSchema.Index> = mutableSetOf()
        val _infoDevice: TableSchema = TableSchema("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice)
        val _existingDevice: TableSchema = TableSchema.read(connection, "Device")
        if (!_infoDevice.equals(_existingDevice)) {
            return RoomOpenDelegate.ValidationResult(false, "Device(com.jalvivo.obvibex.user.database.entities.DeviceEntity).\n Expected:\n${_infoDevice}\n Found:\n${_existingDevice}")
        }
        val _columnsAgreement: MutableMap<String, TableSchema.Column> = mutableMapOf()
        _columnsAgreement.put("id", TableSchema.Column(1, 1, "id", "INTEGER", null, true))
        _columnsAgreement.put("time", TableSchema.Column(0, 1, "time", "INTEGER", null, true))
        _columnsAgreement.put("sent", TableSchema.Column(0, 1, "sent", "INTEGER", null, true))
        val _foreignKeysAgreement: MutableSet<TableSchema.ForeignKey> = mutableSetOf()
        val _indicesAgreement: MutableSet<TableSchema.Index> = mutableSetOf()
        val _infoAgreement: TableSchema = TableSchema("Agreement", _columnsAgreement, _foreignKeysAgreement, _indicesAgreement)
        val _existingAgreement: TableSchema = TableSchema.read(connection, "Agreement")
        if (!_infoAgreement.equals(_existingAgreement)) {
            return RoomOpenDelegate.ValidationResult(false, "Agreement(com.jalvivo.obvibex.user.database.entities.AgreementEntity).\n Expected:\n${_infoAgreement}\n Found:\n${_existingAgreement}")
        }
        val _columnsUserAccounts: MutableMap<String, TableSchema.Column> = mutableMapOf()
        _columnsUserAccounts.put("id", TableSchema.Column(1, 1, "id", "INTEGER", null, true))
        _columnsUserAccounts.put("type", TableSchema.Column(0, 1, "type", "TEXT", null, true))
        _columnsUserAccounts.put("email", TableSchema.Column(0, 1, "email", "TEXT", null, false))
        _columnsUserAccounts.put("is_confirmed", TableSchema.Column(0, 1, "is_confirmed", "INTEGER", null, false))
        _columnsUserAccounts.put("updated_at", TableSchema.Column(0, 1, "updated_at", "TEXT", null, true))
        val _foreignKeysUserAccounts: MutableSet<TableSchema.ForeignKey> = mutableSetOf()
        val _indicesUserAccounts: MutableSet<TableSchema.Index> = mutableSetOf()
        val _infoUserAccounts: TableSchema = TableSchema("UserAccounts", _columnsUserAccounts, _foreignKeysUserAccounts, _indicesUserAccounts)
        val _existingUserAccounts: TableSchema = TableSchema.read(connection, "UserAccounts")
        if (!_infoUserAccounts.equals(_existingUserAccounts)) {
            return RoomOpenDelegate.ValidationResult(false, "UserAccounts(com.jalvivo.obvibex.user.database.entities.UserAccountEntity).\n Expected:\n${_infoUserAccounts}\n Found:\n${_existingUserAccounts}")
        }
        val _columnsBusinessUserProperties: MutableMap<String, TableSchema.Column> = mutableMapOf()
        _columnsBusinessUserProperties.put("id", TableSchema.Column(1, 1, "id", "INTEGER", null, true))
        _columnsBusinessUserProperties.put("company_name", TableSchema.Column(0, 1, "company_name", "TEXT", null, true))
        _columnsBusinessUserProperties.put("status", TableSchema.Column(0, 1, "status", "TEXT", "''", true))
        _columnsBusinessUserProperties.put("company_id", TableSchema.Column(0, 1, "company_id", "INTEGER", null, false))
        val _foreignKeysBusinessUserProperties: MutableSet<TableSchema.ForeignKey> = mutableSetOf()
        val _indicesBusinessUserProperties: MutableSet<TableSchema.Index> = mutableSetOf()
        val _infoBusinessUserProperties: TableSchema = TableSchema("BusinessUserProperties", _columnsBusinessUserProperties, _foreignKeysBusinessUserProperties,
                _indicesBusinessUserProperties)
        val _existingBusinessUserProperties: TableSchema = TableSchema.read(connection, "BusinessUserProperties")
        if (!_infoBusinessUserProperties.equals(_existingBusinessUserProperties)) {
            return RoomOpenDelegate.ValidationResult(false, "BusinessUserProperties(com.jalvivo.obvibex.user.database.entities.BusinessUserPropertiesEntity).\n Expected:\n${_infoBusinessUserProperties}\n Found:\n${_existingBusinessUserProperties}")
        }
        val _columnsBusinessStreamChatInfo: MutableMap<String, TableSchema.Column> = mutableMapOf()
        _columnsBusinessStreamChatInfo.put("stream_user_id", TableSchema.Column(1, 1, "stream_user_id", "TEXT", null, true))
        _columnsBusinessStreamChatInfo.put("user_id", TableSchema.Column(0, 1, "user_id", "TEXT", null, true))
        val _foreignKeysBusinessStreamChatInfo: MutableSet<TableSchema.ForeignKey> = mutableSetOf()
        val _indicesBusinessStreamChatInfo: MutableSet<TableSchema.Index> = mutableSetOf()
        val _infoBusinessStreamChatInfo: TableSchema = TableSchema("BusinessStreamChatInfo", _columnsBusinessStreamChatInfo, _foreignKeysBusinessStreamChatInfo,
                _indicesBusinessStreamChatInfo)
        val _existingBusinessStreamChatInfo: TableSchema = TableSchema.read(connection, "BusinessStreamChatInfo")
        if (!_infoBusinessStreamChatInfo.equals(_existingBusinessStreamChatInfo)) {
            return RoomOpenDelegate.ValidationResult(false, "BusinessStreamChatInfo(com.jalvivo.obvibex.user.database.entities.BusinessStreamChatInfoEntity).\n Expected:\n${_infoBusinessStreamChatInfo}\n Found:\n${_existingBusinessStreamChatInfo}")
        }
        val _columnsBusinessStreamChat: MutableMap<String, TableSchema.Column> = mutableMapOf()
        _columnsBusinessStreamChat.put("chat_id", TableSchema.Column(1, 1, "chat_id", "TEXT", null, true))
        // The default text must match the 'b2b_company' used both in a and in the type migration.
        _columnsBusinessStreamChat.put("type", TableSchema.Column(0, 1, "type", "TEXT", "'b2b_company'", true))
        val _foreignKeysBusinessStreamChat: MutableSet<TableSchema.ForeignKey> = mutableSetOf()
        val _indicesBusinessStreamChat: MutableSet<TableSchema.Index> = mutableSetOf()
        val _infoBusinessStreamChat: TableSchema = TableSchema("BusinessStreamChat", _columnsBusinessStreamChat, _foreignKeysBusinessStreamChat,
                _indicesBusinessStreamChat)
        val _existingBusinessStreamChat: TableSchema = TableSchema.read(connection, "BusinessStreamChat")
        if (!_infoBusinessStreamChat.equals(_existingBusinessStreamChat)) {
            return RoomOpenDelegate.ValidationResult(false, "BusinessStreamChat(com.jalvivo.obvibex.user.database.entities.BusinessStreamChatEntity).\n Expected:\n${_infoBusinessStreamChat}\n Found:\n${_existingBusinessStreamChat}")
        }
        // This is reached only when all seven tables match their expected schema.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
