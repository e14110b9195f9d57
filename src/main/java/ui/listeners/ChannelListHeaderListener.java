/*
 * Stores the a_2 instance so the channel list header's a_2 callback is bound to it.
 */
package ui.listeners;

import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView;

public final class ChannelListHeaderListener implements ChannelListHeaderView.a_2 {
    public final io.getstream.chat.android.ui.feature.channels.a_2 fragment;

    public ChannelListHeaderListener(io.getstream.chat.android.ui.feature.channels.a_2 fragment) {
        this.fragment = fragment;
    }
}
