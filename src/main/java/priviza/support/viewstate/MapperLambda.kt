/*
 * Bundles three unrelated one-argument functions behind one function type. They map global state
 * to the support view state, keep muscle-mass entries whose recordId is missing from a set, and
 * send a chat message as an event through the view model's chat client.
 */
package priviza.support.viewstate

import app.chat.factory.GlobalState
import callback.MessageCallback
import chat.header.viewmodel.ChatHeaderViewModel
import io.getstream.chat.android.models.Message
import allevel.MuscleMassHistoryEntry

// Several small lambdas share this class; [kind] selects which one runs on [payload].
internal class MapperLambda(val kind: Int, val payload: Any) : (Any?) -> Any {

    override fun invoke(p0: Any?): Any {
        // Any kind other than 0 or 1 takes the message branch. A wrong argument or payload type
        // fails with ClassCastException.
        return when (kind) {
            0 -> invokeKind0(p0 as GlobalState)
            1 -> invokeKind1(p0 as MuscleMassHistoryEntry)
            else -> invokeKind2(p0 as Message)
        }
    }

    private fun invokeKind0(it: GlobalState) =
        (payload as PriviZaInfoSupportViewStateMapper).mapToViewState(it)

    @Suppress("UNCHECKED_CAST")
    private fun invokeKind1(p0: MuscleMassHistoryEntry) =
        ((payload as HashSet<Any?>).contains(p0.recordId)).not()

    private fun invokeKind2(it: Message) {
        (payload as ChatHeaderViewModel).let { v ->
            val callback = MessageCallback()
            v.chatClient.sendEvent(it, callback)
        }
    }
}
