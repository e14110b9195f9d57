/*
 * Forwards a Boolean to a chat message list, switching its loading-more indicator on or off.
 */
package app.bracelets.info

import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class OnProceedClickedReference(
    val messageListView: MessageListView,
) : (Boolean) -> Unit {

    override fun invoke(loadingMore: Boolean) {
        messageListView.setLoadingMore(loadingMore)
    }
}
