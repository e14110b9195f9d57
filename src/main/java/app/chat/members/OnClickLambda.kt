/*
 * Binds a no-argument click callback. Each composable invoke passes it with the composer state to
 * ComposerActions, run with the given BottomSheetScope as receiver.
 */
package app.chat.members

import androidx.compose.runtime.Composable
import app.chat.composer.MessageComposerState
import components.CommandActionsLocal
import app.designsystem.bottomsheet.BottomSheetScope

internal class OnClickLambda(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke(scope: BottomSheetScope, state: MessageComposerState) {
        val actions = CommandActionsLocal.current
        scope.run { actions.ComposerActions(state, onClick) }
    }
}
