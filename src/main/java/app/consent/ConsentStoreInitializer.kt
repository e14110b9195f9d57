/*
 * Loads the tracking consent store from preferences at app start, on an IO coroutine, so that
 * initialize returns without waiting for the load.
 */
package app.consent

import com.jalvivo.obvibex.base.ObviBexApp
import app.coroutines.DispatcherSet
import app.init.AppInitializer
import app.dalnolor.prefs.DalnoLorPrefs
import app.redux.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConsentStoreInitializer(
    private val preferences: DalnoLorPrefs,
    private val actionDispatcher: ActionDispatcher,
) : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        // Fails fast if the shared instance has not been initialised yet
        DispatcherSet.instance
        // This scope is created here and not stored, so nothing else can cancel this load.
        CoroutineScope(Dispatchers.IO).launch {
            actionDispatcher.getTrackingConsentStore(preferences)
        }
    }
}
