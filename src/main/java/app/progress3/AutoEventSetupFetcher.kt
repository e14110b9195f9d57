package app.progress3

import android.os.Bundle
import app.attribution.AdvertisingIdentifiers
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.e_2
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.m_2

class AutoEventSetupFetcher(val timestamp: Long) : Runnable {
    override fun run() {
        // Returns before anything else, so m_2.d is not cleared on this path.
        if (FensaTix.isTracked(m_2::class.java)) {
            return
        }
        try {
            if (m_2.g.a()) {
                val settings = FetchedAppSettingsManager.k(
                    FacebookSdk.getApplicationId(),
                    false
                )
                // Only continues when settings were loaded and settings.f is set.
                if (settings != null && settings.f) {
                    val identifiers = AdvertisingIdentifiers.fromContext(FacebookSdk.getApplicationContext())
                    var advertiserId: String? = null
                    if (identifiers != null && identifiers.advertiserId != null) {
                        advertiserId = identifiers.advertiserId
                    }
                    // Without an advertiser id no request is sent and stored settings stay
                    // unchanged.
                    if (advertiserId != null) {
                        val autoEventSettingsParameters = Bundle()
                        autoEventSettingsParameters.putString("advertiser_id", advertiserId)
                        autoEventSettingsParameters.putString("fields", "auto_event_setup_enabled")
                        val graphPath = "app"
                        val request = e_2.c_2.g(
                            null,
                            graphPath,
                            null
                        )
                        request.d = autoEventSettingsParameters
                        val response = request.c().b
                        // A null response also leaves the stored settings unchanged.
                        if (response != null) {
                            val autoEventSettings = m_2.h
                            autoEventSettings.c = response.optBoolean("auto_event_setup_enabled", false)
                            // Stores the time given at construction, not the time the response
                            // arrived.
                            autoEventSettings.d = timestamp
                            m_2.a.m(autoEventSettings)
                        }
                    }
                }
            }
            // Cleared on every path that does not throw; after an exception it stays set.
            m_2.d.set(false)
        } catch (e: Throwable) {
            FensaTix.report(m_2::class.java, e)
        }
    }
}
