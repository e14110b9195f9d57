package wristband.init

import app.init.AppInitializer
import com.jalvivo.obvibex.base.ObviBexApp
import com.renrilin.ukprotocollibary.WristbandManager

class WristbandInitializer : AppInitializer {
    override fun initialize(application: ObviBexApp) {
        // Called only for its side effect: sets up the wristband SDK singleton with the application
        (WristbandManager.getInstance(application))
    }
}
