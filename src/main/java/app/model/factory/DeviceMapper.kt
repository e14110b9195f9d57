/*
 * Builds a stored device record from the server's id and uuid plus locally gathered auth data. The
 * record is marked active every time.
 */
package app.model.factory

import app.database.entities2.DeviceEntity
import com.jalvivo.obvibex.user.rest.models.DeviceModel
import device.auth.DeviceAuthData

object DeviceMapper {

    /**
     * Hardware id, push token, advertising id and time zone all come from the auth data, not the
     * server model.
     */
    @Suppress("MaxLineLength")
    fun toDevice(
        deviceModel: DeviceModel,
        authData: DeviceAuthData
    ) = DeviceEntity(
        id = deviceModel.id,
        uuid = deviceModel.uuid,
        hardwareId = authData.hardwareId,
        pushToken = authData.pushToken,
        advId = authData.advertisingId,
        timeZone = authData.timeZone,
        active = true
    )
}
