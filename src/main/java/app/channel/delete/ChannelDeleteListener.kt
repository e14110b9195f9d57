/*
 * Shows a confirmation dialog when a channel row in a ChannelListView is clicked, using the stream
 * UI delete-confirmation title, message and button strings. The positive button gets a ChapterHost
 * built from the presenter and the clicked channel, and the negative button gets a new
 * CuisineTypeMapperProvider.
 */
package app.channel.delete

import android.app.AlertDialog
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

class ChannelDeleteListener(
    val channelListView: ChannelListView,
    val presenter: CancelDowngradeLambda
) : ChannelListView.ChannelClickListener {
    override fun onClick(channel: Channel) {
        // A new dialog is built and shown on every click, using the list view's own context.
        AlertDialog.Builder(channelListView.context)
            .setTitle(R.string.stream_ui_channel_list_delete_confirmation_title)
            .setMessage(R.string.stream_ui_channel_list_delete_confirmation_message)
            .setPositiveButton(
                R.string.stream_ui_channel_list_delete_confirmation_positive_button,
                ChapterHost(presenter, channel)
            )
            .setNegativeButton(
                R.string.stream_ui_channel_list_delete_confirmation_negative_button,
                CuisineTypeMapperProvider()
            )
            .show()
    }
}
