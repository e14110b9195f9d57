/*
 * Stores and reads one app user's profile, accounts, business properties, devices and agreements
 * in a Room database through hand-written SQL. Each Insert adapter pairs an INSERT OR REPLACE
 * statement with a bind method that fills its parameters in column order. Public methods hand a
 * connection from performSuspending or performBlocking to those adapters, to prepared statements
 * or to the private execute and read helpers. Writes ask for a writable connection inside a
 * transaction, while reads ask for a read-only one without a transaction. The put methods run the
 * base class versions inside one transaction.
 */
package user.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.encodeIntList
import app.converters.formatLocalDate
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.database.entities2.AgreementEntity
import app.database.entities2.BusinessUserPropertiesEntity
import app.database.entities2.DeviceEntity
import app.database.entities2.UserAccountEntity
import app.database.entities2.UserEntity
import app.effects3.EntityMapperFunction
import com.jalvivo.obvibex.user.database.entities.AccountType
import kotlin.reflect.KClass

/**
 * Each insert adapter below is created once per DAO instance and reused by every call, so its SQL
 * text and bind order are fixed for the life of the DAO.
 */
public class UserDaoImpl2(
    internal val __db: RoomDatabase,
) : UserDao() {
    /**
     * Writes a whole User row, with all 24 columns supplied by bind.
     */
    private val __insertAdapterOfUserEntity2: EntityInsertAdapter<UserEntity> =
        object : EntityInsertAdapter<UserEntity>() {
            // Under INSERT OR REPLACE, SQLite deletes any row that conflicts on a unique or
            // primary key and then inserts the new one, so writing an existing id overwrites the
            // full row rather than merging fields.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `User` (`id`,`name`,`gender`,`main_goal`,`preferred_activity_type`,`activities`,`user_pic`,`date_of_birth`,`height`,`starting_weight`,`current_weight`,`target_weight`,`fitness_level`,`allergens`,`meal_frequency`,`diet_type`,`focus_zones`,`physical_limitations`,`workout_place`,`target_steps_count`,`track_insight`,`is_onboarding_passed`,`synced`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Parameter indexes are 1-based and must match the column list in createQuery: index 6
            // fills `activities`, 24 fills `created_at`. Adding or moving a column means
            // renumbering every bind after it.
            protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.userName)
                statement.bindText(3, entity.gender)
                // Int values are widened to Long, because SQLiteStatement binds integers only as
                // Long.
                statement.bindLong(4, entity.mainGoal.toLong())
                statement.bindLong(5, entity.activityType.toLong())
                // List columns are stored as the text produced by encodeIntList, so the table
                // holds one encoded string per list rather than child rows.
                statement.bindText(6, encodeIntList(entity.activities))
                val _tmpUserPic: String? = entity.avatarUrl
                if (_tmpUserPic == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpUserPic)
                }
                // formatLocalDate can return null, and in that case `date_of_birth` is stored as
                // SQL NULL instead of text.
                val _tmp: String? = formatLocalDate(entity.dateOfBirth)
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp)
                }
                statement.bindDouble(9, entity.height)
                statement.bindDouble(10, entity.pelviRo)
                statement.bindDouble(11, entity.currentWeight)
                statement.bindDouble(12, entity.targetWeight)
                statement.bindDouble(13, entity.fitnessLevel)
                statement.bindText(14, encodeIntList(entity.allergens))
                statement.bindLong(15, entity.mealFrequency.toLong())
                statement.bindLong(16, entity.dietTypeId.toLong())
                statement.bindText(17, encodeIntList(entity.jalviVel))
                statement.bindText(18, encodeIntList(entity.dormeVia))
                val _tmpWorkoutPlace: String? = entity.workoutPlace
                if (_tmpWorkoutPlace == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpWorkoutPlace)
                }
                statement.bindLong(20, entity.targetStepsCount.toLong())
                // A nullable Boolean maps to three states: true becomes 1, false becomes 0, and
                // null becomes SQL NULL.
                val _tmp_1: Int? = entity.trackInsight?.let { if (it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, _tmp_1.toLong())
                }
                // Non-null Booleans are always stored as 1 or 0.
                statement.bindLong(22, if (entity.onboardingPassed) 1L else 0L)
                statement.bindLong(23, if (entity.isTracked) 1L else 0L)
                statement.bindLong(24, entity.createdAt)
            }
        }

    /**
     * Writes UserAccounts rows; the id parameter is wrapped in nullif, unlike the User and Device
     * adapters.
     */
    private val __insertAdapterOfUserAccountEntity: EntityInsertAdapter<UserAccountEntity> =
        object : EntityInsertAdapter<UserAccountEntity>() {
            // nullif(?, 0) turns a bound 0 into NULL and passes any other value through. An entity
            // with id 0 therefore inserts NULL for `id`, while id 7 inserts 7 and replaces any
            // existing row 7.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `UserAccounts` (`id`,`type`,`email`,`is_confirmed`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: UserAccountEntity) {
                statement.bindLong(1, entity.id.toLong())
                // The account type is stored by its typeKey string; readUserAccounts maps that
                // string back to an AccountType entry.
                statement.bindText(2, entity.type.typeKey)
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpEmail)
                }
                // is_confirmed follows the same nullable mapping as track_insight: 1, 0 or NULL.
                val _tmp: Int? = entity.isConfirmed?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp.toLong())
                }
                // updated_at is stored as the text from formatOffsetDateTime. readUserAccounts
                // needs parseOffsetDateTime to turn that text back into a non-null value.
                val _tmp_1: String? = formatOffsetDateTime(entity.updatedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp_1)
                }
            }
        }

    /**
     * Writes BusinessUserProperties rows, with the same nullif id handling as UserAccounts.
     */
    private val __insertAdapterOfBusinessUserPropertiesEntity:
            EntityInsertAdapter<BusinessUserPropertiesEntity> = object :
            EntityInsertAdapter<BusinessUserPropertiesEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `BusinessUserProperties` (`id`,`company_name`,`status`,`company_id`) VALUES (nullif(?, 0),?,?,?)"

        protected override fun bind(statement: SQLiteStatement,
                entity: BusinessUserPropertiesEntity) {
            // A Long id of 0 becomes NULL through nullif in the SQL.
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.companyName)
            // status is stored by its typeKey string, not by an ordinal.
            statement.bindText(3, entity.status.typeKey)
            val _tmpCompanyId: Int? = entity.companyId
            if (_tmpCompanyId == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4, _tmpCompanyId.toLong())
            }
        }
    }

    /**
     * Writes Device rows. The three nullable ids (hardware, push token, adv) each become SQL NULL
     * when absent.
     */
    private val __insertAdapterOfDeviceEntity: EntityInsertAdapter<DeviceEntity> = object :
            EntityInsertAdapter<DeviceEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Device` (`id`,`uuid`,`hardware_id`,`push_token`,`adv_id`,`time_zone`,`active`) VALUES (?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.uuid)
            val _tmpHardwareId: String? = entity.hardwareId
            if (_tmpHardwareId == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpHardwareId)
            }
            val _tmpPushToken: String? = entity.pushToken
            if (_tmpPushToken == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpPushToken)
            }
            val _tmpAdvId: String? = entity.advId
            if (_tmpAdvId == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpAdvId)
            }
            // time_zone and uuid are always bound as text, so the entity must hold non-null values
            // for them.
            statement.bindText(6, entity.timeZone)
            // active is written as 1 or 0, and deactivateDevices later sets it to 0 on every row.
            statement.bindLong(7, if (entity.active) 1L else 0L)
        }
    }

    /**
     * Writes Agreement rows: id, a Long time and a sent flag stored as 1 or 0.
     */
    private val __insertAdapterOfAgreementEntity: EntityInsertAdapter<AgreementEntity> = object :
            EntityInsertAdapter<AgreementEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Agreement` (`id`,`time`,`sent`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: AgreementEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.time)
            statement.bindLong(3, if (entity.sent) 1L else 0L)
        }
    }

    /**
     * Every single-row insert asks performSuspending for a writable connection (isReadOnly false)
     * inside a transaction (inTransaction true), then lets the adapter bind and run its statement.
     */
    public override suspend fun insertUser(user: UserEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfUserEntity2.insert(_connection, user)
    }

    public override suspend fun insertUserAccount(user: UserAccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfUserAccountEntity.insert(_connection, user)
    }

    public override suspend fun insertDevice(device: DeviceEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDeviceEntity.insert(_connection, device)
    }

    public override suspend fun insertBusinessUserProperties(userProperties: BusinessUserPropertiesEntity): Unit =
            performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfBusinessUserPropertiesEntity.insert(_connection, userProperties)
    }

    /**
     * Inserts or replaces one Agreement row. The transaction is the same as for the other inserts.
     */
    public override suspend fun replaceTables(agreement: AgreementEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAgreementEntity.insert(_connection, agreement)
    }

    /**
     * The base class's putUser runs inside one transaction, so any several DAO calls it makes
     * commit together or roll back together if one throws.
     */
    public override suspend fun putUser(user: UserEntity) {
        performInTransactionSuspending(__db) {
            super@UserDaoImpl2.putUser(user)
        }
    }

    /**
     * Same transactional wrapping as putUser, applied to the base class's putUserAccount.
     */
    public override suspend fun putUserAccount(user: UserAccountEntity) {
        performInTransactionSuspending(__db) {
            super@UserDaoImpl2.putUserAccount(user)
        }
    }

    /**
     * Same transactional wrapping, applied to the base class's putDevice.
     */
    public override suspend fun putDevice(device: DeviceEntity) {
        performInTransactionSuspending(__db) {
            super@UserDaoImpl2.putDevice(device)
        }
    }

    /**
     * Same transactional wrapping, applied to the base class's putBusinessUserProperties.
     */
    public override suspend fun putBusinessUserProperties(userProperties: BusinessUserPropertiesEntity) {
        performInTransactionSuspending(__db) {
            super@UserDaoImpl2.putBusinessUserProperties(userProperties)
        }
    }

    /**
     * The connection is handed to EntityMapperFunction(2), and its result is cast to UserEntity?.
     * A non-null result of any other type makes the cast throw ClassCastException.
     */
    public override suspend fun getUser(): UserEntity? = performSuspending(__db, true, false) { _connection ->
        EntityMapperFunction(2).invoke(_connection) as UserEntity?
    }

    /**
     * Wraps the same single lookup as getUser, so the list holds at most one user: empty when the
     * lookup returns null, one element otherwise.
     */
    public override suspend fun getAllUsers(): List<UserEntity> = performSuspending(__db, true, false) { _connection ->
        listOfNotNull(EntityMapperFunction(2).invoke(_connection) as UserEntity?)
    }

    /**
     * The query has no ORDER BY, so when several rows exist, which id comes back is left to
     * SQLite.
     */
    public override suspend fun getUserId(): String? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT id FROM User LIMIT 1")
        try {
            // step() returns false on an empty table, and a NULL column is also mapped to null, so
            // both cases return null rather than throwing.
            if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
        } finally {
            // The statement is closed in finally, so it is released even when step or getText
            // throws.
            _stmt.close()
        }
    }

    /**
     * Same single-row read as getUserId, but the id is read as a Long.
     */
    public override suspend fun getBusinessUserId(): Long? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT id FROM BusinessUserProperties LIMIT 1")
        try {
            if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0) else null
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the uuid of the first Device row SQLite yields, or null when the table is empty or
     * the column is NULL.
     */
    public override suspend fun getDeviceId(): String? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT uuid FROM Device LIMIT 1")
        try {
            if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads every Device column for at most one row and returns it, or null when Device is empty.
     * There is no ORDER BY, so which row that is is not fixed by the query.
     */
    public override suspend fun getBusinessStreamChats(): DeviceEntity? = performSuspending(__db, true, false) { _connection ->
        readDevices(_connection, "SELECT `Device`.`id` AS `id`, `Device`.`uuid` AS `uuid`, `Device`.`hardware_id` AS `hardware_id`, `Device`.`push_token` AS `push_token`, `Device`.`adv_id` AS `adv_id`, `Device`.`time_zone` AS `time_zone`, `Device`.`active` AS `active` FROM Device LIMIT 1").firstOrNull()
    }

    /**
     * The SELECT lists columns in the order readDevices reads them by index, 0 to 6, so the two
     * must change together.
     */
    public override suspend fun getDevices(): List<DeviceEntity> = performSuspending(__db, true, false) { _connection ->
        readDevices(_connection, "SELECT `Device`.`id` AS `id`, `Device`.`uuid` AS `uuid`, `Device`.`hardware_id` AS `hardware_id`, `Device`.`push_token` AS `push_token`, `Device`.`adv_id` AS `adv_id`, `Device`.`time_zone` AS `time_zone`, `Device`.`active` AS `active` FROM Device")
    }

    /**
     * ORDER BY updated_at ascending with LIMIT 1 returns the row whose stored updated_at text
     * sorts first. The comparison is on that text, not on parsed times.
     */
    public override suspend fun getUserAccount(): UserAccountEntity? = performSuspending(__db, true, false) { _connection ->
        readUserAccounts(_connection, "SELECT `UserAccounts`.`id` AS `id`, `UserAccounts`.`type` AS `type`, `UserAccounts`.`email` AS `email`, `UserAccounts`.`is_confirmed` AS `is_confirmed`, `UserAccounts`.`updated_at` AS `updated_at` FROM UserAccounts ORDER BY updated_at LIMIT 1").firstOrNull()
    }

    /**
     * Returns all accounts sorted by the same updated_at text order as getUserAccount.
     */
    public override suspend fun getUserAccounts(): List<UserAccountEntity> = performSuspending(__db, true, false) { _connection ->
        readUserAccounts(_connection, "SELECT `UserAccounts`.`id` AS `id`, `UserAccounts`.`type` AS `type`, `UserAccounts`.`email` AS `email`, `UserAccounts`.`is_confirmed` AS `is_confirmed`, `UserAccounts`.`updated_at` AS `updated_at` FROM UserAccounts ORDER BY updated_at")
    }

    /**
     * Unlike the other writes, this method is not suspending: performBlocking holds the calling
     * thread until the DELETE on UserAccounts finishes.
     */
    public override fun deleteAllUsers(): Unit = performBlocking(__db, false, true) { _connection ->
        execute(_connection, "DELETE FROM UserAccounts")
    }

    // User has no active column: a new user replaces the stored ones.
    public override suspend fun deactivateUsers(): Unit = performSuspending(__db, false, true) { _connection ->
        execute(_connection, "DELETE FROM User")
    }

    /**
     * Sets active to 0 on every Device row and deletes none, so the rows stay readable through
     * getDevices.
     */
    public override suspend fun deactivateDevices(): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("UPDATE Device SET active = ?")
        try {
            // The 0 is bound as a parameter rather than written into the SQL text.
            _stmt.bindLong(1, 0L)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Removes every BusinessUserProperties row; getBusinessUserId returns null afterwards.
     */
    public override suspend fun deleteBusinessUserProperties(): Unit = performSuspending(__db, false, true) { _connection ->
        execute(_connection, "DELETE FROM BusinessUserProperties")
    }

    /**
     * Empties the User table, so getUserId returns null afterwards.
     */
    public override suspend fun deleteUser(): Unit = performSuspending(__db, false, true) { _connection ->
        execute(_connection, "DELETE FROM User")
    }

    /**
     * Clears only the Agreement table.
     */
    public override suspend fun resetCache(): Unit = performSuspending(__db, false, true) { _connection ->
        execute(_connection, "DELETE FROM Agreement")
    }

    /**
     * Removes the Device rows outright, unlike deactivateDevices, which keeps them.
     */
    public override suspend fun deleteDevices(): Unit = performSuspending(__db, false, true) { _connection ->
        execute(_connection, "DELETE FROM Device")
    }

    /**
     * Both DELETEs run in the one transaction opened by performSuspending, so a failure on the
     * second rolls back the first.
     */
    public override suspend fun clearUserTables(): Unit = performSuspending(__db, false, true) { _connection ->
        for (_table in listOf("UserAccounts", "BusinessUserProperties")) {
            execute(_connection, "DELETE FROM `$_table`")
        }
    }

    /**
     * Clears four tables in list order within a single transaction. The names come from this fixed
     * list and are quoted with backticks.
     */
    public override suspend fun clearAllTables(): Unit = performSuspending(__db, false, true) { _connection ->
        for (_table in listOf("UserAccounts", "BusinessUserProperties", "BusinessStreamChatInfo", "BusinessStreamChat")) {
            execute(_connection, "DELETE FROM `$_table`")
        }
    }

    /**
     * Runs a statement that returns no rows. A single step() is enough for DELETE or UPDATE, and
     * close in finally frees the statement even if step throws.
     */
    private fun execute(_connection: SQLiteConnection, _sql: String) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Maps each result row by column position, so the SQL must select id, uuid, hardware_id,
     * push_token, adv_id, time_zone and active in that order.
     */
    private fun readDevices(_connection: SQLiteConnection, _sql: String): List<DeviceEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<DeviceEntity> = mutableListOf()
            while (_stmt.step()) {
                // Columns 2 to 4 are checked for NULL before reading, while 0, 1, 5 and 6 are read
                // directly. active is true for any nonzero value, so a stored 2 reads as true.
                _result.add(DeviceEntity(_stmt.getLong(0), _stmt.getText(1),
                        if (_stmt.isNull(2)) null else _stmt.getText(2),
                        if (_stmt.isNull(3)) null else _stmt.getText(3),
                        if (_stmt.isNull(4)) null else _stmt.getText(4),
                        _stmt.getText(5), _stmt.getLong(6).toInt() != 0))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Maps UserAccounts rows by position: id, type, email, is_confirmed, updated_at.
     */
    private fun readUserAccounts(_connection: SQLiteConnection, _sql: String): List<UserAccountEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: MutableList<UserAccountEntity> = mutableListOf()
            while (_stmt.step()) {
                // The type text must equal some AccountType typeKey. Otherwise first throws
                // NoSuchElementException and the whole read fails.
                val _type: String = _stmt.getText(1)
                // The stored id is read as Long and narrowed to Int with toInt(). is_confirmed
                // reads 1 as true, 0 as false and NULL as null. When parsing updated_at gives
                // null, checkNotNull throws IllegalStateException.
                _result.add(UserAccountEntity(_stmt.getLong(0).toInt(),
                        AccountType.entries.first { it.typeKey == _type },
                        if (_stmt.isNull(2)) null else _stmt.getText(2),
                        if (_stmt.isNull(3)) null else _stmt.getLong(3).toInt() != 0,
                        checkNotNull(parseOffsetDateTime(_stmt.getText(4)))))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * getRequiredConverters returns an empty list: this DAO names no type converter classes and
     * calls the conversion functions directly.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
