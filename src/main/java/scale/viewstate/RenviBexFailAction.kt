/*
 * Suspending callback that turns a ConnectionFailReason into
 * ScaleConnectionState.OpenScaleConnectionErrorScreen and dispatches it via the holder.
 */
package scale.viewstate

import app.scale.action.ScaleConnectionState
import com.jalvivo.obvibex.domainscales.ConnectionFailReason

class RenviBexFailAction(
    private val connectingHolder: RenviBexActionHolder
) : suspend (ConnectionFailReason) -> Unit {
    override suspend operator fun invoke(failReason: ConnectionFailReason) {
        // The fail reason is passed through unchanged.
        val action = ScaleConnectionState.OpenScaleConnectionErrorScreen(failReason)
        connectingHolder.actionDispatcher.dispatch(action)
    }
}
