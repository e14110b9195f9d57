/*
 * Matches a stored device against fresh auth data when the hardware id, push token and advertising
 * id are all equal, case-sensitively; other fields are ignored.
 */
package device.auth

import app.database.entities2.DeviceEntity

fun DeviceEntity.matches(
    authData: DeviceAuthData
): Boolean =
    this.hardwareId == authData.hardwareId &&
            this.pushToken.equals(
                authData.pushToken,
                ignoreCase = false
            ) &&
            this.advId.equals(
                authData.advertisingId,
                ignoreCase = false
            )
