/*
 * Packs three unrelated actions into one function object chosen by kind. Kind 0 adds a collector
 * for bracelets data events to a scope, kind 1 stores layout coordinates into a mutable state, and
 * any other kind marks a chat message as read.
 */
package app.effects2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.chat.factory.GlobalState

class ConditionalAction(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    // Runs the action selected by kind on the captured target
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // Here value must be the side-effects scope and target a BraceletSideEffects. The local
        // target shadows the property with that narrower type.
        0 -> {
            val scope = value as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
            val target: BraceletSideEffects = target as BraceletSideEffects
            InStateBuilderBlock.addCollectEffect(scope, target.braceletsDataMiddleware.events, EventEffects(target))
            Unit
        }
        1 -> {
            (target as MutableState<LayoutCoordinates>).value = value as LayoutCoordinates
            Unit
        }
        else -> {
            // Any kind besides 0 and 1, for example 7, lands here. In every branch, a value or
            // target of the wrong type makes the as casts throw.
            val message = value as Message
            (target as ChatMessageHandler).onMessageRead(
                message.id,
                message.parentId
            )
            Unit
        }
    }
}
