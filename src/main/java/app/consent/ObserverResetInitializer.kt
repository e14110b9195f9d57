package app.consent

import androidx.appcompat.app.AppCompatDelegate
import app.init.AppInitializer
import com.jalvivo.obvibex.base.ObviBexApp

/**
 * Forces the light (non-night) theme for the whole application.
 */
class ObserverResetInitializer : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        // This is a process-wide default, so it applies whatever the system theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
