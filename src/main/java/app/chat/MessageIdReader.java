/*
 * Reads the message id from the fragment's arguments on each invoke; it returns null when the key
 * is absent, and requireArguments throws when there is no bundle.
 */
package app.chat;

import io.getstream.chat.android.ui.feature.messages.MessageListFragment;
import kotlin.jvm.functions.Function0;

public final class MessageIdReader implements Function0 {

	public final MessageListFragment fragment;

	public MessageIdReader(MessageListFragment messageListFragment) {
		this.fragment = messageListFragment;
	}

	@Override
	public final Object invoke() {
		return (String) fragment.requireArguments().getString("message_id");
	}

}
