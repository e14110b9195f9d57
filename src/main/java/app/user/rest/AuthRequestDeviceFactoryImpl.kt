/*
 * Builds the device data sent with auth requests. It reads the current device data using the key
 * from DeterministicUuidKeyProvider, which may be null. When a stored device entity has the same
 * hardwareId, that entity's uuid replaces the fresh one, so the device keeps its stored identity.
 */
package app.user.rest

import app.database.entities2.DeviceEntity
import device.auth.DeviceAuthData
import device.auth.DeviceDataProvider

class AuthRequestDeviceFactoryImpl(
    private val deviceDataProvider: DeviceDataProvider,
    private val deterministicUuidKeyProvider: DeterministicUuidKeyProvider
) : AuthDeviceResolver {

    override suspend fun get(deviceEntity: DeviceEntity?): DeviceAuthData {
        val uuidKey = deterministicUuidKeyProvider.provideUuidKey()
        val deviceData = deviceDataProvider.getDeviceData(uuidKey)

        // A null entity or a different hardwareId returns the fresh device data unchanged.
        return if (deviceEntity != null && deviceEntity.hardwareId == deviceData.hardwareId) {
            // Same hardware: keep the uuid already stored for this device
            DeviceAuthData(
                timeZone = deviceData.timeZone,
                hardwareId = deviceData.hardwareId,
                uuid = deviceEntity.uuid,
                advertisingId = deviceData.advertisingId,
                pushToken = deviceData.pushToken,
                deviceModel = deviceData.deviceModel
            )
        } else {
            deviceData
        }
    }
}
