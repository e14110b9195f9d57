/*
 * A no-argument callback that detaches the stored unread-count adapter from the Intercom client
 * and returns Unit, so removal targets the exact instance given to the constructor.
 */
package analytics4;

import io.intercom.android.sdk.Intercom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveUnreadListenerAction implements Function0 {
    public final UnreadCountListenerAdapter listener;

    public RemoveUnreadListenerAction(UnreadCountListenerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        Intercom.Companion.client().removeUnreadConversationCountListener(listener);
        return Unit.INSTANCE;
    }
}
