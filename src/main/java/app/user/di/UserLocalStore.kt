/*
 * Wraps the user DAO of a UserDatabase in suspend reads and writes of user, device and agreement
 * rows. Each method fetches the DAO again through userDao().
 */
package app.user.di

import app.database.entities2.AgreementEntity
import app.database.entities2.DeviceEntity
import app.database.entities2.UserEntity
import com.jalvivo.obvibex.user.database.UserDatabase

public class UserLocalStore(
    public val database: UserDatabase,
) {
    public suspend fun getUser(): UserEntity? = database.userDao().getUser()

    public suspend fun getSession(): DeviceEntity? = database.userDao().getBusinessStreamChats()

    public suspend fun replaceUsers(user: AgreementEntity) {
        database.userDao().replaceTables(user)
    }

    public suspend fun updateUserRecord(user: UserEntity) {
        database.userDao().putUser(user)
    }

    public suspend fun insertUserRecord(user: DeviceEntity) {
        database.userDao().putDevice(user)
    }

    /**
     * The user, cache and device deletions run one after another before the table clear. clearAll
     * then picks clearAllTables or clearUserTables.
     */
    public suspend fun removeUser(clearAll: Boolean) {
        val dao = database.userDao()
        dao.deleteUser()
        dao.resetCache()
        dao.deleteDevices()
        if (clearAll) {
            database.userDao().clearAllTables()
        } else {
            database.userDao().clearUserTables()
        }
    }
}
