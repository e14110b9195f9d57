/*
 * Declares suspend operations that sync user properties, send or save an update request, change
 * the measurement system, replace the user state and sync pending properties.
 */
package app.factories5

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import user.request.UpdateUserRequest
import user.User2

interface UserPropertiesRepository {

    suspend fun syncUserProperties(
        isConnectionAvailable: Boolean?,
        identity: SyncUserPropertiesIdentity?,
    )

    suspend fun updateUserRequest(updateUserRequest: UpdateUserRequest)

    suspend fun saveUserUpdate(updateUserRequest: UpdateUserRequest)

    suspend fun updateMeasurementSystem(measurementSystem: MeasurementSystem)

    suspend fun updateUserState(user: User2)

    suspend fun syncPendingUserProperties()
}
