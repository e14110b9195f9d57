/*
 * Works as one of two callbacks chosen by kind. Kind 0 stores the height of an incoming IntSize
 * into an Int state, and any other kind labels a semantics node with a message reaction's type.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import chat.MessageReaction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class ReactionSemanticsHandler(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val state = target as MutableState<Int>
                val intSizeValue = input as IntSize
                // Only the height is kept, and the width is dropped.
                state.value = intSizeValue.height
            }

            else -> {
                val messageReaction = target as MessageReaction
                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                // For a reaction type of like, the tag becomes Stream_MessageReaction_like. The
                // same type string is used as the content description.
                semanticsPropertyReceiver.testTag = "Stream_MessageReaction_" + messageReaction.reaction.type
                semanticsPropertyReceiver.contentDescription = messageReaction.reaction.type
            }
        }
    }
}
