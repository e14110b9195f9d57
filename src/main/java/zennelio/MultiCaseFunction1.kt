/*
 * A single-argument callback selected by kind, always returning Unit. Kind 0 stores the given
 * TimePickerProps in the target MutableState. Kind 1 registers a PriviZaDeepLinkHandler, built
 * from the target PriviZaApi, on an InStateBuilderBlock. Any other kind treats the target as a
 * MessageListView and shows a short toast for the given ErrorEvent.
 */
package zennelio

import androidx.compose.runtime.MutableState
import android.widget.Toast
import app.priviza.state.PriviZaDeepLinkHandler
import app.miberio.dsl.InStateBuilderBlock
import app.timepicker.TimePickerProps
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaApi
import com.jalvivo.workoutme.R
import databinding.MessageListViewBinding
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import messagelist.MessageListEvents.ErrorEvent

class MultiCaseFunction1(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = target as MutableState<TimePickerProps>
                state.value = p1 as TimePickerProps
            }

            1 -> {
                val priviZaApi = this.target as PriviZaApi
                val priviZaDeepLinkHandler = PriviZaDeepLinkHandler(priviZaApi)
                (p1 as InStateBuilderBlock<*, *, *>).addUnordered(priviZaDeepLinkHandler)
            }
            else -> {
                val messageListView = this.target as MessageListView
                val errorEvent = p1 as ErrorEvent
                // The toast's Context is taken from the root of the MessageListViewBinding.
                val root = (messageListView.e1 as MessageListViewBinding).root
                // Each ErrorEvent subtype maps to its own error string, except that CastPollVote
                // and CastVote share the cast-vote message. The when expression has no else, so it
                // must cover every subtype, and a new subtype needs a branch here.
                val localizedErrorMessageRes =
                    when (errorEvent) {
                        is ErrorEvent.PinMessage -> R.string.stream_ui_message_list_error_pin_message
                        is ErrorEvent.UnpinMessage -> R.string.stream_ui_message_list_error_unpin_message
                        is ErrorEvent.FlagMessage -> R.string.stream_ui_message_list_error_flag_message
                        is ErrorEvent.CastPollVote -> R.string.stream_ui_message_list_error_cast_vote
                        is ErrorEvent.MuteUser -> R.string.stream_ui_message_list_error_mute_user
                        is ErrorEvent.UnmuteUser -> R.string.stream_ui_message_list_error_unmute_user
                        is ErrorEvent.BlockUser -> R.string.stream_ui_message_list_error_block_user
                        is ErrorEvent.FlagUser -> R.string.stream_ui_message_list_error_flag_user
                        is ErrorEvent.UnflagUser -> R.string.stream_ui_message_list_error_unflag_user
                        is ErrorEvent.MarkAsUnread -> R.string.stream_ui_message_list_error_mark_as_unread_message
                        is ErrorEvent.CastVote -> R.string.stream_ui_message_list_error_cast_vote
                    }
                // The resource is resolved to text through the root's context and shown for
                // Toast.LENGTH_SHORT; the caller gets nothing back but Unit.
                Toast.makeText(root.context, root.context.getString(localizedErrorMessageRes), Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
