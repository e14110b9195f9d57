/*
 * Resets the handler reached through a chat host's delegate chain when it is invoked.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.chat.ChatMessageHandler;

public final class ResetHostAction implements Function0 {
    public final ChatMessageHandler host;

    public ResetHostAction(ChatMessageHandler host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // The chain is followed at call time, so it reaches whatever component and handler the
        // delegate holds at that moment.
        host.delegate.component.handler.reset();
        return Unit.INSTANCE;
    }
}
