/*
 * The type of owner depends on kind: with kind 0 it is the current user and invoke tests a
 * message; otherwise it is a FeatureFlagsMiddleware and invoke adds a start handler to a builder
 * block.
 */
package app.chat.transform

import app.factories6.FeatureFlagsMiddleware
import app.factories6.FeatureFlagsStartAdapter
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import app.miberio.dsl.InStateBuilderBlock

class MessageUserPredicate(val kind: Int, val owner: Any?) : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val currentUser = owner as User?
            val message = o as Message
            // A message passes if the current user sent it or if it is not shadowed, so a shadowed
            // message stays visible to its sender; with a null current user, only unshadowed
            // messages pass.
            message.user.id == currentUser?.id || !message.shadowed
        }
        else -> {
            val middleware = owner as FeatureFlagsMiddleware
            val block = o as InStateBuilderBlock
            InStateBuilderBlock.addHandler(block, FeatureFlagsStartAdapter(middleware))
            Unit
        }
    }
}
