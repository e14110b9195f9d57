package userfiles

import usermodels.UserRecord

public interface UserCacheStore {

    /**
     * The result is nullable, so callers must handle an absent user record.
     */
    public suspend fun readUser(): UserRecord?

    public suspend fun writeUser(user: UserRecord)

    public suspend fun deleteUser()

    public suspend fun clearUser()
}
