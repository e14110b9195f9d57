package app.user.rest

import app.database.entities2.DeviceEntity
import device.auth.DeviceAuthData

/**
 * A null deviceEntity yields the current data with its own uuid.
 */
interface AuthDeviceResolver {

    /**
     * Returns the current DeviceAuthData. If the given deviceEntity has the same
     * hardwareId, its uuid is used instead.
     */
    suspend fun get(deviceEntity: DeviceEntity?): DeviceAuthData
}
