/*
 * Zero-argument callback: for id 0 it forwards an action to the chat view model, and for any other
 * id it reads the show_search flag from a channel list fragment's arguments.
 */
package app.ui.callbacks3;

import app.ui.chat.ChatEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelArgumentProvider implements Function0 {
    // Selects which of the two merged lambdas this instance represents.
    public final int classId;
    public final Object fragment;

    public ChannelArgumentProvider(int i, Object obj) {
        this.classId = i;
        this.fragment = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        Object fragment = this.fragment;
        switch (classId) {
            case 0:
                ((ChatEventHandler) fragment).chatViewModel.onAction();
                return Unit.INSTANCE;
            default:
                // A missing key yields true, and requireArguments throws IllegalStateException if
                // the fragment has no arguments bundle.
                return Boolean.valueOf(((io.getstream.chat.android.ui.feature.channels.ChannelListFragment) fragment).requireArguments().getBoolean("show_search", true));
        }
    }
}
