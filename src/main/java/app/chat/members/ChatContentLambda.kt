/*
 * Keeps the handler and, on each composable invoke, passes it with the composer state to
 * ChatContent from CommandActionsLocal.current. The call runs with the ChannelHeaderScope as
 * receiver.
 */
package app.chat.members

import androidx.compose.runtime.Composable
import app.chat.composer.MessageComposerState
import callbacks.DietConsentViewModelProvider
import components.CommandActionsLocal
import scopes.ChannelHeaderScope

class ChatContentLambda(private val handler: DietConsentViewModelProvider) {
    @Composable
    operator fun invoke(scope: ChannelHeaderScope, state: MessageComposerState) {
        val actions = CommandActionsLocal.current
        scope.run { actions.ChatContent(state, handler) }
    }
}
