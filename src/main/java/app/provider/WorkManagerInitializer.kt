/*
 * Sets up WorkManager at app start with a configuration that uses the injected worker factory, so
 * workers are created by that factory. WorkManager.initialize throws if WorkManager is already
 * initialized, so this must run once and before any getInstance call.
 */
package app.provider

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.init.AppInitializer
import app.dalnolor.prefs.DalnoLorPrefs
import androidx.work.WorkerFactory
import com.jalvivo.obvibex.base.ObviBexApp

class WorkManagerInitializer(
    val workerFactory: WorkerFactory,
    val preferences: DalnoLorPrefs,
) : AppInitializer {
    override fun initialize(application: ObviBexApp) {
        val config = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
        WorkManager.initialize(application, config)

        if (preferences.isReady) {
            WorkManagerTestInitHelper.initializeTestWorkManager(application, config)
        }
    }
}
