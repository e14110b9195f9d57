package app.analytics8

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.amplitude.api.AmplitudeClient
import app.firebase.FirebaseInstallationsManager
import onesignal.OneSignalManager

class AnalyticsDataProvider(
    val application: Application,
    val appsFlyerLib: AppsFlyerLib,
    val amplitudeClient: AmplitudeClient,
    private val firebaseInstallationsManager: FirebaseInstallationsManager,
    val oneSignalManager: OneSignalManager
) {

    /**
     * Both a null and an empty installation id come back as null, so callers only need a null
     * check.
     */
    suspend fun getFirebaseInstallationId(): String? =
        firebaseInstallationsManager.getInstallationId().orEmpty().ifEmpty {
            null
        }

    /** Amplitude's device id; null until the SDK has made one. */
    fun getAmplitudeDeviceId(): String? = amplitudeClient.deviceId

    /** The callback gets the device id once Amplitude has made it. */
    fun setDeviceIdCallback(callback: (String) -> Unit) {
        amplitudeClient.setDeviceIdCallback { deviceId -> callback(deviceId) }
    }
}
