/*
 * Zero-argument callback: id 0 calls onAction on the chat view model, and any other id returns the
 * header_title string from a channel list fragment's arguments.
 */
package app.ui.callbacks3;

import app.ui.chat.ChatEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelHeaderTitleProvider implements Function0 {
    // Selects which of the two merged lambdas this instance represents.
    public final int classId;
    public final Object fragment;

    public ChannelHeaderTitleProvider(int i, Object obj) {
        this.classId = i;
        this.fragment = obj;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Object fragment = this.fragment;
        switch (classId) {
            case 0:
                ((ChatEventHandler) fragment).chatViewModel.onAction();
                return Unit.INSTANCE;
            default:
                // Bundle.getString returns null when header_title is absent, so callers may
                // receive null; requireArguments throws if no bundle was set.
                return ((io.getstream.chat.android.ui.feature.channels.ChannelListFragment) fragment).requireArguments().getString("header_title");
        }
    }
}
