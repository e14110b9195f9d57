package app.consent

import app.dalnolor.prefs.DalnoLorPrefs
import app.init.AppInitializer
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.base.ObviBexApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts listening for pushes that restore program days; OneSignalInitAction reads the
 * preferences and the dispatcher from here.
 */
class OneSignalInitializer(
    val preferences: DalnoLorPrefs,
    val actionDispatcher: ActionDispatcher,
) : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        // The scope is tied to no lifecycle, so the listening lasts as long as the process.
        CoroutineScope(Dispatchers.IO).launch {
            OneSignalInitAction(this@OneSignalInitializer).run()
        }
    }
}
