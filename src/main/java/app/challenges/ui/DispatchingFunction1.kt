/*
 * Single callable that switches on kind to pair a payload with an argument. Kind 0 reports a
 * layout's bottom edge to an Int callback. Kind 1 shows a toast for a channel delete or leave
 * error. Any other kind maps a global state to a pulse interval view state, while kinds 0 and 1
 * return Unit. Payload and value are cast without checks, so each kind needs the matching types or
 * a ClassCastException follows.
 */
package app.challenges.ui

import android.widget.Toast
import androidx.compose.ui.layout.LayoutCoordinates
import app.channel.delete.ChannelDeleteEvent
import app.chat.factory.GlobalState
import app.di.wiring.BandDebugViewStateMapper
import band.debug.SharedBandState
import com.jalvivo.workoutme.R
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

class DispatchingFunction1(private val kind: Int, private val payload: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val onPositioned = payload as (Int) -> Unit
                val coords = value as LayoutCoordinates
                val grandParent = coords.parentLayoutCoordinates?.parentLayoutCoordinates
                // With fewer than two ancestor layouts the callback is skipped; for a y of 40 and
                // a height of 20 it receives 60.
                if (grandParent != null) {
                    // Bottom edge of the element, relative to its grandparent
                    onPositioned(grandParent.localPositionOf(coords).y.toInt() + coords.size.height)
                }
            }
            1 -> {
                val listView = payload as ChannelListView
                val root = (listView.g as x22.d_2).a
                val messageRes = when (value as ChannelDeleteEvent.ErrorEvent) {
                    is ChannelDeleteEvent.ErrorEvent.DeleteChannelError -> R.string.stream_ui_channel_list_error_delete_channel
                    is ChannelDeleteEvent.ErrorEvent.LeaveChannelError -> R.string.stream_ui_channel_list_error_leave_channel
                }
                Toast.makeText(root.context, root.context.getString(messageRes), Toast.LENGTH_SHORT).show()
            }
            else -> {
                val mapper = payload as BandDebugViewStateMapper
                // This throws ClassCastException unless the mapped state is Connected.
                return (mapper.invoke(value as GlobalState) as SharedBandState.Connected).pulseIntervalViewState
            }
        }
        return Unit
    }
}
