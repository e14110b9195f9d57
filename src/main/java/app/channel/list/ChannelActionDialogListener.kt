/*
 * Shows an actions dialog for a clicked channel, styled with the list view's action dialog style,
 * using the fragment manager found from the context; without a fragment manager the click is
 * ignored.
 */
package app.channel.list

import android.content.Context
import app.channel.actions.ChannelActionsDialog
import chat.ui.extensions.findFragmentManager
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

class ChannelActionDialogListener(
    private val context: Context,
    private val channelListView: ChannelListView,
) : ChannelListView.ChannelClickListener {

    override fun onClick(channel: Channel) {
        val fragmentManager = context.findFragmentManager() ?: return
        val actionDialogStyle = channelListView.actionDialogStyle
        ChannelActionsDialog.newInstance(channel, actionDialogStyle).apply {
            // Option clicks and member clicks each get their own listener instance over the same
            // list view.
            setChannelOptionClickListener(ChannelActionsListener(channelListView))
            setChannelMemberClickListener(ChannelActionsListener(channelListView))
        }.show(fragmentManager, null)
    }
}
