/*
 * Contract for one setup step run against the ObviBexApp application instance.
 */
package app.init

import com.jalvivo.obvibex.base.ObviBexApp

interface AppInitializer {
    fun initialize(application: ObviBexApp)
}
