/*
 * Reads the theme resource id from the fragment's arguments on each invoke and returns it boxed as
 * an Integer.
 */
package app.chat;

import io.getstream.chat.android.ui.feature.messages.MessageListFragment;
import kotlin.jvm.functions.Function0;

public final class ThemeResIdReader implements Function0 {

	public final MessageListFragment fragment;

	public ThemeResIdReader(MessageListFragment messageListFragment) {
		this.fragment = messageListFragment;
	}

	@Override
	public final Object invoke() {
		// getInt returns 0 for a missing key, so an absent id yields 0 and never null.
		return (Integer) fragment.requireArguments().getInt("theme_res_id");
	}

}
