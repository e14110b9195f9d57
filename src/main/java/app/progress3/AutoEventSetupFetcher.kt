/*
 * Runs as a background task that asks the Graph API whether automatic event setup is enabled for
 * this app, then caches the answer with the given timestamp. The request is sent only when
 * advertiser ID collection is on, the app settings report codeless events enabled, and an
 * advertiser id is available. If any check fails, no request is made. The result goes into
 * UserSettingsManager.codelessSetupEnabled and is persisted through writeSettingToCache.
 */
package app.progress3

import android.os.Bundle
import com.facebook.internal.AttributionIdentifiers
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.UserSettingsManager

class AutoEventSetupFetcher(val timestamp: Long) : Runnable {
    override fun run() {
        // Returns before anything else, so UserSettingsManager.isFetchingCodelessStatus is not cleared on this path.
        if (FensaTix.isTracked(UserSettingsManager::class.java)) {
            return
        }
        try {
            if (UserSettingsManager.advertiserIDCollectionEnabled.getValue()) {
                val settings = FetchedAppSettingsManager.queryAppSettings(
                    FacebookSdk.getApplicationId(),
                    false
                )
                // Only continues when settings were loaded and settings.codelessEventsEnabled is set.
                if (settings != null && settings.codelessEventsEnabled) {
                    val identifiers = AttributionIdentifiers.getAttributionIdentifiers(FacebookSdk.getApplicationContext())
                    var advertiserId: String? = null
                    if (identifiers != null && identifiers.androidAdvertiserId != null) {
                        advertiserId = identifiers.androidAdvertiserId
                    }
                    if (advertiserId != null) {
                        val autoEventSettingsParameters = Bundle()
                        autoEventSettingsParameters.putString("advertiser_id", advertiserId)
                        autoEventSettingsParameters.putString("fields", "auto_event_setup_enabled")
                        val graphPath = "app"
                        val request = GraphRequest.newGraphPathRequest(
                            null,
                            graphPath,
                            null
                        )
                        request.parameters = autoEventSettingsParameters
                        // executeAndWait blocks this thread until the response arrives; a missing
                        // JSON body leaves the cached setting untouched.
                        val response = request.executeAndWait().jsonObject
                        if (response != null) {
                            val autoEventSettings = UserSettingsManager.codelessSetupEnabled
                            // A response without the field is stored as false.
                            autoEventSettings.value = response.optBoolean("auto_event_setup_enabled", false)
                            autoEventSettings.lastTS = timestamp
                            UserSettingsManager.writeSettingToCache(autoEventSettings)
                        }
                    }
                }
            }
            // Reached on every non-throwing path, including each skipped check; when something
            // throws, this reset is skipped and the error is only reported.
            UserSettingsManager.isFetchingCodelessStatus.set(false)
        } catch (e: Throwable) {
            FensaTix.report(UserSettingsManager::class.java, e)
        }
    }
}
