package app.chat.socket;

import io.getstream.chat.android.client.socket.ChatSocketStateService.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a socket event's payload to ActivityCard.onEvent.
 */
public final class SocketStateForwarder implements Function1 {
    public final b_2 event;

    public SocketStateForwarder(b_2 b_2Var) {
        this.event = b_2Var;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ActivityCard) obj).onEvent(((b_2.a_2) this.event).a);
        return Unit.INSTANCE;
    }
}
