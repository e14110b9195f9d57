/*
 * Suspend function object that asks to open the connect help dialog through the holder's
 * dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectHelpSource

class RenviBexNinthActionLambda(private val mapper: RenviBexActionHolder) : suspend () -> Unit {
    override suspend fun invoke() {
        // The SEARCH source is fixed, so every call reports the same origin.
        mapper.actionDispatcher.dispatch(ScaleAction.OpenConnectHelpDialogClicked(ScaleConnectHelpSource.SEARCH))
    }
}
