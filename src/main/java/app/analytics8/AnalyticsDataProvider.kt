package app.analytics8

import android.app.Application
import com.appsflyer.AppsFlyerLib
import app.analytics.android.AmplitudeClient
import app.firebase.FirebaseInstallationsManager
import onesignal.OneSignalManager

class AnalyticsDataProvider(
    val application: Application,
    val appsFlyerLib: AppsFlyerLib,
    val amplitudeClient: AmplitudeClient,
    private val firebaseInstallationsManager: FirebaseInstallationsManager,
    private val oneSignalManager: OneSignalManager
) {

    /**
     * Both a null and an empty installation id come back as null, so callers only need a null
     * check.
     */
    suspend fun getFirebaseInstallationId(): String? =
        firebaseInstallationsManager.getInstallationId().orEmpty().ifEmpty {
            null
        }
}
