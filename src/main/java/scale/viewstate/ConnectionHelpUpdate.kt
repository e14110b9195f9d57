/*
 * Invoking an instance from a coroutine dispatches ScaleAction.ContactSupportClicked with
 * ScaleSupportSource.HELP through the error mapper's action dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleSupportSource

class ConnectionHelpUpdate(
    private val mapper: ScaleConnectionErrorMapper
) {

    operator suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleAction.ContactSupportClicked(ScaleSupportSource.HELP))
    }
}
