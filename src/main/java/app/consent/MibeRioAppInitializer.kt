/*
 * Registers the store initializer on the process lifecycle, so its collection covers the whole
 * process. ProcessLifecycleOwner never dispatches ON_DESTROY.
 */
package app.consent

import androidx.lifecycle.ProcessLifecycleOwner
import app.init.AppInitializer
import com.jalvivo.obvibex.base.ObviBexApp

class MibeRioAppInitializer(
    private val mibeRioInitializer: MibeRioInitializer,
) : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        ProcessLifecycleOwner.get().lifecycle
            .addObserver(mibeRioInitializer)
    }
}
