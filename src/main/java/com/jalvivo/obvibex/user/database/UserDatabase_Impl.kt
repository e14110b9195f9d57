/*
 * Supplies Room with the user database's parts. DAOs are built lazily on first request, and
 * opening is handed to a UserDatabaseOpenCallback. The clear operation and the invalidation
 * tracker cover the same seven tables. Migrations are handed over as one fixed list, which Room
 * chains by version.
 */
package com.jalvivo.obvibex.user.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import user.database.dao.AgreementDao
import user.database.dao.AgreementDaoImpl
import user.database.dao.UserDao
import user.database.dao.UserDaoImpl2
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import user.database.migrations.UserActivitiesMigration as AutoMigration12To13
import user.database.migrations.BusinessStreamChatTypeMigration
import user.database.migrations.BusinessUserPropertiesCompanyIdMigration
import user.database.migrations.BusinessUserPropertiesStatusMigration
import user.database.migrations.UserAccountsPhoneMigration
import user.database.migrations.UserCreatedAtMigration
import user.database.migrations.UserDatabaseOpenCallback
import user.database.migrations.UserTrackInsightMigration
import user.database.migrations.UserWorkoutPlaceMigration

@Suppress("LocalVariableName", "ClassName", "DUPLICATE_MEMBER_NAME")
class UserDatabase_Impl : UserDatabase() {
    /**
     * Built on the first userDao() call and reused after that; Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one instance, and agreementDao below
     * works the same way.
     */
    private val userDao: Lazy<UserDao> = lazy { UserDaoImpl2(this) }

    private val agreementDao: Lazy<AgreementDao> = lazy { AgreementDaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = UserDatabaseOpenCallback(this)

    public override fun clearAllTables() {
        // Clears the same seven tables, in the same order, that createInvalidationTracker lists
        // below.
        super.performClear(false, "User", "Device", "Agreement", "UserAccounts", "BusinessUserProperties", "BusinessStreamChatInfo", "BusinessStreamChat")
    }

    /**
     * Lets code in this module reach the inherited internalInitInvalidationTracker with a
     * connection.
     */
    internal fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    /**
     * Keys each DAO interface to the converters that its implementation reports as required.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mutableMapOf<KClass<*>, List<KClass<*>>>(
            UserDao::class to UserDaoImpl2.getRequiredConverters(),
            AgreementDao::class to AgreementDaoImpl.getRequiredConverters()
        )

    /**
     * Observers of any of these seven tables are notified on change; both maps are passed empty.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "User",
        "Device",
        "Agreement",
        "UserAccounts",
        "BusinessUserProperties",
        "BusinessStreamChatInfo",
        "BusinessStreamChat"
    )

    /**
     * Room picks migrations by their start and end versions, so list position does not set the
     * order they run in.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> =
        arrayListOf<Migration>().apply {
            add(UserAccountsPhoneMigration(8, 9))
            add(UserDateOfBirthMigration())
            add(BusinessStreamChatTypeMigration(10, 11))
            add(BusinessUserPropertiesStatusMigration())
            // AutoMigration12To13 is an alias for the UserActivitiesMigration imported from
            // user.database.migrations, a class distinct from the one of the same name in this
            // package.
            add(AutoMigration12To13())
            add(UserAccountsMigration())
            add(UserTrackInsightMigration())
            add(UserCreatedAtMigration())
            add(BusinessUserPropertiesCompanyIdMigration())
            // Without an alias this name resolves to the UserActivitiesMigration in this package,
            // which moves version 17 to 18.
            add(UserActivitiesMigration())
            add(UserWorkoutPlaceMigration())
        }

    /**
     * Empty, so no AutoMigrationSpec instance has to be supplied.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun userDao(): UserDao = userDao.value

    override fun agreementDao(): AgreementDao = agreementDao.value

}
