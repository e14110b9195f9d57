/*
 * Binds a command click callback, and when invoked in composition passes the given command list
 * and that callback to CommandList.
 */
package app.chat.members

import androidx.compose.runtime.Composable
import io.getstream.chat.android.models.Command
import components.CommandActionsLocal

class CommandListLambda(
    private val onCommandClick: (Command) -> Unit
) {

    @Composable
    operator fun invoke(list: List<Command>) {
        val actions = CommandActionsLocal.current
        actions.CommandList(list, onCommandClick)
    }
}
