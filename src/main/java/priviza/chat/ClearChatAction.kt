/*
 * A suspend callback used as the clear-chat handler, which dispatches ClearChatClicked through the
 * mapper's dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

internal class ClearChatAction(
    private val mapper: ChatViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(PriviZaAction.ChatAction.ClearChatClicked)
    }
}
