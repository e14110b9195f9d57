/*
 * Registers one receiver at app start for all consent category ids. It passes this initializer to
 * the receiver, so broadcasts are dispatched with this initializer's scope and dispatcher.
 */
package app.consent

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import com.jalvivo.obvibex.base.ObviBexApp
import com.jalvivo.obvibex.reduxcore.trackingconsent.Category
import app.init.AppInitializer
import app.redux.ActionDispatcher
import kotlinx.coroutines.CoroutineScope

internal class ReceiverInitializer(
    val scope: CoroutineScope,
    val actionDispatcher: ActionDispatcher,
) : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        val intentFilter = IntentFilter()
        // Each category id is added as an action, so the receiver gets only broadcasts whose
        // action matches a category.
        Category.entries.map { it.id }.forEach { action -> intentFilter.addAction(action) }

        // Nothing here keeps or unregisters this receiver.
        val receiver = OneTrustReceiver(initializer = this)
        // Android 13 and newer take the platform overload with the not-exported flag; older
        // versions go through the compat helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ContextCompat.registerReceiver(application, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }
}
