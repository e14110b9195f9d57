/*
 * Dispatches ScaleAction.ContactSupportClicked through the holder's dispatcher, always tagged with
 * ScaleSupportSource.HELP as its source.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleSupportSource

class RenviBexHelpAction(
    private val connectingHolder: RenviBexActionHolder
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The support source is fixed here and is not supplied by the caller.
        val action = ScaleAction.ContactSupportClicked(ScaleSupportSource.HELP)
        connectingHolder.actionDispatcher.dispatch(action)
    }
}
