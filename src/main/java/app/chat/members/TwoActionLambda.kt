/*
 * Binds two click callbacks and, on each composable invoke, hands them first then second with the
 * composer state to ActionButtons under the ChannelHeaderScope receiver.
 */
package app.chat.members

import androidx.compose.runtime.Composable
import app.chat.composer.MessageComposerState
import components.CommandActionsLocal
import scopes.ChannelHeaderScope

class TwoActionLambda(private val onFirstClick: () -> Unit, private val onSecondClick: () -> Unit) {
    @Composable
    operator fun invoke(scope: ChannelHeaderScope, state: MessageComposerState) {
        val actions = CommandActionsLocal.current
        scope.run { actions.ActionButtons(state, onFirstClick, onSecondClick) }
    }
}
