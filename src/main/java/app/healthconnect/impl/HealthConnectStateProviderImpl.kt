/*
 * Converts the status code fetched from the injected HealthConnectStatusProvider into a
 * FitnessPermissionsUiState, with one fetch for each call.
 */
package app.healthconnect.impl

import app.cache.factory2.HealthConnectStatusProvider
import fitness.permissions.FitnessPermissionsUiState
import fitness.permissions.PermissionsRequester

internal class HealthConnectStateProviderImpl(val statusProvider: HealthConnectStatusProvider) :
    PermissionsRequester {

    /**
     * Any status other than 1 or 2, including unexpected codes, falls through to Prepared.Idle.
     */
    override suspend fun requestHealthPermissions(): FitnessPermissionsUiState {
        val status = statusProvider.fetchStatus()

        // Map the status code reported by the provider onto the UI state
        return when (status) {
            1 -> FitnessPermissionsUiState.NotSupported

            2 -> FitnessPermissionsUiState.UpdateRequired

            else -> FitnessPermissionsUiState.Prepared.Idle
        }
    }
}
