/*
 * A single function object whose body is picked by kind. The type that target must have depends on
 * that choice, and any mismatch in the casts throws ClassCastException.
 */
package app.designsystem.bottomsheet

import androidx.compose.runtime.MutableState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.mediator.AmplitudeMediator
import app.ui.chat.ChatMessageHandler
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import io.getstream.chat.android.models.Message

class SwitchFunction1(
    val kind: Int,
    val target: Any,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 ignores p1 and sets the boolean state held in target to false.
                val state = target as MutableState<Boolean>
                state.value = false
            }
            // For kind 1, p1 must be an InStateBuilderBlock, and target must be the store that is
            // wrapped.
            1 -> {
                (p1 as InStateBuilderBlock<*, *, *>).addUnordered(
                    AmplitudeMediator(this.target as CalorieTrackerStore)
                )
            }
            else -> {
                // Every kind other than 0 and 1 takes this branch and passes the message id and
                // parentId to the handler.
                val handler = target as ChatMessageHandler
                val message = p1 as Message
                handler.handleMessage(message.id, message.parentId)
            }
        }
    }
}
