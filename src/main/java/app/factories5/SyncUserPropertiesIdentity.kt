/*
 * Pairs a connection flag with an optional update request for syncUserProperties.
 */
package app.factories5

import user.request.UpdateUserRequest

data class SyncUserPropertiesIdentity(
    val isConnectionAvailable: Boolean,
    val updateUserRequest: UpdateUserRequest?,
)
