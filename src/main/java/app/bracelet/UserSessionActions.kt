package app.bracelet

import app.briteno.BriteNoConfig
import app.briteno.SimulatorScenario

/**
 * The band simulator's session commands; every one suspends.
 */
interface UserSessionActions {

    suspend fun fetchUserSettings()

    suspend fun loadUserSession()

    suspend fun refreshUserSession()

    suspend fun clearUserSession()

    suspend fun enableSimulator(config: BriteNoConfig)

    /** Sets the connection status and band type the simulator reports. */
    suspend fun selectScenario(scenario: SimulatorScenario)

    suspend fun logOutUser()
}
