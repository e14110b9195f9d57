/*
 * Forwards each unread conversation count reported by Intercom into a coroutine producer channel.
 */
package analytics4;

import kotlinx.coroutines.channels.ProducerScope;

import io.intercom.android.sdk.UnreadConversationCountListener;

public final class UnreadCountListenerAdapter implements UnreadConversationCountListener {
    public final ProducerScope countHandler;

    public UnreadCountListenerAdapter(ProducerScope countHandler) {
        this.countHandler = countHandler;
    }

    @Override
    public void onCountUpdate(int count) {
        // trySend does not suspend and its result is not checked, so a count the channel rejects
        // is dropped.
        countHandler.trySend(count);
    }
}
