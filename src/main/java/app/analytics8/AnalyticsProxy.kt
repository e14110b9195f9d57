package app.analytics8

import app.analytics.params.AppsFlyerIdParams
import app.analytics.params.FirebaseInstallationId
import app.ui.model.ScreenItem

class AnalyticsProxy(
    private val analytics: AnalyticsTracker,
    private val deviceManager: ScreenItem,
    val analyticsDataProvider: AnalyticsDataProvider
) {
    /**
     * Returns null when the AppsFlyer SDK is stopped or gives an empty UID, so no params carry a
     * blank id.
     */
    fun getAppsFlyerUser(): AppsFlyerIdParams? {
        return analyticsDataProvider.run {
            val appsFlyerAppsFlyerUid =
                appsFlyerLib.takeIf { !it.isStopped }?.getAppsFlyerUID(application)

            appsFlyerAppsFlyerUid?.takeIf { it.isNotEmpty() }
                ?.let { uid ->
                    AppsFlyerIdParams(
                        externalId = uid,
                        projectId = application.packageName
                    )
                }
        }
    }

    /**
     * The wrapped id may be null when no installation id is available.
     */
    suspend fun getFirebaseInstallationId(): FirebaseInstallationId =
        FirebaseInstallationId(analyticsDataProvider.getFirebaseInstallationId())
}
