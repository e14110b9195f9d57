/*
 * Wraps a function reference so a list of typing users reaches a MessageListHeaderView, forwarding
 * every constructor argument unchanged to FunctionReferenceImpl.
 */
package chat.header.viewmodel

import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that passes the typing users to its [MessageListHeaderView] receiver.
 */
public class TypingUsersReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), (List<User>) -> Unit {
    override fun invoke(p0: List<User>) {
        // The cast throws ClassCastException when the reference was built with any other receiver.
        val headerView = receiver as MessageListHeaderView
        MessageListHeaderView.a(headerView, false, null, null, null, p0, null, 383)
    }
}
