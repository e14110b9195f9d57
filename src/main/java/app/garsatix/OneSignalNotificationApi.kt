/*
 * Declares suspend calls that report a notification as received or as opened, given the app,
 * notification, user and device type. Both calls are declared to throw BackendException.
 */
package app.garsatix

import com.onesignal.common.exceptions.BackendException
import com.onesignal.core.internal.device.IDeviceService
import kotlin.Throws

internal interface OneSignalNotificationApi {
    @Throws(BackendException::class)
    suspend fun updateNotificationAsReceived(
        appId: String,
        notificationId: String,
        userId: String,
        deviceType: IDeviceService.DeviceType,
    )

    @Throws(BackendException::class)
    suspend fun updateNotificationAsOpened(
        appId: String,
        notificationId: String,
        userId: String,
        deviceType: IDeviceService.DeviceType,
    )
}
