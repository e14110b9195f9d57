package app.provider

import analytics.setup.AnalyticsInstance
import app.init.AppInitializer
import com.jalvivo.obvibex.base.ObviBexApp
import com.google.android.gms.measurement.internal.w1_2

class AnalyticsInitializer : AppInitializer {
    override fun initialize(application: ObviBexApp) {
        // Assigns a new AnalyticsInstance every time initialize runs.
        w1_2.b = AnalyticsInstance()
    }
}
