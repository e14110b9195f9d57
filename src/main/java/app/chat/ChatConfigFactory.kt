/*
 * Builds a new ContentComposable on every invoke from the fragment's application context and the
 * current values of a, c and e. requireContext throws if the fragment is not attached.
 */
package app.chat

import chat.header.viewmodel.ContentComposable
import io.getstream.chat.android.ui.feature.messages.MessageListFragment

class ChatConfigFactory(
    private val fragment: MessageListFragment,
) : () -> ContentComposable {
    override fun invoke(): ContentComposable = ContentComposable(
        fragment.requireContext().applicationContext,
        fragment.a.value,
        fragment.c.value,
        fragment.e.value,
    )
}
