/*
 * Keeps the a_2 instance given to its constructor as the target of the channel list header's b_2
 * callback.
 */
package ui.listeners;

import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView;

public final class ChannelListHeaderActionListener implements ChannelListHeaderView.b_2 {
    public final io.getstream.chat.android.ui.feature.channels.a_2 fragment;

    public ChannelListHeaderActionListener(io.getstream.chat.android.ui.feature.channels.a_2 fragment) {
        this.fragment = fragment;
    }
}
