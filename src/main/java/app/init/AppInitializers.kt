/*
 * Runs several AppInitializer steps as one, calling each in the order passed to the constructor.
 */
package app.init

import com.jalvivo.obvibex.base.ObviBexApp

class AppInitializers(private vararg val initializers: AppInitializer) : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        initializers.forEach { it.initialize(application) }
    }
}
