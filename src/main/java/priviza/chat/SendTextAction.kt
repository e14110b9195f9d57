/*
 * Dispatches each received text as a SendText action through the dependencies' action dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction.Actions

class SendTextAction(
    private val mapper: ChatViewStateDependencies,
) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        mapper.actionDispatcher.dispatch(Actions.SendText(text))
    }
}
