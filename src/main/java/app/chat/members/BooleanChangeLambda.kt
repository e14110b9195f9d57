/*
 * Binds a Boolean change callback once. Each composable invoke passes it with the composer state
 * to PollsToggle, run with the given BottomSheetScope as receiver.
 */
package app.chat.members

import androidx.compose.runtime.Composable
import app.chat.composer.MessageComposerState
import components.CommandActionsLocal
import app.designsystem.bottomsheet.BottomSheetScope

internal class BooleanChangeLambda(private val onValueChange: (Boolean) -> Unit) {
    @Composable
    operator fun invoke(scope: BottomSheetScope, state: MessageComposerState) {
        val actions = CommandActionsLocal.current
        scope.run { actions.PollsToggle(state, onValueChange) }
    }
}
