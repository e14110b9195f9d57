/*
 * Delegates app start-up to the injected IntercomManager by calling its initialize; the
 * application argument goes unused.
 */
package app.consent

import app.init.AppInitializer
import com.jalvivo.obvibex.base.ObviBexApp
import analytics4.IntercomManager

class IntercomInitializer(private val intercomManager: IntercomManager) : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        intercomManager.initialize()
    }
}
