/*
 * Declares four suspending user profile and settings commands that take no arguments and return
 * nothing.
 */
package app.bracelet


interface UserDataActions {

    suspend fun fetchUserProfile()

    suspend fun refreshUserProfile()

    suspend fun loadUserSettings()

    suspend fun saveUserSettings()
}
