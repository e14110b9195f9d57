/*
 * Implements AppInitializer with an initialize step that does nothing at app start.
 */
package app.consent

import app.init.AppInitializer
import com.jalvivo.obvibex.base.ObviBexApp

class EmptyInitializer : AppInitializer {
    override fun initialize(application: ObviBexApp) {
        // no-op
    }
}
