package app.bracelet

import app.briteno.BriteNoConfig

/**
 * The band simulator's session commands; every one suspends.
 */
interface UserSessionActions {

    suspend fun fetchUserSettings()

    suspend fun loadUserSession()

    suspend fun refreshUserSession()

    suspend fun clearUserSession()

    suspend fun enableSimulator(config: BriteNoConfig)

    suspend fun logOutUser()
}
