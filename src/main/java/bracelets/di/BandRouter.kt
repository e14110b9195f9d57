package bracelets.di

import android.os.Handler
import android.os.Looper
import app.navigation9.DeepLinkNavigator

/**
 * Moves between the band screens: back leaves the current one, post runs a navigation step after
 * the current one has been handled.
 */
class BandRouter(private val navController: DeepLinkNavigator) {

    fun back() {
        navController.navigateUp()
    }

    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
