package app.provider

import app.init.AppInitializer
import com.jalvivo.obvibex.base.ObviBexApp
import app.coroutines.DispatcherSet

class AnalyticsInitializer : AppInitializer {
    override fun initialize(application: ObviBexApp) {
        // Assigns a new DispatcherSet every time initialize runs.
        DispatcherSet.instance = DispatcherSet()
    }
}
