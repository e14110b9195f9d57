/*
 * Suspend callback with no arguments that dispatches a FullScreenError action, for the screen name
 * fixed at construction, through the dependencies' action dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction.Actions
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction.FullScreenErrorScreenName

class SendFullScreenErrorAction(
    private val mapper: ChatViewStateDependencies,
    private val screenName: FullScreenErrorScreenName,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(Actions.FullScreenError(screenName))
    }
}
