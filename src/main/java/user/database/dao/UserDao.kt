/*
 * The Room DAO for the locally stored user, user accounts, devices and business properties; Room
 * generates the bodies of the abstract members. Each put method is a transaction that first
 * deactivates or deletes existing rows and then inserts the new one. The clearing step and the
 * insert therefore commit together or not at all.
 */
package user.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Transaction
import app.database.entities2.AgreementEntity
import app.database.entities2.BusinessUserPropertiesEntity
import app.database.entities2.DeviceEntity
import app.database.entities2.UserAccountEntity
import app.database.entities2.UserEntity

@Dao
abstract class UserDao {

    abstract suspend fun getUserId(): String?

    abstract suspend fun getBusinessUserId(): Long?

    abstract suspend fun getDeviceId(): String?

    abstract suspend fun getAllUsers(): List<UserEntity>

    abstract suspend fun getUserAccount(): UserAccountEntity?

    abstract suspend fun getDevices(): List<DeviceEntity>

    /**
     * This is the only member that does not suspend; putUserAccount calls it inside its
     * transaction before inserting an account.
     */
    abstract fun deleteAllUsers()

    abstract suspend fun getUserAccounts(): List<UserAccountEntity>

    abstract suspend fun deactivateUsers()

    abstract suspend fun deactivateDevices()

    abstract suspend fun deleteBusinessUserProperties()

    /**
     * The members UserLocalStore and the stored-account readers call: the active user and device,
     * the agreement row, and the deletions of a logout.
     */
    abstract suspend fun getUser(): UserEntity?

    abstract suspend fun getBusinessStreamChats(): DeviceEntity?

    abstract suspend fun replaceTables(agreement: AgreementEntity)

    abstract suspend fun deleteUser()

    abstract suspend fun resetCache()

    abstract suspend fun deleteDevices()

    abstract suspend fun clearAllTables()

    abstract suspend fun clearUserTables()

    @Insert
    abstract suspend fun insertUser(user: UserEntity)

    @Insert
    abstract suspend fun insertUserAccount(user: UserAccountEntity)

    @Insert
    abstract suspend fun insertDevice(device: DeviceEntity)

    @Insert
    abstract suspend fun insertBusinessUserProperties(userProperties: BusinessUserPropertiesEntity)

    @Transaction
    open suspend fun putUser(user: UserEntity) {
        // Existing users are deactivated before the insert; if insertUser throws, the transaction
        // also rolls back the deactivation.
        deactivateUsers()
        insertUser(user)
    }

    @Transaction
    open suspend fun putUserAccount(user: UserAccountEntity) {
        deleteAllUsers()
        insertUserAccount(user)
    }

    @Transaction
    open suspend fun putDevice(device: DeviceEntity) {
        // Devices are deactivated before the new one is inserted, and both steps happen in a
        // single transaction.
        deactivateDevices()
        insertDevice(device)

    }

    @Transaction
    open suspend fun putBusinessUserProperties(userProperties: BusinessUserPropertiesEntity) {
        // Deleting the old rows first turns this into a replacement of the stored properties
        // within one transaction.
        deleteBusinessUserProperties()
        insertBusinessUserProperties(userProperties)
    }

}
