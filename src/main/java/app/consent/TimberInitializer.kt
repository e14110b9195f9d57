/*
 * Plants the injected CrashlyticsLogTree into Timber at app start; Timber log calls made before
 * this step do not reach it.
 */
package app.consent

import app.device3.EmulatorDetector
import app.init.AppInitializer
import app.logging5.CrashlyticsLogTree
import com.jalvivo.obvibex.base.ObviBexApp
import timber.log.Timber

class TimberInitializer(
    debugTree: TimberDebugTree,
    private val remoteLoggingTree: CrashlyticsLogTree
) : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        val isEmulator = EmulatorDetector.isEmulator
        Timber.plant(remoteLoggingTree)
    }
}
