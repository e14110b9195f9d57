/*
 * Reads the channel cid from the fragment's arguments each time it is invoked, and fails rather
 * than return null.
 */
package app.chat;

import io.getstream.chat.android.ui.feature.messages.MessageListFragment;
import kotlin.jvm.functions.Function0;

public final class ChannelCidReader implements Function0 {

	public final MessageListFragment fragment;

	public ChannelCidReader(MessageListFragment messageListFragment) {
		this.fragment = messageListFragment;
	}

	@Override
	public final Object invoke() {
		// requireArguments throws if the fragment has no arguments bundle, and a missing or null
		// cid is rejected just below.
		String string = fragment.requireArguments().getString("cid");
		if (string == null) {
			throw new IllegalArgumentException("Channel cid must not be null");
		}
		return string;
	}

}
