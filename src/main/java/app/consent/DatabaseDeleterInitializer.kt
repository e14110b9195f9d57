/*
 * Deletes the journey_weightloss.db database when the app initializes, off the calling thread on
 * an IO coroutine, and logs any failure through Timber.
 */
package app.consent

import app.init.AppInitializer
import com.jalvivo.obvibex.base.ObviBexApp
import app.coroutines.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class DatabaseDeleterInitializer : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        // Throws if the lateinit instance has not been set yet
        DispatcherSet.instance
        // A fresh scope is never stored, awaited or cancelled, so initialize returns before the
        // deletion finishes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                application.deleteDatabase("journey_weightloss.db")
            } catch (e: Exception) {
                Timber.e(e, "Failed to delete database journey_weightloss.db")
            }
        }
    }
}
